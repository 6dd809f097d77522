/*
 * Holds one venue's details as a plain value object, combining scalar fields with lists and nested
 * objects of other value types; Lombok generates accessors, equals, hashCode, toString, both
 * constructors and a builder.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class VenueDetailVo {
    private Integer venueID;
    private String venueName;
    private String venueAddress;
    private String img;
    private String images;
    private Integer startHour;
    private Integer endHour;
    private Double longitude;
    private Double latitude;
    private String content;
    private String tel;
    private String linkMan;
    private Integer commendCount;
    private Integer commentCount;
    private List<String> supportingList;
    private List<Integer> sportTypeList;
    private Integer venueType;
    private Integer haveCard;
    private List<ACoach> venueCoachVos;
    private Integer pm25;
    private String ch2o;
    private List<CourseVo> courseList;

    private List<SiteTicketListBean> siteTicketList;
    private List<VenueCommentVo> venueCommentList;
    private TVenuePanoramaVo tVenuePanoramaVo;
    private List<TVenueLiveVo> tVenueLiveList;
    private AirQualityVo airQualityVo;
    private List<ShareSiteDetailVo.TVenueIdleListVosBean> tVenueIdleListVos;
}
