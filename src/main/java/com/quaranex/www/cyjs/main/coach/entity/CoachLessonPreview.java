/*
 * Mutable Lombok holder for a lesson order preview, pairing Coupon entries from the venue course
 * models with price, quantity and contact fields.
 */
package com.quaranex.www.cyjs.main.coach.entity;

import com.quaranex.www.cyjs.main.venue.course.models.Coupon;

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
public class CoachLessonPreview {

    String address;
    String coachName;
    ArrayList<Coupon> couponList;
    Double coursePrice;
    String orderTitle;
    Integer purchaseQuantity;
    /**
     * Stored as given; nothing here derives it from coursePrice, purchaseQuantity or coupons.
     */
    Double totalAmount;
    String userTel;
}
