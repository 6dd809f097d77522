/*
 * Holds one comment on an article: who wrote it, who it addresses, its text, its time and its like
 * data, along with a profile picture string. Lombok supplies the setters, both constructors and a
 * builder, while the getters are written out by hand.
 */
package com.quaranex.www.cyjs.main.information.entity;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ArticleCommentVo {
    String articleCommentID;

    Integer articleID;
    Long assesseeID;
    String assesseeName;
    Long assessorID;
    String assessorName;
    String commentContent;
    Long commentTime;
    ArrayList<Integer> likeList;

    Integer liked;

    public String getArticleCommentID() {
        return articleCommentID;
    }

    public Integer getArticleID() {
        return articleID;
    }

    public Long getAssesseeID() {
        return assesseeID;
    }

    public String getAssesseeName() {
        return assesseeName;
    }

    public Long getAssessorID() {
        return assessorID;
    }

    public String getAssessorName() {
        return assessorName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public Long getCommentTime() {
        return commentTime;
    }

    public ArrayList<Integer> getLikeList() {
        return likeList;
    }

    public Integer getLiked() {
        return liked;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    /**
     * These fields are declared after the getters but are still last in field order, so the
     * generated all-args constructor and builder take likeNum and profilePicture as their final
     * two parameters.
     */
    Integer likeNum;
    String profilePicture;
}
