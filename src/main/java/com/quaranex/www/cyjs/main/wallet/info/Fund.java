/*
 * Holds one user's asset amounts as boxed numbers. The amount and time getters turn a missing
 * value into zero, so callers can unbox them without a null check; the two id getters still return
 * null when unset.
 */
package com.quaranex.www.cyjs.main.wallet.info;

/**
 * 资产
 */
public class Fund {
    private Integer assetID;
    private Integer userID;
    private Double totalAsset; //总资产  可提现的 + 冻结的
    private Double canCashAsset; //可提现资产
    private Double frozenAsset;  //冻结资产
    private Long createTime;

    public Integer getAssetID() {
        return assetID;
    }

    public void setAssetID(Integer assetID) {
        this.assetID = assetID;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public Double getTotalAsset() {
        // The setters store values as given, so nothing here derives the total from the
        // withdrawable and frozen parts; an unset total reads as 0.0.
        return totalAsset == null ? 0d :totalAsset ;
    }

    public void setTotalAsset(Double totalAsset) {
        this.totalAsset = totalAsset;
    }

    public Double getCanCashAsset() {
        return canCashAsset== null ? 0d :canCashAsset ;
    }

    public void setCanCashAsset(Double canCashAsset) {
        this.canCashAsset = canCashAsset;
    }

    public Double getFrozenAsset() {
        return frozenAsset== null ? 0d :frozenAsset ;
    }

    public void setFrozenAsset(Double frozenAsset) {
        this.frozenAsset = frozenAsset;
    }

    public Long getCreateTime() {
        // The conditional promotes the int literal 0 to long, so an unset time is returned as 0L
        // rather than null.
        return createTime == null ? 0 : createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
