/*
 * Lombok-generated holder for one coach course, listed in CoachDetailVo's coachCourseVoList.
 */
package com.quaranex.www.cyjs.main.coach.entity;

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
public class CoachLessonVo {

        Integer coachCourseID;
        String courseDesc;
        String courseName;
        /**
         * Double, so prices carry floating-point rounding.
         */
        Double coursePrice;
}
