/*
 * Callback given the CardCouponsInfo of the coupon row that was tapped.
 */
package com.quaranex.www.cyjs.main.home.lisenter;

import com.quaranex.www.cyjs.main.card.models.CardCouponsInfo;

/**
 * Told which coupon row of a card's coupon list was tapped.
 */
public interface CardCouponClickListener {
    void onItemClick(CardCouponsInfo cardCouponsInfo);
}
