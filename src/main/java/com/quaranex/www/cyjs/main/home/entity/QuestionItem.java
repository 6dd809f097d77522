/*
 * Plain serializable holder for one question entry with questionID, sportTypeName, title,
 * watchNum, createTime, answer and nickName, filled through either constructor, the setters or the
 * public fields directly.
 */
package com.quaranex.www.cyjs.main.home.entity;

import java.io.Serializable;

public class QuestionItem implements Serializable {

    /**
     * The fields are public, so any code can change them directly and the getters and setters add
     * no checks; questionID is boxed and can be null, while watchNum and createTime are primitives
     * that default to 0.
     */
    public Long questionID;
    public String sportTypeName;
    public String title;
    public long watchNum;
    public long createTime;
    public String answer;
    public String nickName;

    /**
     * Leaves every field at its default: questionID and the strings are null, and the two long
     * fields are 0.
     */
    public QuestionItem() {

    }

    public QuestionItem(Long questionID, String sportTypeName, String title, long watchNum, long createTime, String answer, String nickName) {
        this.questionID = questionID;
        this.sportTypeName = sportTypeName;
        this.title = title;
        this.watchNum = watchNum;
        this.createTime = createTime;
        this.answer = answer;
        this.nickName = nickName;
    }

    public Long getQuestionID() {
        return questionID;
    }

    public String getSportTypeName() {
        return sportTypeName;
    }

    public String getTitle() {
        return title;
    }

    public long getWatchNum() {
        return watchNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAnswer() {
        return answer;
    }

    public String getNickName() {
        return nickName;
    }

    public void setQuestionID(Long questionID) {
        this.questionID = questionID;
    }

    public void setSportTypeName(String sportTypeName) {
        this.sportTypeName = sportTypeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatchNum(long watchNum) {
        this.watchNum = watchNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
