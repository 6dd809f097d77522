/*
 * Combines activity fields also found in ClubActivityInfo (id, name, address, image and four long
 * time values) with activityMemberID and an int status, and carries no club id or name. It is
 * built either by the empty constructor and setters or by the ten-argument constructor, then read
 * through getters. The same activityID and activityMemberID pair appears in MyActivityDetailInfo.
 */
package com.quaranex.www.cyjs.main.club.entity;

public class MyActivityInfo {

	private long activityEndTime;

	private long activityID;

	/**
	 * Kept apart from activityID; both are longs and nothing here stops the same number being used
	 * for each.
	 */
	private long activityMemberID;

	private String activityName;

	private long activityStartTime;

	private String address;

	private long applyEndTime;

	private long applyStartTime;

	private String img;

	/**
	 * status is a raw int whose values this class does not define; it is 0 unless set.
	 */
	private int status;

	public void setActivityEndTime(long activityEndTime) {
		this.activityEndTime = activityEndTime;
	}

	public void setActivityID(long activityID) {
		this.activityID = activityID;
	}

	public void setActivityMemberID(long activityMemberID) {
		this.activityMemberID = activityMemberID;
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

	public void setImg(String img) {
		this.img = img;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Fields keep their defaults (null strings, 0 for ids, times and status) until setters run.
	 */
	public MyActivityInfo() {

	}

	/**
	 * The first three parameters are all long (end time, activity id, member id), so a misordered
	 * call compiles and stores, for example, an end time as an id.
	 */
	public MyActivityInfo(long activityEndTime, long activityID, long activityMemberID, String activityName, long activityStartTime, String address, long applyEndTime, long applyStartTime, String img, int status) {
		this.activityEndTime = activityEndTime;
		this.activityID = activityID;
		this.activityMemberID = activityMemberID;
		this.activityName = activityName;
		this.activityStartTime = activityStartTime;
		this.address = address;
		this.applyEndTime = applyEndTime;
		this.applyStartTime = applyStartTime;
		this.img = img;
		this.status = status;
	}

	public long getActivityEndTime() {
		return activityEndTime;
	}

	public long getActivityID() {
		return activityID;
	}

	public long getActivityMemberID() {
		return activityMemberID;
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

	public String getImg() {
		return img;
	}

	public int getStatus() {
		return status;
	}
}
