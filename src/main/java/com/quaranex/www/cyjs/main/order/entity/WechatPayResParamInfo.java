/*
 * WeChat pay parameters from the server. Every value is a String, including the timestamp.
 */
package com.quaranex.www.cyjs.main.order.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 服务端给的微信支付参数，原样填进 PayReq
 */
@Getter
@Setter
public class WechatPayResParamInfo {
    String appID;
    String partnerId;
    String prepayId;
    /**
     * Holds the package value. The field name avoids the Java keyword.
     */
    String packageInfo;
    String noncestr;
    String timestamp;
    String sign;
}
