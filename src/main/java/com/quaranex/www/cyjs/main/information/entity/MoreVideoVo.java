/*
 * Holds one item of a video listing: counts, creation time, an image string, an id, a recommend
 * type, a title, a summary and a top value. Setters and getters are written by hand. Lombok adds
 * the no-args and all-args constructors and a builder, and the builder fills the fields through
 * the all-args constructor.
 */
package com.quaranex.www.cyjs.main.information.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MoreVideoVo {
    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setPrimaryID(Long primaryID) {
        this.primaryID = primaryID;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Declaration order sets the all-args constructor's parameter order, from commentNum through
     * viewNum, so reordering these fields changes that signature for every caller that uses it.
     */
    Integer commentNum;
    Long createTime;
    String imgs;
    Integer likeNum;
    Long primaryID;
    Integer recommendType;
    String summary;
    String title;
    /**
     * All fields are boxed, so the builder leaves any value it is not given as null, and code
     * reading these getters must allow for that.
     */
    Integer top;
    Integer viewNum;

    public Integer getCommentNum() {
        return commentNum;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getImgs() {
        return imgs;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public Long getPrimaryID() {
        return primaryID;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTop() {
        return top;
    }

    public Integer getViewNum() {
        return viewNum;
    }
}
