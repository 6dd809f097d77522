/*
 * Mutable Lombok-generated holder for a coach's detail data, built with the builder, the all-args
 * constructor or setters. It nests that coach's lessons as CoachLessonVo entries and a single
 * CoachEvaluateInfo as the last evaluation.
 */
package com.quaranex.www.cyjs.main.coach.entity;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CoachDetailVo {

    Integer certification;
    /**
     * Typed as ArrayList, so callers must pass that concrete list type; null unless set.
     */
    ArrayList<CoachLessonVo> coachCourseVoList;
    Integer coachLevel;
    Integer courseNum;
    String experience;
    Integer identityAuthentication;
    String img;
    ArrayList<String> sportType;
    ArrayList<String> imgArray;
    Integer studentNum;
    Integer teachYear;
    Integer userID;
    String userName;
    Integer watchPeoples;
    String tel;
    /**
     * Holds one evaluation only; nothing here ties commentNum to it.
     */
    CoachEvaluateInfo lastEvaluate;
    Integer commentNum;
    String realTel;
}
