/*
 * Payment choices for one order: the order number, its total and a list of payment terms. Lombok
 * generates the accessors for every field.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 订单的支付方式：订单号、总金额和可选的支付平台
 */
@Getter
@Setter
public class AppPaymentInfo {
    String orderNo;
    Double totalAmount;
    /**
     * One entry for each way of paying offered for this order.
     */
    List<PaymentTerm> paymentTerms;

    /**
     * 一种支付方式；isChecked 只在本地记录选中状态
     */
    @Getter
    @Setter
    public static class PaymentTerm {
        Integer paymentType;        //1 支付宝 2 微信 4 储值卡 5 钱包 13 次卡
        String platformName;
        String platformLogo;
        Double paymentAmount;       //用该方式要付的金额
        Double accountBalance;      //钱包或会员卡余额
        Long userCardNo;            //会员卡卡号
        String discountRateDesc;
        String maxDiscountDesc;
        /**
         * Not filled from the server. The screen sets it to mark the selected way of paying.
         */
        public boolean isChecked;
    }
}
