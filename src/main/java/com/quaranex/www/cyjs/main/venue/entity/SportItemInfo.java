/*
 * Models a sport item of a venue, built either from a JSON object string or from a Parcel. The
 * JSON constructor fills every field, while the parcel round trip restores only a subset, so an
 * item that crossed a Parcel keeps its field defaults for the rest.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranex.www.cyjs.main.utils.StrUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SportItemInfo implements Parcelable{
	public int itemid;
	public int saletype;
	public int sporttype;
	public int venueid;
	public int vieworder;
	public double mminprice;
	public String business = "";
	public String desc = "";
	public String itemname = "";
	public String remark = "";
	public String ticketinfo = "";
	public SportItemInfo(){}

	/**
	 * Throws JSONException if json is not a valid JSON object; absent numeric keys become 0
	 * through optInt, and a missing mminprice becomes NaN through optDouble rather than 0.
	 */
	public SportItemInfo(String json) throws JSONException {
		JSONObject obj =  new JSONObject(json);
		this.itemid = obj.optInt("itemid");
		this.saletype = obj.optInt("saletype");
		this.sporttype = obj.optInt("sporttype");
		this.venueid = obj.optInt("venueid");
		this.vieworder = obj.optInt("vieworder");
		this.mminprice = obj.optDouble("mminprice");

		this.business = StrUtil.optJSONString(obj, "business");
		this.desc = StrUtil.optJSONString(obj, "desc");
		this.itemname = StrUtil.optJSONString(obj, "itemname");
		this.remark = StrUtil.optJSONString(obj, "remark");
		this.ticketinfo = StrUtil.optJSONString(obj, "ticketinfo");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// Only itemid, venueid, sporttype and itemname are parcelled
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.itemid);
		dest.writeInt(this.venueid);
		dest.writeInt(this.sporttype);
		dest.writeString(this.itemname);
	}

	public static final Creator<SportItemInfo> CREATOR = new Creator<SportItemInfo>() {

		@Override
		public SportItemInfo createFromParcel(Parcel source) {

			// Reads must follow the write order above; saletype, vieworder and mminprice stay 0,
			// and business, desc, remark and ticketinfo keep their empty-string initializers.
			SportItemInfo item = new SportItemInfo();
			item.itemid = source.readInt();
			item.venueid = source.readInt();
			item.sporttype = source.readInt();
			item.itemname = source.readString();
			return item;
		}

		@Override
		public SportItemInfo[] newArray(int size) {
			return new SportItemInfo[size];
		}
	};
}
