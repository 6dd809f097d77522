/*
 * Holds the relative endpoint paths for the inspection and reservation requests that are sent
 * through the shared HTTP helper.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

public class HealTestUrl {
    public static final String HEAL_LIST = "inspection/list";
    //    预定
    public static final String HEAL_ADDRESS = "reservation/getVenues";
    /**
     * HealTimeActivity queries this path with the date and venueID parameters to get the time
     * slots.
     */
    public static final String HEAL_ADDRESS_TIME = "reservation/getVenueById";
    //    提交预定
    public static final String HEAK_TO_ORDER = "reservation/add";
    //    获取号码
    public static final String GET_HEAL_QRCODE = "inspection/getQrCodeInfo";
    //    删除预定
    public static final String HEAL_ORDER_DEL = "reservation/delete";
    //    查询预定订单
    public static final String HEAL_GET_ORDER = "reservation/detail";
    public static final String HEAL_DETAIL = "inspection/detail";
}
