/*
 * Packs a site ID and an hour into an Android Parcelable so the pair can travel between
 * components; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteListInfo  implements  Parcelable{

	public Integer getSiteID() {
		return siteID;
	}

	public void setSiteID(Integer siteID) {
		this.siteID = siteID;
	}

	public Integer getHour() {
		return hour;
	}

	public void setHour(Integer hour) {
		this.hour = hour;
	}

	public Integer siteID;
	public Integer hour;

	public SiteListInfo(){}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.siteID);
		dest.writeInt(this.hour);
	}

	public SiteListInfo(Parcel in) {
		this.siteID = in.readInt();
		this.hour = in.readInt();
	}

	public static final Creator<SiteListInfo> CREATOR = new Creator<SiteListInfo>() {
		@Override
		public SiteListInfo createFromParcel(Parcel source) {
			return new SiteListInfo(source);
		}

		@Override
		public SiteListInfo[] newArray(int size) {
			return new SiteListInfo[size];
		}
	};
}
