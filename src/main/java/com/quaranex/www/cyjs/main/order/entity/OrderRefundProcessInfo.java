/*
 * Records one step in an order's refund flow: the step ID, the ID of the refund application it
 * belongs to, the refund status, a description and the creation time, exposed by plain getters and
 * setters.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.io.Serializable;

/**
 * Serializable, with only Integer, String and Long fields, all serializable too; unset fields stay
 * null.
 */
public class OrderRefundProcessInfo implements Serializable {
    Integer processID;//流程ID
    Integer refundID;//对应申请退款流程ID
    Integer refundStatus;//退款状态
    String refundDesc;//退款描述
    Long createTime;//创建时间

    public Integer getProcessID() {
        return processID;
    }

    public void setProcessID(Integer processID) {
        this.processID = processID;
    }

    public Integer getRefundID() {
        return refundID;
    }

    public void setRefundID(Integer refundID) {
        this.refundID = refundID;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
