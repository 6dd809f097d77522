/*
 * Holds the server's preview of a ticket purchase: ticket and venue names, prices, the contact
 * number and the coupons that can be used.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import com.quaranex.www.cyjs.main.venue.course.models.Coupon;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/**
 * Ticket order preview (order/venue/ticket/preview). buyQuantity is the purchase limit, -1 when
 * there is none; totalAmount is the price for the requested number of tickets.
 */
@Getter
@Setter
public class OrderVenueTicketInfo {
    private String sportType;
    private String venueName;
    private String venueAddress;
    private String ticketName;
    private Double originalPrice;
    private Double presentPrice;
    private Integer buyQuantity;
    private String contactNumber;
    private Double totalAmount;
    /**
     * Starts empty, so a response without coupons still gives an empty list.
     */
    private ArrayList<Coupon> couponList = new ArrayList<>();
}
