/*
 * Wallet recharge order detail with Lombok accessors; boxed fields stay null when the response
 * omits them.
 */
package com.quaranex.www.cyjs.main.card.models;

import lombok.Getter;
import lombok.Setter;

/**
 * 钱包充值订单详情
 */
@Getter
@Setter
public class WalletDetailInfo {
    String quaranexLogo;
    String sellerName;
    String orderDesc;
    String orderNo;
    /**
     * In seconds, so multiply by 1000 before building a java.util.Date.
     */
    Long createTime;        //秒
    Integer paymentType;
    Double totalAmount;
    Integer orderStatus;
    Integer paymentStatus;
}
