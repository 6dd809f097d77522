/*
 * Holds one sign-up entry for an activity: the activity id, a separate activityMemberID, an int
 * applyNum, a contact name and phone, and an int status. It offers the same
 * empty-constructor-plus-setters and all-arguments routes as the other records, with plain
 * getters.
 */
package com.quaranex.www.cyjs.main.club.entity;

public class MyActivityDetailInfo {

	private long activityID;

	private long activityMemberID;

	private int applyNum;

	private String contactsName;

	/**
	 * status is a raw int that this class does not interpret; it defaults to 0.
	 */
	private int status;

	private String tel;

	public void setActivityID(long activityID) {
		this.activityID = activityID;
	}

	public void setActivityMemberID(long activityMemberID) {
		this.activityMemberID = activityMemberID;
	}

	public void setApplyNum(int applyNum) {
		this.applyNum = applyNum;
	}

	public void setContactsName(String contactsName) {
		this.contactsName = contactsName;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public MyActivityDetailInfo() {

	}

	/**
	 * Arguments follow declaration order; activityID and activityMemberID are adjacent longs, so
	 * swapping them compiles and silently exchanges the two ids.
	 */
	public MyActivityDetailInfo(long activityID, long activityMemberID, int applyNum, String contactsName, int status, String tel) {
		this.activityID = activityID;
		this.activityMemberID = activityMemberID;
		this.applyNum = applyNum;
		this.contactsName = contactsName;
		this.status = status;
		this.tel = tel;
	}

	public long getActivityID() {
		return activityID;
	}

	public long getActivityMemberID() {
		return activityMemberID;
	}

	public int getApplyNum() {
		return applyNum;
	}

	public String getContactsName() {
		return contactsName;
	}

	public int getStatus() {
		return status;
	}

	public String getTel() {
		return tel;
	}
}
