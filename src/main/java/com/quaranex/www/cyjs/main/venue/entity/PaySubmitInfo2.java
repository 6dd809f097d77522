/*
 * Payment submission payload holding a coupon receipt id, a phone number, a venue, a sport type, a
 * date index and a list of SiteListInfo entries, passed between Android components as a
 * Parcelable. Instances come from the six-argument constructor or from a Parcel through CREATOR;
 * there is no no-argument constructor. writeToParcel and the Parcel constructor use the same field
 * order.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaySubmitInfo2 implements Parcelable {

    /**
     * couponReceiveID : 0  # 所选优惠券领取id
     * tel : string #购票人电话
     * venueID: 0 # 场馆id
     * sportType:0 # 运动类型
     * dateIndex:2017 # 日期
     * siteList: [{}] #场次号
     */

    public Integer couponReceiveID = 0;
    /**
     * tel may be null, because writeString accepts null and readString then returns null.
     */
    public String tel;
    public Integer venueID = 0;
    public Integer sportType = 0;
    public Integer dateIndex = 0;
    public List<SiteListInfo> siteList;

    public PaySubmitInfo2(Parcel in) {
        couponReceiveID = in.readInt();
        tel = in.readString();
        venueID = in.readInt();
        sportType = in.readInt();
        dateIndex = in.readInt();
        // readTypedList appends into a given list, so one is created first; SiteListInfo.CREATOR
        // rebuilds each element.
        if (siteList == null) siteList = new ArrayList<>();
        in.readTypedList(siteList, SiteListInfo.CREATOR);
    }

    public static final Creator<PaySubmitInfo2> CREATOR = new Creator<PaySubmitInfo2>() {
        @Override
        public PaySubmitInfo2 createFromParcel(Parcel in) {
            return new PaySubmitInfo2(in);
        }

        @Override
        public PaySubmitInfo2[] newArray(int size) {
            return new PaySubmitInfo2[size];
        }
    };

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up here and in what gets parceled.
     */
    public PaySubmitInfo2(Integer couponReceiveID, String tel, Integer venueID, Integer sportType, Integer dateIndex, List<SiteListInfo> siteList) {
        this.couponReceiveID = couponReceiveID;
        this.tel = tel;
        this.venueID = venueID;
        this.sportType = sportType;
        this.dateIndex = dateIndex;
        this.siteList = siteList;
    }

    public Integer getCouponReceiveID() {
        return couponReceiveID;
    }

    public void setCouponReceiveID(Integer couponReceiveID) {
        this.couponReceiveID = couponReceiveID;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Integer getVenueID() {
        return venueID;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public Integer getSportType() {
        return sportType;
    }

    public void setSportType(Integer sportType) {
        this.sportType = sportType;
    }

    public Integer getDateIndex() {
        return dateIndex;
    }

    public void setDateIndex(Integer dateIndex) {
        this.dateIndex = dateIndex;
    }

    public List<SiteListInfo> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<SiteListInfo> siteList) {
        this.siteList = siteList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Integer fields are unboxed here, so any null throws NullPointerException, and the
        // Parcel constructor relies on this exact order.
        dest.writeInt(couponReceiveID);
        dest.writeString(tel);
        dest.writeInt(venueID);
        dest.writeInt(sportType);
        dest.writeInt(dateIndex);
        dest.writeTypedList(siteList);
    }
}
