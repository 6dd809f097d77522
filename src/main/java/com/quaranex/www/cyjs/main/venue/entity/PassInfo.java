/*
 * Parcelable holder of an id, a type, a title, a value and a needLogin flag, passed between
 * Android components.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PassInfo implements Parcelable {

    public int id;
    public int type;
    public String title = "";
    public String value = "";
    /**
     * Defaults to 1. writeInt unboxes this Integer, so it must not be null when the object is
     * parceled.
     */
    public Integer needLogin = 1;

    public PassInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, type, title, value, needLogin must match createFromParcel read for read.
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(value);
        dest.writeInt(needLogin);

    }

    public final static Creator<PassInfo> CREATOR = new Creator<PassInfo>() {
        @Override
        public PassInfo createFromParcel(Parcel source) {
            PassInfo info = new PassInfo();
            info.id = source.readInt();
            info.type = source.readInt();
            info.title = source.readString();
            info.value = source.readString();
            info.needLogin = source.readInt();
            return info;
        }

        @Override
        public PassInfo[] newArray(int size) {
            return null;
        }
    };

}
