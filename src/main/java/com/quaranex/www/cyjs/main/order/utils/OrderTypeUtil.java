/*
 * Describes each order type by its numeric code. Each entry holds a display name, whether it shows
 * a title, a background image resource, and whether a quantity applies. The static get method
 * finds the entry for a code that comes from order data.
 */
package com.quaranex.www.cyjs.main.order.utils;

import com.quaranex.www.cyjs.R;

public enum OrderTypeUtil {

    /**
     * code,name,isTitle,imageRes,isQuantity
     */
    Venue_Site_Order(10, "场地订单", true, R.mipmap.order_bg_site,false),
    /**
     * Idle-time orders reuse the site order background.
     */
    Free_Site_Order(18, "闲时订单", true, R.mipmap.order_bg_site,false),
    Venue_Ticket_Order(11, "场馆门票订单", true, R.mipmap.order_bg_tickets,true),
    Venue_Course_Order(12, "场馆课程订单", true, R.mipmap.order_bg_course,true),
    /**
     * Every entry with isTitle false has imageRes 0, and every entry with isTitle true has a
     * background image.
     */
    Venue_Club_Card_Recharge_Order(13, "场馆会员卡充值订单", false, 0,false),
    Venue_Commodity_Order(14, "场馆商品交易", true, R.mipmap.order_bg_goods,false),
    Venue_QuickPay_Order(15, "场馆快捷收款", false, 0,false),
    Venue_Vending_Machine_Order(16, "场馆自动售货机", false, 0,false),
    Coach_Course_Order(20, "教练课程订单", true, R.mipmap.order_bg_coach,true),
    App_Wallet_Recharge_Order(30, "App钱包充值订单" , false, 0,false),
    Venue_Club_Order(40, "俱乐部", true, R.mipmap.order_bg_community,true),
    /**
     * Code 50 appears here under its own name, and the club card recharge entry above uses 13.
     */
    VENUE_CARD_ORDER(50, "会员卡充值订单", false, 0,false),
    Card_Times_Recharge_Order(51, "次卡充值", false, 0,false),
    Card_Month_Recharge_Order(52, "长包卡充值", false, 0,false),
    MATCH_ORDER(60, "赛事订单", true, R.mipmap.order_bg_event,false);


    public final Integer code;
    public final String name;
    public final Boolean isTitle;
    public final Integer imageRes;
    /**
     * True only for ticket, course, coach and club orders.
     */
    public final Boolean isQuantity;

    OrderTypeUtil(Integer code, String name, Boolean isTitle, Integer imageRes,Boolean isQuantity) {
        this.code = code;
        this.name = name;
        this.isTitle = isTitle;
        this.imageRes = imageRes;
        this.isQuantity = isQuantity;
    }

    /**
     * Scans all constants in order and returns null for a null code or when no entry matches.
     */
    public static OrderTypeUtil get(Integer code) {
        if (code != null) {
            for (OrderTypeUtil type : OrderTypeUtil.values()) {
                if (type.code == code) {
                    return type;
                }
            }
        } else {
            return null;
        }

        return null;
    }
}
