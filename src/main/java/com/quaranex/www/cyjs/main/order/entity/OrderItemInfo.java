/*
 * One row of an order list: order number and description, unit price, quantity and total, order
 * and business-content types, status, seller name and main photo, refund flag and refund deadline,
 * creation time and time remaining. The business content is an OrderItemSiteInfo with site entries
 * and an insurance cost. Hand-written getters and setters carry every field, and the class plugs
 * into a multi-type list adapter by reporting its item type.
 */
package com.quaranex.www.cyjs.main.order.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderItemInfo implements MultiItemEntity {

    /**
     * Numeric fields are primitives, so a value never set reads as 0 (or false), never null.
     */
    String orderDesc;              //描述
    String orderNo;                //订单号
    double unitPrice;              //单位价格
    double totalAmount;            //总金额
    int purchaseQuantity;          //购买份数
    /**
     * Typed as OrderItemSiteInfo whatever bizContentType holds; this class never reads that type
     * to pick another content class.
     */
    OrderItemSiteInfo bizContent;               //业务对象信息
    int orderType;                 //订单类型
    int bizContentType;            //业务内容类型
    int orderStatus;                      //订单状态
    String sellerName; //商家名称
    String mainPhoto; //主图
    int refundable; //是否可申请退款
    long applyRefundExpireDate; //退款过期时间
    long createTime; //创建时间
    /**
     * Stored as given; nothing here counts it down or derives it from createTime.
     */
    long timeRemaining;//剩余时间

    /**
     * Starts false for every new instance; only setIsRefresh changes it.
     */
    boolean isRefresh=false;  //是否刷新列表

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public OrderItemSiteInfo getBizContent() {
        return bizContent;
    }

    public void setBizContent(OrderItemSiteInfo bizContent) {
        this.bizContent = bizContent;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getBizContentType() {
        return bizContentType;
    }

    public void setBizContentType(int bizContentType) {
        this.bizContentType = bizContentType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Always 0, so an adapter that picks layouts by item type puts every order in the same view
     * type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public int getRefundable() {
        return refundable;
    }

    public void setRefundable(int refundable) {
        this.refundable = refundable;
    }

    public long getApplyRefundExpireDate() {
        return applyRefundExpireDate;
    }

    public void setApplyRefundExpireDate(long applyRefundExpireDate) {
        this.applyRefundExpireDate = applyRefundExpireDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(long timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    /**
     * Reading is isRefresh() while writing is setIsRefresh(boolean), so the two names differ in
     * form.
     */
    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
