/*
 * Holds a site's name, hour text, price and id, and can fill the first three from a JSON object
 * string.
 */
package com.quaranex.www.cyjs.main.order.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class SiteItemInfo {
    Integer siteID;
    /**
     * Primitive double, so it reads 0.0 before any value is set, while siteID and the strings read
     * null.
     */
    double sitePrice;
    String siteHour;
    String siteName;

    public SiteItemInfo() {

    }

    /**
     * Parses content as a JSON object and copies sitePrice, siteHour and siteName; siteID is not
     * read, so it stays null until setSiteID runs, and a malformed string or a missing key makes
     * the constructor throw JSONException.
     */
    public SiteItemInfo(String content) throws JSONException {
        JSONObject jsonObject = new JSONObject(content);
        this.sitePrice = jsonObject.getDouble("sitePrice");
        this.siteHour = jsonObject.getString("siteHour");
        this.siteName = jsonObject.getString("siteName");
    }

    public double getSitePrice() {
        return sitePrice;
    }

    public void setSitePrice(double sitePrice) {
        this.sitePrice = sitePrice;
    }

    public String getSiteHour() {
        return siteHour;
    }

    public void setSiteHour(String siteHour) {
        this.siteHour = siteHour;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public Integer getSiteID() {
        return siteID;
    }

    public void setSiteID(Integer siteID) {
        this.siteID = siteID;
    }
}
