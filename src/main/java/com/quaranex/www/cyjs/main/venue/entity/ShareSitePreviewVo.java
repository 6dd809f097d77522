/*
 * Holds the values for previewing an order on a shared site, from the chosen time range and price
 * to the user's contact and the coupons that can apply; Lombok supplies accessors and both
 * constructors.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import com.quaranex.www.cyjs.main.venue.course.models.Coupon;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ShareSitePreviewVo {
    private Long endTime;
    private Long idleID;
    private Integer orderType;
    private String preferentialHour;
    private Double price;
    private Long startTime;
    private String title;
    private Double totalAmount;
    private Long userID;
    private String userTel;
    private String venueAddress;
    private Long venueID;
    private String venueName;
    private List<Coupon> couponList;
}
