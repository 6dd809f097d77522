/*
 * Callbacks through which a scrolling list hands each row's button presses, with the order number
 * or other row data, to its host.
 */
package com.quaranex.www.cyjs.main.order.iinterface;

/**
 * 滚动列表方法回调
 */

public interface OrderListInterface {

    void btnPay(String orderNo);

    void btnRegisteredAway(String orderNo);

    void btnAway(int time, String userId);

    void btnDetel(String orderNo);

    void btnRate(String url, int score, String content, String orderNo);
}
