/*
 * Holds a shorter activity summary: activity and club ids, names, address, one image string, four
 * long time values and an int state. Like the other records here, it is filled through an empty
 * constructor plus setters or through an eleven-argument constructor, and read through plain
 * getters. Compared with ClubActivityDetailInfo it has no description, coordinates, contact
 * number, audit status, logo or apply flag.
 */
package com.quaranex.www.cyjs.main.club.entity;

public class ClubActivityInfo {

	private long activityEndTime;

	private long activityID;

	private String activityName;

	private long activityStartTime;

	private String address;

	private long applyEndTime;

	private long applyStartTime;

	private long clubID;

	private String clubName;

	/**
	 * The only image field here; there is no separate activityImgs or logoImg.
	 */
	private String img;

	/**
	 * state is a raw int that this class gives no meaning to; it is 0 unless set.
	 */
	private int state;

	public void setActivityEndTime(long activityEndTime) {
		this.activityEndTime = activityEndTime;
	}

	public void setActivityID(long activityID) {
		this.activityID = activityID;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setActivityStartTime(long activityStartTime) {
		this.activityStartTime = activityStartTime;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setApplyEndTime(long applyEndTime) {
		this.applyEndTime = applyEndTime;
	}

	public void setApplyStartTime(long applyStartTime) {
		this.applyStartTime = applyStartTime;
	}

	public void setClubID(long clubID) {
		this.clubID = clubID;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Fields keep their defaults (null strings, 0 for ids, times and state) until setters run.
	 */
	public ClubActivityInfo() {

	}

	/**
	 * Arguments follow the field declaration order; six of them are long, so a transposed pair
	 * such as applyEndTime and applyStartTime compiles and stores the times in the wrong fields.
	 */
	public ClubActivityInfo(long activityEndTime, long activityID, String activityName, long activityStartTime, String address, long applyEndTime, long applyStartTime, long clubID, String clubName, String img, int state) {
		this.activityEndTime = activityEndTime;
		this.activityID = activityID;
		this.activityName = activityName;
		this.activityStartTime = activityStartTime;
		this.address = address;
		this.applyEndTime = applyEndTime;
		this.applyStartTime = applyStartTime;
		this.clubID = clubID;
		this.clubName = clubName;
		this.img = img;
		this.state = state;
	}

	public long getActivityEndTime() {
		return activityEndTime;
	}

	public long getActivityID() {
		return activityID;
	}

	public String getActivityName() {
		return activityName;
	}

	public long getActivityStartTime() {
		return activityStartTime;
	}

	public String getAddress() {
		return address;
	}

	public long getApplyEndTime() {
		return applyEndTime;
	}

	public long getApplyStartTime() {
		return applyStartTime;
	}

	public long getClubID() {
		return clubID;
	}

	public String getClubName() {
		return clubName;
	}

	public String getImg() {
		return img;
	}

	public int getState() {
		return state;
	}
}
