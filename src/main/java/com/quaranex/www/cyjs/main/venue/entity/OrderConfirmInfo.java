/*
 * Carries five order values between Android components as a Parcelable: three ints and two
 * strings, with num starting at 1 and both strings starting empty.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderConfirmInfo implements Parcelable {
    public int buytype;
    public int id;
    public int num = 1;
    public String detailids="";
    public String booktime="";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in createFromParcel exactly: buytype, id, num,
        // detailids, booktime. Changing one side alone shifts every later value.
        dest.writeInt(buytype);
        dest.writeInt(id);
        dest.writeInt(num);
        dest.writeString(detailids);
        dest.writeString(booktime);

    }
    public final static Creator<OrderConfirmInfo> CREATOR = new Creator<OrderConfirmInfo>() {
        @Override
        public OrderConfirmInfo createFromParcel(Parcel source) {
            OrderConfirmInfo info = new OrderConfirmInfo();
            info.buytype=source.readInt();
            info.id=source.readInt();
            info.num=source.readInt();
            info.detailids=source.readString();
            info.booktime=source.readString();
            return info;
        }

        @Override
        public OrderConfirmInfo[] newArray(int size) {
            return null;
        }
    };
}
