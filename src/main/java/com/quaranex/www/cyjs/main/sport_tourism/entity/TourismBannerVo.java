/*
 * Describes one banner advert with fields added to those of ADInfo. Every field here is boxed or a
 * string, so each one reads null until it is set through the constructor or a setter.
 */
package com.quaranex.www.cyjs.main.sport_tourism.entity;

import com.android.base.lhr.base.widget.cycleview.ADInfo;

public class TourismBannerVo extends ADInfo {
    private Integer adPosition;
    private Long createTime;
    private String img;
    private String openParam;
    private Integer openType;
    private Integer popTimeOpportunity;
    /**
     * viewOrder is held as text, so comparing it as stored orders "10" before "9".
     */
    private String viewOrder;

    public void setAdPosition(Integer adPosition) {
        this.adPosition = adPosition;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setOpenParam(String openParam) {
        this.openParam = openParam;
    }

    public void setOpenType(Integer openType) {
        this.openType = openType;
    }

    public void setPopTimeOpportunity(Integer popTimeOpportunity) {
        this.popTimeOpportunity = popTimeOpportunity;
    }

    public void setViewOrder(String viewOrder) {
        this.viewOrder = viewOrder;
    }

    public TourismBannerVo() {
    }

    /**
     * Takes the fields in declaration order. adPosition, openType and popTimeOpportunity all have
     * the type Integer, so passing them in the wrong order compiles without error.
     */
    public TourismBannerVo(Integer adPosition, Long createTime, String img, String openParam, Integer openType, Integer popTimeOpportunity, String viewOrder) {
        this.adPosition = adPosition;
        this.createTime = createTime;
        this.img = img;
        this.openParam = openParam;
        this.openType = openType;
        this.popTimeOpportunity = popTimeOpportunity;
        this.viewOrder = viewOrder;
    }

    public Integer getAdPosition() {
        return adPosition;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getImg() {
        return img;
    }

    public String getOpenParam() {
        return openParam;
    }

    public Integer getOpenType() {
        return openType;
    }

    public Integer getPopTimeOpportunity() {
        return popTimeOpportunity;
    }

    public String getViewOrder() {
        return viewOrder;
    }
}
