/*
 * Refund details: the seller, the amount, the refund way and status, times in seconds, and the
 * process steps.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 退款详情与退款进度
 */
@Getter
@Setter
public class RefundDetailsInfo {
    String sellerName;
    String sellerPhoto;
    Double refundAmount;
    Integer refundWay;              //退回的支付方式
    Integer refundStatus;           //见 RefundsStatusUti
    Long createTime;                //秒
    Long estimateRefundTime;        //预计到账，秒
    /**
     * The steps of the refund's progress.
     */
    List<OrderRefundProcessInfo> refundProcesses;
}
