/*
 * Carries the showtype and venueid request values through an Android Parcel, for example as an
 * Intent extra.
 */
package com.quaranex.www.cyjs.main.card.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CardBagReqInfo implements Parcelable {

    public int showtype;
    public int venueid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel holds no field names, so createFromParcel must read the two ints in the same
        // order they are written here, showtype first, then venueid.
        dest.writeInt(showtype);
        dest.writeInt(venueid);
    }

    public static final Parcelable.Creator<CardBagReqInfo> CREATOR = new Parcelable.Creator<CardBagReqInfo>() {
        @Override
        public CardBagReqInfo createFromParcel(Parcel source) {
            CardBagReqInfo cardBagReqInfo = new CardBagReqInfo();
            cardBagReqInfo.showtype = source.readInt();
            cardBagReqInfo.venueid = source.readInt();
            return cardBagReqInfo;
        }

        @Override
        public CardBagReqInfo[] newArray(int size) {
            return null;
        }
    };
}
