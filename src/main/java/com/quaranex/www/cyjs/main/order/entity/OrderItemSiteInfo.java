/*
 * Business content of an order item: a list of venue site entries and an insurance cost.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.util.ArrayList;

public class OrderItemSiteInfo {

    ArrayList<SiteItemInfo> venueSiteInfo;
    /**
     * A boxed Double, so it stays null until set, unlike the primitive amounts in OrderItemInfo.
     */
    Double insuranceCosts;

    public ArrayList<SiteItemInfo> getVenueSiteInfo() {
        return venueSiteInfo;
    }

    public void setVenueSiteInfo(ArrayList<SiteItemInfo> venueSiteInfo) {
        this.venueSiteInfo = venueSiteInfo;
    }

    public Double getInsuranceCosts() {
        return insuranceCosts;
    }

    public void setInsuranceCosts(Double insuranceCosts) {
        this.insuranceCosts = insuranceCosts;
    }
}
