/*
 * Mutable holder that groups several parts of one entry. It keeps two status flags, a MatchVoInfo,
 * a list of per-order entries of the nested OrderInfoFoMyCener type, and a
 * MatchTeamSummaryMessageInfo.RegisterTeam. Getters hand back the stored references directly, so a
 * caller that changes the returned list or objects changes this instance too.
 */
package com.quaranex.www.cyjs.main.match.info;

import java.util.List;

public class MatchOfMyCenterInfo {
    //领队是否在所有项目成员中
    boolean isLeader;
    //是否报名成功
    boolean signStatus;
    //赛事对象
    MatchVoInfo matchVo;
    //订单对象集合
    List<OrderInfoFoMyCener> orderInfoVo;
    //报名团队对象
    MatchTeamSummaryMessageInfo.RegisterTeam registerTeamVo;

    /**
     * Paired with isLeader(); under JavaBeans naming the property is exposed as "leader".
     */
    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public void setMatchVo(MatchVoInfo matchVo) {
        this.matchVo = matchVo;
    }

    public void setOrderInfoVo(List<OrderInfoFoMyCener> orderInfoVo) {
        this.orderInfoVo = orderInfoVo;
    }

    public void setRegisterTeamVo(MatchTeamSummaryMessageInfo.RegisterTeam registerTeamVo) {
        this.registerTeamVo = registerTeamVo;
    }

    public void setSignStatus(boolean signStatus) {
        this.signStatus = signStatus;
    }

    public MatchOfMyCenterInfo() {
    }

    /**
     * Arguments are taken in field declaration order, and the two leading booleans are positional.
     * Writing (true, false, ...) sets isLeader to true and signStatus to false.
     */
    public MatchOfMyCenterInfo(boolean isLeader, boolean signStatus, MatchVoInfo matchVo, List<OrderInfoFoMyCener> orderInfoVo, MatchTeamSummaryMessageInfo.RegisterTeam registerTeamVo) {
        this.isLeader = isLeader;
        this.signStatus = signStatus;
        this.matchVo = matchVo;
        this.orderInfoVo = orderInfoVo;
        this.registerTeamVo = registerTeamVo;
    }

    public boolean isLeader() {
        return isLeader;
    }

    /**
     * Returns false until setSignStatus(true) is called, because a primitive boolean defaults to
     * false.
     */
    public boolean isSignStatus() {
        return signStatus;
    }

    public MatchVoInfo getMatchVo() {
        return matchVo;
    }

    /**
     * Returns the stored list itself, with no copy made. It is null if the list was never set.
     */
    public List<OrderInfoFoMyCener> getOrderInfoVo() {
        return orderInfoVo;
    }

    public MatchTeamSummaryMessageInfo.RegisterTeam getRegisterTeamVo() {
        return registerTeamVo;
    }

    /**
     * Static nested type, so it can be created without an outer instance. Each entry pairs an
     * order's ID and number with one sub-item's ID and name.
     */
    public static class OrderInfoFoMyCener {
        //订单ID
        Long orderID;
        //订单号
        String orderNo;
        //参赛队子分项ID
        Long subitemMatchID;
        //参赛队子分项名称
        String subitemMatchName;

        public void setOrderID(Long orderID) {
            this.orderID = orderID;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSubitemMatchID(Long subitemMatchID) {
            this.subitemMatchID = subitemMatchID;
        }

        public void setSubitemMatchName(String subitemMatchName) {
            this.subitemMatchName = subitemMatchName;
        }

        public OrderInfoFoMyCener() {
        }

        /**
         * Parameter order matches the fields. orderID and subitemMatchID are both Long, so
         * swapping them still compiles.
         */
        public OrderInfoFoMyCener(Long orderID, String orderNo, Long subitemMatchID, String subitemMatchName) {
            this.orderID = orderID;
            this.orderNo = orderNo;
            this.subitemMatchID = subitemMatchID;
            this.subitemMatchName = subitemMatchName;
        }

        public Long getOrderID() {
            return orderID;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public Long getSubitemMatchID() {
            return subitemMatchID;
        }

        public String getSubitemMatchName() {
            return subitemMatchName;
        }
    }
}
