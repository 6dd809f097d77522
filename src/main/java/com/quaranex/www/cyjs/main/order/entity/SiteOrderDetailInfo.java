/*
 * Serializable snapshot of one site booking order: venue identity, order number and status codes,
 * booking and creation times, amounts, insurance data and the booked sites as a list of nested
 * SiteOrderDetailList rows. Every member is a private field with a plain getter and setter, so
 * amounts, codes and times are stored exactly as set and nothing is computed. No serialVersionUID
 * is declared, so Java derives one from the class shape, and adding or removing fields stops older
 * serialized copies from being read back.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 约场订单详情
 */
public class SiteOrderDetailInfo implements Serializable {

    /**
     * Both times are Long and may be null; unboxing either into a primitive long without a check
     * throws NullPointerException.
     */
    private Long               bookDate;                       //预订时间
    private Long               createTime;                     //下单时间

    /**
     * An Integer code rather than a boolean; the values it may hold are not fixed here.
     */
    private Integer            haveLampCtrl;                   // 是否有灯光控制系统
    /**
     * Nothing here ties insuranceCosts, paymentAmount and totalAmount together; each holds
     * whatever its setter was given, including null.
     */
    private Double             insuranceCosts;                 // 保险费
    /**
     * For serialization to succeed, every element of this list and the summary object below must
     * themselves be Serializable at run time, because Java serializes field values by their actual
     * class.
     */
    private List<InsuranceUsersInfo> insuranceUsers;             // 保险相关人信息
    /**
     * The field and its accessors end in Vo while the type ends in Info;
     * getInsuredMessageSummaryVo and setInsuredMessageSummaryVo follow the field name.
     */
    private InsuredMessageSummaryInfo insuredMessageSummaryVo;         // 保险信息
    private String             orderDesc;                      //订单描述
    private String             orderNo;                        //订单编号
    private Integer            orderStatus;                    //订单状态
    private Double             paymentAmount;                  // 应付金额
    private Integer            paymentStatus;                  //支付状态
    private Integer            paymentType;                    //支付方式
    /**
     * getSiteList returns this same list object and setSiteList stores the caller's reference, so
     * a change made through either side shows up in this order.
     */
    private List<SiteOrderDetailList> siteList;                       //场地列表
    private Double             totalAmount;                    //订单总价
    private Integer            venueID;                        //场馆id
    private String             venueName;                      //场馆名称
    private String             venuePhoto;                     //场馆Logo
    private String             verifyCode;                     //验票码

    public Integer getHaveLampCtrl() {
        return haveLampCtrl;
    }

    public void setHaveLampCtrl(Integer haveLampCtrl) {
        this.haveLampCtrl = haveLampCtrl;
    }

    public Double getInsuranceCosts() {
        return insuranceCosts;
    }

    public void setInsuranceCosts(Double insuranceCosts) {
        this.insuranceCosts = insuranceCosts;
    }

    public InsuredMessageSummaryInfo getInsuredMessageSummaryVo() {
        return insuredMessageSummaryVo;
    }

    public void setInsuredMessageSummaryVo(InsuredMessageSummaryInfo insuredMessageSummaryVo) {
        this.insuredMessageSummaryVo = insuredMessageSummaryVo;
    }

    public List<InsuranceUsersInfo> getInsuranceUsers() {
        return insuranceUsers;
    }

    public void setInsuranceUsers(List<InsuranceUsersInfo> insuranceUsers) {
        this.insuranceUsers = insuranceUsers;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public Integer getVenueID() {
        return venueID;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public String getVenuePhoto() {
        return venuePhoto;
    }

    public void setVenuePhoto(String venuePhoto) {
        this.venuePhoto = venuePhoto;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<SiteOrderDetailList> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<SiteOrderDetailList> siteList) {
        this.siteList = siteList;
    }

    public Long getBookDate() {
        return bookDate;
    }

    public void setBookDate(Long bookDate) {
        this.bookDate = bookDate;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Static, so rows can be created and serialized without an enclosing order; a non-static inner
     * class would also carry and serialize a hidden reference to its outer instance. It has the
     * same name, price and hour fields as SiteItemInfo, but the price is a nullable Double and
     * there is no id or JSON constructor.
     */
    public static class SiteOrderDetailList implements Serializable {
        //场地名称
        private String siteName;
        //场地价格
        private Double sitePrice;
        //预订时段
        private String siteHour;

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        /**
         * Returns a boxed Double that is null until set; unboxing it unchecked throws
         * NullPointerException.
         */
        public Double getSitePrice() {
            return sitePrice;
        }

        public void setSitePrice(Double sitePrice) {
            this.sitePrice = sitePrice;
        }

        public String getSiteHour() {
            return siteHour;
        }

        public void setSiteHour(String siteHour) {
            this.siteHour = siteHour;
        }
    }
}
