/*
 * Builds a bank entry either from a JSON string or from a Parcel, and writes it back to a Parcel
 * so it can be passed between Android components.
 */
package com.quaranex.www.cyjs.main.coach_manage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BankInfo implements Parcelable {
    public int id;
    public String img = "";
    public String name = "";
    public BankInfo() {
    }

    /**
     * Throws JSONException when the text is not a JSON object; a missing bankID leaves id at 0,
     * and a missing img or bankName becomes an empty string.
     */
    public BankInfo(String bankInfoStr) throws JSONException {
        JSONObject json = new JSONObject(bankInfoStr);
        this.id = json.optInt("bankID");
        this.img = optJSONString(json, "img");
        this.name = optJSONString(json, "bankName");

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here must match the reads in createFromParcel, or values land in the
        // wrong fields.
        dest.writeInt(id);
        dest.writeString(img);
        dest.writeString(name);
    }


    /**
     * Turns blank-looking values into empty text: "null", "NULL" or "  " all yield "", while " ABC
     * " is returned untrimmed.
     */
    public String optJSONString(JSONObject json, String key) {
        String str = json.optString(key);
        return isEmpty(str) ? "" : str;
    }

    public boolean isEmpty(String str) {
        if (str == null) return true;
        if (str.trim().equals("")) return true;
        if (str.toLowerCase().equals("null")) return true;
        return false;
    }

    public static final Parcelable.Creator<BankInfo> CREATOR = new Parcelable.Creator<BankInfo>() {

        @Override
        public BankInfo createFromParcel(Parcel source) {
            BankInfo bankInfo = new BankInfo();
            bankInfo.id= source.readInt();
            bankInfo.img = source.readString();
            bankInfo.name =  source.readString();

            return bankInfo;
        }

        @Override
        public BankInfo[] newArray(int size) {
            return null;
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


}
