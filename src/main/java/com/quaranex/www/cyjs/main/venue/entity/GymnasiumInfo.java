/*
 * Holds one venue record, built either from a JSON string or from a Parcel, and writes part of
 * itself back to a Parcel so it can pass between Android components. The JSON constructor fills
 * every field except sporttype, which stays at -99. The Parcel path carries only venueid,
 * sporttype, distance, the coordinates, img and venuename, so every other field comes back at its
 * initial value after a round trip. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymnasiumInfo implements Parcelable {

    public double distance;
    public int sporttype = -99;
    public int venueid;
    public int rank;
    public int citycode;

    public int commendcount;
    public String img = "";
    public int viewcount;
    public double latitude;
    public double longitude;
    public String venueaddress = "";
    public String venuename = "";
    public String content = "";
    public String tel = "";
    public double price;
    public ArrayList<String> ads = new ArrayList<String>();

    @Override
    public String toString() {
        return "GymnasiumInfo{" +
                "citycode=" + citycode +
                ", venueid=" + venueid +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

    public GymnasiumInfo() {
        super();
    }

    public GymnasiumInfo(String str) throws JSONException {
        JSONObject json = new JSONObject(str);

        // optInt yields 0 for a missing or non-numeric key, but the optDouble calls from latitude
        // on yield NaN instead, so a missing coordinate, price or distance reads as NaN, not 0.
        this.citycode = json.optInt("citycode");
        this.venueid = json.optInt("venueid");
        this.rank = json.optInt("rank");
        this.viewcount = json.optInt("viewcount");
        this.commendcount = json.optInt("commendCount");
        this.latitude = json.optDouble("latitude");
        // Longitude is read from the key spelled "lontitude" exactly as written here, so a key
        // named "longitude" would be ignored.
        this.longitude = json.optDouble("lontitude");
        this.price = json.optDouble("price");
        this.distance = json.optDouble("distance");

        this.img = StrUtil.optJSONString(json, "img");
        this.venueaddress = StrUtil.optJSONString(json, "venueaddress");
        this.venuename = StrUtil.optJSONString(json, "venuename");
        this.content = StrUtil.optJSONString(json, "content");
        this.tel = StrUtil.optJSONString(json, "tel");

        // isNull is true for an absent key as well as a JSON null, and in that case ads stays
        // empty. Otherwise the value is taken as text and reparsed as an array, and each element's
        // toString is stored, so a number 5 becomes "5". Text that is not an array throws
        // JSONException.
        if (!json.isNull("images")) {
            JSONArray jsonarr = new JSONArray(json.getString("images"));
            for (int i = 0; i < jsonarr.length(); i++) {
                String sub = jsonarr.get(i).toString();
                ads.add(sub);
            }
        }


    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(venueid);
        dest.writeInt(sporttype);
        dest.writeDouble(distance);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(img);
        dest.writeString(venuename);

    }

    public final static Creator<GymnasiumInfo> CREATOR = new Creator<GymnasiumInfo>() {
        @Override
        public GymnasiumInfo createFromParcel(Parcel source) {
            GymnasiumInfo info = new GymnasiumInfo();
            info.venueid = source.readInt();
            info.sporttype = source.readInt();
            info.distance = source.readDouble();
            info.latitude = source.readDouble();
            info.longitude = source.readDouble();
            info.img = source.readString();
            info.venuename = source.readString();
            return info;
        }

        @Override
        public GymnasiumInfo[] newArray(int size) {
            return null;
        }
    };
}
