/*
 * Carries one venue or venue-course comment: its author, star level, text, time, ratings, like
 * flag, picture links and nested replies. Lombok generates accessors, equals, hashCode, toString,
 * both constructors and a builder, so a new field is picked up by all of them.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@NoArgsConstructor
@Builder
public class VenueCommentVo {
    private String venueCommentID;
    private String commentID;
    private Integer venueID;
    private String venueCourseCommentID;
    private Integer venueCourseID;
    private Integer assessorID;
    private String assessorName;
    private String profilePicture;
    private String starLevel;
    private String commentContent;
    private Long commentTime;
    /**
     * Rating1 is a private non-static inner class, so its type is not visible outside
     * VenueCommentVo and each instance needs an enclosing comment.
     */
    private Rating1 ratings;
    private Boolean liked;
    private List<String> pictures;
    private List<SubCommentListBean> subCommentList;

    @Data
    @AllArgsConstructor(access = AccessLevel.PUBLIC)
    @NoArgsConstructor
    private class Rating1 {
        Double r1, r2, r3;
    }

    @Data
    @AllArgsConstructor(access = AccessLevel.PUBLIC)
    @NoArgsConstructor
    public static class SubCommentListBean {
        private Integer subAssessorID;// 评论回复中的用户ID
        private String subAssessorName;// 评论回复中的用户名
        private Integer subAssesseeID;// 评论回复中的被回复用户的ID
        private String subAssesseeName;// 评论回复中的被回复用户的用户名
        private String commentContent;// 评论回复的内容
        private Long currentTime;// 评论回复的时间戳
    }
}
