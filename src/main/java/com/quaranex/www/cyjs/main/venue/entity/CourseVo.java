/*
 * Lombok generates the getters and setters, equals and hashCode over every field, toString, a
 * no-argument constructor, an all-arguments constructor and a builder for this plain course
 * record.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CourseVo {
    private Integer courseID;
    private String courseName;

    private Integer city;
    private Integer district;
    private Integer sportType;
    /**
     * Every field uses a wrapper type, so an unset value stays null rather than zero, and equals
     * treats two null fields as equal.
     */
    private Long  startTime;
    private Long endTime;
    private Double  price;
    private Double originalPrice;
    private Integer  userID;
    private Integer  venueID;
    private String lessonsAddress;
    private Integer sort;

    private String img;
    private Integer maxUser;
    private String content;
    private Integer courseType;
    private Integer isDel;
    private Long createTime;
    private Double lontitude;
    private Double latitude;

    private Integer releaseStatus;
    private Integer venueCourseID;
    private String venueCourseName;
}
