/*
 * Holds one answer in a list of answers: its id, text, author nickname and avatar, creation time,
 * and like, dislike and support state. The fields are private and are reached only through the
 * constructor, getters and setters.
 */
package com.quaranex.www.cyjs.main.home.entity;

public class AnswerInfo {
    private String answerID;
    private String answer;
    private long likeNum;
    /**
     * dislikeNum is a String while likeNum is a long here, the reverse of AnswerDetialInfo, where
     * likeNum is the String.
     */
    private String dislikeNum;
    /**
     * isOppose and isSupport are primitive longs, so unlike AnswerDetialInfo's Integer flags they
     * are never null and default to 0 after the no-arg constructor.
     */
    private long isOppose;
    private long isSupport;
    private String nickName;
    private String img;
    private long createTime;

    /**
     * nickName and img are adjacent String parameters, so passing them swapped still compiles.
     */
    public AnswerInfo(String answerID, String answer, long likeNum, String dislikeNum, long isOppose, long isSupport, String nickName,String img,long createTime) {
        this.answerID = answerID;
        this.answer = answer;
        this.likeNum = likeNum;
        this.dislikeNum = dislikeNum;
        this.isOppose = isOppose;
        this.isSupport = isSupport;
        this.nickName = nickName;
        this.img = img;
        this.createTime = createTime;
    }

    public String getAnswerID() {
        return answerID;
    }

    public String getAnswer() {
        return answer;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public String getDislikeNum() {
        return dislikeNum;
    }

    public long getIsOppose() {
        return isOppose;
    }

    public long getIsSupport() {
        return isSupport;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImg() {
        return img;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerID(String answerID) {
        this.answerID = answerID;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDislikeNum(String dislikeNum) {
        this.dislikeNum = dislikeNum;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsOppose(long isOppose) {
        this.isOppose = isOppose;
    }

    public void setIsSupport(long isSupport) {
        this.isSupport = isSupport;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Leaves the Strings null and the numbers 0 until the setters run.
     */
    public AnswerInfo() {
    }
}
