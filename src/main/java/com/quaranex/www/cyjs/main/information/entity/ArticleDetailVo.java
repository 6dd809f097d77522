/*
 * Carries the full detail of one article: counts, text, file and share paths, an image, a list of
 * people, its comments as ArticleCommentVo objects, and per-article flags. Every setter and getter
 * is written by hand, and Lombok's @Setter adds nothing because it skips any setter whose method
 * already exists. There is no builder, so instances come from the no-args constructor plus
 * setters, or from the all-args constructor.
 */
package com.quaranex.www.cyjs.main.information.entity;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ArticleDetailVo {
    public void setAllowComment(Integer allowComment) {
        this.allowComment = allowComment;
    }

    public void setArticleCommentVos(ArrayList<ArticleCommentVo> articleCommentVos) {
        this.articleCommentVos = articleCommentVos;
    }

    public void setArticleID(Long articleID) {
        this.articleID = articleID;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setFavoriteNum(Integer favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsFavorite(Integer isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    public void setPeople(ArrayList<String> people) {
        this.people = people;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Field order here fixes the parameter order of the all-args constructor, with articleID first
     * and allowComment last; the setter block above has no part in that order.
     */
    Long articleID;
    Integer commentNum;
    Integer favoriteNum;
    String filePath;
    Integer likeNum;
    String summary;
    String title;
    Integer viewNum;
    ArrayList<String> people;
    /**
     * The setter stores the list reference it is given and the getter returns that same reference,
     * so changes made through either show up in this object.
     */
    ArrayList<ArticleCommentVo> articleCommentVos;

    /**
     * The flag fields are boxed Integers, so any left unset after the no-args constructor read
     * back as null rather than 0.
     */
    Integer liked;
    Integer isFavorite;
    String img;
    String sharePath;
    Integer allowComment;

    public Long getArticleID() {
        return articleID;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public Integer getFavoriteNum() {
        return favoriteNum;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Integer getViewNum() {
        return viewNum;
    }

    public ArrayList<String> getPeople() {
        return people;
    }

    public ArrayList<ArticleCommentVo> getArticleCommentVos() {
        return articleCommentVos;
    }

    public Integer getLiked() {
        return liked;
    }

    public Integer getIsFavorite() {
        return isFavorite;
    }

    public String getImg() {
        return img;
    }

    public String getSharePath() {
        return sharePath;
    }

    public Integer getAllowComment() {
        return allowComment;
    }
}
