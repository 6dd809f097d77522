/*
 * Describes one wallet transaction: its order number, order type code, amount, time, description,
 * category and wallet balance. The getters for order type, amount and balance give 0 when the
 * value is unset. The getters for order number, time, description and category return null in that
 * case.
 */
package com.quaranex.www.cyjs.main.wallet.info;

public class WalletAccountTransactionInfo {
    private String orderNo; //订单号
    private Integer orderType; //订单类型:1,冻结,2解冻,3联赛领取补贴,4冠名,5奖金池,6赞助,7体验服冻结,8退回订单给玩家,9缴纳保证金,10返利,11,提现冻结,12提现成功,13提现失败,14补贴冻结提现,15补贴冻结超过次数提现给平台,16平台冠名划转（赞助）,17补贴冻结提现而产生的手续费,18保证金划转（被提现）
    private Double transactionAmount;
    private Long transactionTime; //交易时间
    private String transactionDesc;
    private Integer transactionType; //交易类别,1,冻结  2解冻
    private Double walletBalance; //钱包余额

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getOrderType() {
        // An unset type becomes 0, which lies outside the listed codes 1 to 18, so code that
        // branches on those codes reaches its fallback case.
        return orderType == null ? 0 : orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Double getTransactionAmount() {
        return transactionAmount == null ? 0 : transactionAmount;
    }

    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public Long getTransactionTime() {
        // The time is returned as stored, so unboxing it when it is unset throws
        // NullPointerException, unlike the zero-defaulting getters.
        return transactionTime;
    }

    public void setTransactionTime(Long transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getTransactionDesc() {
        return transactionDesc;
    }

    public void setTransactionDesc(String transactionDesc) {
        this.transactionDesc = transactionDesc;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public Double getWalletBalance() {
        return walletBalance == null ? 0 : walletBalance;
    }

    public void setWalletBalance(Double walletBalance) {
        this.walletBalance = walletBalance;
    }
}
