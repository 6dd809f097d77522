/*
 * Gathers one match order's detail into a single object: order number, title, status, payment
 * status and type, amounts and creation time, with the match's common data, its groups, the
 * registering team, the sub-item application and the match's name and photo. Values arrive either
 * through the fourteen-argument constructor or field by field through the Lombok setters after the
 * empty constructor.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

//比赛订单详情
public class MatchOrderDetailInfo {

    @Setter
    @Getter
    Long createTime;
    /**
     * Each GroupInfo entry carries one team plus its member summaries.
     */
    @Setter
    @Getter
    ArrayList<GroupInfo> groupVo;
    @Setter
    @Getter
    MatchCommonInfo matchCommonVo;
    @Setter
    @Getter
    String orderNo;//订单号
    @Setter
    @Getter
    String orderTitle;//订单标题
    @Setter
    @Getter
    Double paymentAmount;
    @Setter
    @Getter
    Integer paymentStatus;//支付状态
    @Setter
    @Getter
    Integer paymentType;//支付类型
    @Setter
    @Getter
    RegisterTeamInfo registerTeamVo;
    @Setter
    @Getter
    SubitemMatchApplyInfo subitemMatchApplyVo;
    @Setter
    @Getter
    Double totalAmount;//总金额
    @Setter
    @Getter
    Integer orderStatus;
    @Setter
    @Getter
    String matchPhoto;//比赛照片
    @Setter
    @Getter
    String matchName;  //比赛名称

    /**
     * Arguments map to fields in declaration order; the list and nested objects are stored as
     * given, not copied.
     */
    public MatchOrderDetailInfo(Long createTime, ArrayList<GroupInfo> groupVo, MatchCommonInfo matchCommonVo, String orderNo, String orderTitle, Double paymentAmount, Integer paymentStatus, Integer paymentType, RegisterTeamInfo registerTeamVo, SubitemMatchApplyInfo subitemMatchApplyVo, Double totalAmount,
                                Integer orderStatus, String matchPhoto, String matchName) {
        this.createTime = createTime;
        this.groupVo = groupVo;
        this.matchCommonVo = matchCommonVo;
        this.orderNo = orderNo;
        this.orderTitle = orderTitle;
        this.paymentAmount = paymentAmount;
        this.paymentStatus = paymentStatus;
        this.paymentType = paymentType;
        this.registerTeamVo = registerTeamVo;
        this.subitemMatchApplyVo = subitemMatchApplyVo;
        this.totalAmount = totalAmount;
        this.orderStatus = orderStatus;
        this.matchPhoto = matchPhoto;
        this.matchName = matchName;
    }

    public MatchOrderDetailInfo() {
    }
}
