/*
 * String keys for Intent extras in the account area, plus one integer constant. Sender and
 * receiver must use the same key; for example, MyHelpUtils puts the order number under orderNo.
 */
package com.quaranex.www.cyjs.main.order.utils;

/**
 * 账户中心活动标识
 */

public class ExtraUtils {
    //---------------------------账户中心----------------------------
    public final static String _TYPE = "type";
    public final static String _COUPON = "coupon";
    public final static String _Position = "position";
    public static final String _CARD = "card";
    public static final String _CLASS = "class";
    public static final String orderNo = "orderNo";
    public final static String _CARDID = "cardId";
    public static final String _CARD_USEEXPLAIN = "useExplain";
    public final static String _USER_CARDID = "userCardId";
    public final static String _USER_CARDNO = "userCardNo";
    /**
     * Unlike the final keys, this and the other non-final fields can be reassigned at runtime, and
     * the change applies to every later reader.
     */
    public static String ActivityCreateOrUpdate = "createOrUpdate";
    public static String addMember = "addMember";
    public final static String _COUPONLIST = "couponList";//场馆已领的优惠券列表Intent标识
    public static String _Notice = "notice";//消息通知
    /**
     * The only int here; every other member is a string key.
     */
    public static final int LoadNum = 10;
}
