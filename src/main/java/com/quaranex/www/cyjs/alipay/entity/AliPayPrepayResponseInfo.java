/*
 * Lombok generates the getter and setter for the single package-private field.
 */
package com.quaranex.www.cyjs.alipay.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 服务端签好的支付宝订单串，原样交给 PayTask.pay
 */
@Getter
@Setter
public class AliPayPrepayResponseInfo {
    String paymentParam;
}
