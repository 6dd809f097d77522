/*
 * Holds one answer's detail as shown to a user: the answer text, the question's title and
 * description, the author's nickname and avatar, the share link, and the like, dislike and
 * opposition state. Callers fill it through the full constructor, the public fields or the
 * setters, and read it back the same three ways.
 */
package com.quaranex.www.cyjs.main.home.entity;

public class AnswerDetialInfo {
    /**
     answer;                     回答内容
     desc;                    问题描述
     dislikeNum; //无所谓数量
     img; //用户头像地址
     isOppose;//是否无所谓    1 无所谓  0 已取消   无所谓不能取消
     isSupport;                   //是否赞同   1:赞同 2:取消
     likeNum;     点赞数
     nickName; // 用户nickName;
     string     shareUrl //分享URL；
     title; 问题标题;
     */
    public String answer;
    public String desc;
    /**
     * Boxed, so it stays null when never set; unboxing a null from getDislikeNum into an int
     * throws NullPointerException.
     */
    public Integer dislikeNum;//无所谓数量
    public String img;//用户头像地址
    public Integer isOppose ;//是否无所谓    1 无所谓  0 已取消
    public Integer isSupport;                   //是否赞同   1:赞同 2:取消
    /**
     * Held as a String, unlike the Integer dislikeNum beside it, so callers that need a number
     * must parse it themselves.
     */
    public String likeNum ;

    public String nickName ; // 用户nickName;
    public String shareUrl; //分享URL；
    public String title; //问题标题;

    /**
     * Arguments go to fields in declaration order; answer and desc are both Strings, so swapping
     * them still compiles.
     */
    public AnswerDetialInfo(String answer, String desc, Integer dislikeNum, String img, Integer isOppose, Integer isSupport, String likeNum, String nickName, String shareUrl, String title) {
        this.answer = answer;
        this.desc = desc;
        this.dislikeNum = dislikeNum;
        this.img = img;
        this.isOppose = isOppose;
        this.isSupport = isSupport;
        this.likeNum = likeNum;
        this.nickName = nickName;
        this.shareUrl = shareUrl;
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getDislikeNum() {
        return dislikeNum;
    }

    public String getImg() {
        return img;
    }

    public Integer getIsOppose() {
        return isOppose;
    }

    public Integer getIsSupport() {
        return isSupport;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDislikeNum(Integer dislikeNum) {
        this.dislikeNum = dislikeNum;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsOppose(Integer isOppose) {
        this.isOppose = isOppose;
    }

    public void setIsSupport(Integer isSupport) {
        this.isSupport = isSupport;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves every field null, since all ten are object types, until the setters or direct field
     * writes fill them.
     */
    public AnswerDetialInfo() {

    }



}
