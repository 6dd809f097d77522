/*
 * Insurance policy summary for a venue order. It is Serializable, and its times are epoch seconds.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 场地订单的保险单；时间都是秒
 */
@Getter
@Setter
public class InsuredMessageSummaryInfo implements Serializable {
    String policyNo;
    Integer status;
    Long createTime;
    Long startTime;
    Long endTime;
}
