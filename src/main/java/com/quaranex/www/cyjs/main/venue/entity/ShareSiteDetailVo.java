/*
 * Carries the detail of one shared-site offer: venue location and contact, pricing, inventory
 * counts and time range, plus a list of related idle entries that each have their own price and
 * counts. Lombok generates getters, setters, a no-argument constructor and an all-arguments
 * constructor whose parameters follow the field order below, so reordering the fields changes that
 * constructor's signature.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ShareSiteDetailVo {
    private Integer couponAble;
    private Long endTime;
    private Long idleID;
    private String img;
    private Double latitude;
    private Integer leftNum;
    private Double longitude;
    private String preferentialHour;
    private Double price;
    private Integer refundAble;
    private String reminder;
    private Integer saleNum;
    private Long startTime;
    private String tel;
    private String title;
    private Integer totalNum;
    private String useRule;
    private String venueAddress;
    private Integer venueID;
    private String venueImg;
    private String venueName;
    /**
     * Lombok derives the accessor names getTVenueIdleListVos and setTVenueIdleListVos from this
     * field.
     */
    private List<TVenueIdleListVosBean> tVenueIdleListVos;

    @Getter
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class TVenueIdleListVosBean {
        private Long idleID;
        private Integer leftNum;
        private String preferentialHour;
        private Double price;
        private Integer saleNum;
        private String title;
        private Integer totalNum;
    }
}
