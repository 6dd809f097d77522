/*
 * Carries one comment and the replies under it as plain data, filled either field by field through
 * the setters or all at once through the full constructor, and read back through the getters. The
 * nested ReplyVo repeats the comment and dynamic ids, so each reply can be tied back to both its
 * comment and the dynamic it belongs to. Nothing here derives or checks any value. Every field is
 * stored and returned exactly as given, so any null the source leaves stays null.
 */
package com.quaranex.www.cyjs.main.sport.entity;

import java.util.List;

public class CommentVo {

    /**
     * Fields have package access, so other classes in this package can read or write them directly
     * without going through the accessors.
     */
    Long commentID;
    String content;
    Long createTime;
    Long dynamicID;
    String img;
    Integer isLike;
    Integer likeNum;
    /**
     * Holds the very list passed to the setter or constructor, not a copy, so later changes made
     * to that list through any other reference show up here too.
     */
    List<ReplyVo> replyList;
    /**
     * Kept separately from replyList and never recomputed from it, so the two can disagree if only
     * one of them is updated.
     */
    Integer replyNum;
    Integer userID;
    String userName;

    public void setCommentID(Long commentID) {
        this.commentID = commentID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDynamicID(Long dynamicID) {
        this.dynamicID = dynamicID;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setReplyList(List<ReplyVo> replyList) {
        this.replyList = replyList;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public CommentVo() {
    }

    /**
     * Arguments are assigned in declaration order; callers must keep that order, since several
     * neighbours share a type (the Long ids and createTime, the Integer counts) and a swap would
     * compile without error.
     */
    public CommentVo(Long commentID, String content, Long createTime, Long dynamicID, String img, Integer isLike, Integer likeNum,
                     List<ReplyVo>  replyList, Integer replyNum, Integer userID, String userName) {
        this.commentID = commentID;
        this.content = content;
        this.createTime = createTime;
        this.dynamicID = dynamicID;
        this.img = img;
        this.isLike = isLike;
        this.likeNum = likeNum;
        this.replyList = replyList;
        this.replyNum = replyNum;
        this.userID = userID;
        this.userName = userName;
    }

    public Long getCommentID() {

        return commentID;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getDynamicID() {
        return dynamicID;
    }

    public String getImg() {
        return img;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public List<ReplyVo> getReplyList() {
        return replyList;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public Integer getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * One reply to a comment, with the same store-and-return behaviour as the outer class; being
     * static, it can be created without any CommentVo instance.
     */
    public static class ReplyVo{

        Long commentID;
        String content;
        Long createTime;
        Long dynamicID;
        /**
         * Identifies the reply itself, while commentID and dynamicID point to its parent comment
         * and dynamic.
         */
        Long replyID;
        Integer userID;
        String userName;

        public void setCommentID(Long commentID) {
            this.commentID = commentID;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setDynamicID(Long dynamicID) {
            this.dynamicID = dynamicID;
        }

        public void setReplyID(Long replyID) {
            this.replyID = replyID;
        }

        public void setUserID(Integer userID) {
            this.userID = userID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public ReplyVo() {
        }

        public ReplyVo(Long commentID, String content, Long createTime, Long dynamicID, Long replyID, Integer userID, String userName) {
            this.commentID = commentID;
            this.content = content;
            this.createTime = createTime;
            this.dynamicID = dynamicID;
            this.replyID = replyID;
            this.userID = userID;
            this.userName = userName;
        }

        public Long getCommentID() {
            return commentID;
        }

        public String getContent() {
            return content;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Long getDynamicID() {
            return dynamicID;
        }

        public Long getReplyID() {
            return replyID;
        }

        public Integer getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }

    }

}
