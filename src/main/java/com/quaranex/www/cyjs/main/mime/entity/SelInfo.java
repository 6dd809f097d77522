/*
 * Selectable option with a position, key, display text, image resource and the value handed back
 * on click, passed between Android components as a Parcelable. Constructors that take no explicit
 * click value copy the display text into clickRetValue. Only index, key, value and clickRetValue
 * go into the parcel, so a rebuilt instance has img 0.
 */
package com.quaranex.www.cyjs.main.mime.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SelInfo implements Parcelable {

    public int index;
    public int key;
    public String value = "";
    public int img;
    public String clickRetValue = "";

    public SelInfo() {
    }

    public SelInfo(int index, int key, String value) {
        this.index = index;
        this.key = key;
        this.value = value;
        this.clickRetValue = value;
    }

    public SelInfo(int index, int key, String value, int img) {
        this.index = index;
        this.key = key;
        this.value = value;
        this.clickRetValue = value;
        this.img = img;
    }

    public SelInfo(int index, int key, String value, String clickRetValue) {
        this.index = index;
        this.key = key;
        this.value = value;
        this.clickRetValue = clickRetValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(key);
        dest.writeString(value);
        dest.writeString(clickRetValue);
    }

    public static final Parcelable.Creator<SelInfo> CREATOR = new Parcelable.Creator<SelInfo>() {

        @Override
        public SelInfo[] newArray(int size) {
            return null;
        }

        @Override
        public SelInfo createFromParcel(Parcel source) {
            // Fields are read in exactly the order writeToParcel writes them, int, int, string,
            // string; changing the order on one side only would swap index with key and value with
            // clickRetValue.
            SelInfo info = new SelInfo();
            info.index = source.readInt();
            info.key = source.readInt();
            info.value = source.readString();
            info.clickRetValue = source.readString();
            return info;
        }

    };
}
