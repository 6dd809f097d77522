/*
 * Holds the server's preview of a site booking made before the order is created, with the booked
 * hours and coupons in lists.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import com.quaranex.www.cyjs.main.venue.course.models.Coupon;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/**
 * Site booking preview (order/venue/site/full_court/preview): the venue, the booked day
 * ("yyyy-MM-dd..."), one entry per booked hour and the coupons that apply.
 */
@Getter
@Setter
public class OrderVenueSiteInfo {
    private String orderDesc;
    private String venueName;
    private String venueAddress;
    private String bookDate;
    private String contactNumber;
    /**
     * This is the server's figure; nothing here adds up the sitePrice values.
     */
    private Double totalAmount;
    /**
     * Both lists start empty, so a response that omits them still gives empty lists rather than
     * null.
     */
    private ArrayList<VenueSiteInfo> siteInfoList = new ArrayList<>();
    private ArrayList<Coupon> couponList = new ArrayList<>();

    /**
     * One booked hour of one site, e.g. "羽毛球1号场", "09:00-10:00", 40.0.
     */
    @Getter
    @Setter
    public static class VenueSiteInfo {
        private String siteName;
        private String siteHour;
        private Double sitePrice;
    }
}
