/*
 * Parcelable order payload that adds a venue, a date index, a sport type and a list of
 * SiteListInfo entries to OrderConfirmInfo's fields. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them, and CREATOR delegates to that constructor.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmInfo2 implements Parcelable {
    public int buytype;
    public int id;
    public int num = 1;
    public String detailids="";
    public String booktime="";

    /**
     * writeInt unboxes these Integers, so a null in any of them throws NullPointerException when
     * parceling.
     */
    public Integer venueID=0;
    public Integer dateIndex=0;
    public Integer sportType=0;
    public List<SiteListInfo> siteList;


    public OrderConfirmInfo2() {

    }

    public OrderConfirmInfo2(Parcel in) {
        buytype = in.readInt();
        id = in.readInt();
        num = in.readInt();
        detailids = in.readString();
        booktime = in.readString();
        venueID = in.readInt();
        dateIndex = in.readInt();
        sportType = in.readInt();
        // readTypedList fills an existing list instead of returning one, so a list must exist
        // first; SiteListInfo.CREATOR rebuilds each element.
        if(siteList==null) siteList = new ArrayList<>();
        in.readTypedList(siteList, SiteListInfo.CREATOR);
    }

    public static final Creator<OrderConfirmInfo2> CREATOR = new Creator<OrderConfirmInfo2>() {
        @Override
        public OrderConfirmInfo2 createFromParcel(Parcel in) {
            return new OrderConfirmInfo2(in);
        }

        @Override
        public OrderConfirmInfo2[] newArray(int size) {
            return new OrderConfirmInfo2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buytype);
        dest.writeInt(id);
        dest.writeInt(num);
        dest.writeString(detailids);
        dest.writeString(booktime);
        dest.writeInt(venueID);
        dest.writeInt(dateIndex);
        dest.writeInt(sportType);
        dest.writeTypedList(siteList);
    }
}
