/*
 * Holds one activity's full record as plain mutable fields: text, image strings, coordinates, four
 * long time values, club identity, a contact number, int status codes and a boolean flag. Callers
 * either use the empty constructor and then setters, or pass all nineteen values to the long
 * constructor; getters return what was stored. No field is checked against another, so keeping
 * values consistent, such as a start time before its end time, is up to whoever fills the object.
 */
package com.quaranex.www.cyjs.main.club.entity;

public class ClubActivityDetailInfo {

	private String activityDesc;

	private long activityEndTime;

	private long activityID;

	/**
	 * The images are held as one String; this class never splits or parses it.
	 */
	private String activityImgs;

	/**
	 * Latitude and longitude are stored as doubles with no range check and stay 0.0 if never set.
	 */
	private double activityLatitude;

	private double activityLongitude;

	private String activityName;

	private long activityStartTime;

	private String address;

	private long applyEndTime;

	private long applyStartTime;

	/**
	 * auditStatus and state are raw ints whose values this class does not interpret; both default
	 * to 0.
	 */
	private int auditStatus;

	private long clubID;

	private String clubName;

	private String img;

	/**
	 * Under JavaBeans naming, setApply and isApply() both map to a property called apply, not
	 * isApply.
	 */
	private boolean isApply;

	private String logoImg;

	private int state;

	private String tel;

	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	public void setActivityEndTime(long activityEndTime) {
		this.activityEndTime = activityEndTime;
	}

	public void setActivityID(long activityID) {
		this.activityID = activityID;
	}

	public void setActivityImgs(String activityImgs) {
		this.activityImgs = activityImgs;
	}

	public void setActivityLatitude(double activityLatitude) {
		this.activityLatitude = activityLatitude;
	}

	public void setActivityLongitude(double activityLongitude) {
		this.activityLongitude = activityLongitude;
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

	public void setApply(boolean apply) {
		isApply = apply;
	}

	public void setApplyEndTime(long applyEndTime) {
		this.applyEndTime = applyEndTime;
	}

	public void setApplyStartTime(long applyStartTime) {
		this.applyStartTime = applyStartTime;
	}

	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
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

	public void setLogoImg(String logoImg) {
		this.logoImg = logoImg;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	/**
	 * Leaves every field at Java's defaults (null strings, 0 for numbers and coordinates, false
	 * for the flag) until setters run.
	 */
	public ClubActivityDetailInfo() {

	}

	/**
	 * The parameters follow the field order except that isApply comes last; many neighbouring
	 * parameters share the long or String type, so two swapped arguments, such as activityEndTime
	 * and activityStartTime, still compile and land in each other's fields.
	 */
	public ClubActivityDetailInfo(String activityDesc, long activityEndTime, long activityID, String activityImgs, double activityLatitude, double activityLongitude, String activityName, long activityStartTime, String address, long applyEndTime, long applyStartTime, int auditStatus, long clubID, String clubName, String img, String logoImg, int state, String tel, boolean isApply) {
		this.activityDesc = activityDesc;
		this.activityEndTime = activityEndTime;
		this.activityID = activityID;
		this.activityImgs = activityImgs;
		this.activityLatitude = activityLatitude;
		this.activityLongitude = activityLongitude;
		this.activityName = activityName;
		this.activityStartTime = activityStartTime;
		this.address = address;
		this.applyEndTime = applyEndTime;
		this.applyStartTime = applyStartTime;
		this.auditStatus = auditStatus;
		this.clubID = clubID;
		this.clubName = clubName;
		this.img = img;
		this.logoImg = logoImg;
		this.state = state;
		this.tel = tel;
		this.isApply = isApply;
	}

	public String getActivityDesc() {
		return activityDesc;
	}

	public long getActivityEndTime() {
		return activityEndTime;
	}

	public long getActivityID() {
		return activityID;
	}

	public String getActivityImgs() {
		return activityImgs;
	}

	public double getActivityLatitude() {
		return activityLatitude;
	}

	public double getActivityLongitude() {
		return activityLongitude;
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

	public int getAuditStatus() {
		return auditStatus;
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

	/**
	 * Returns the flag written by setApply or by the constructor's last argument.
	 */
	public boolean isApply() {
		return isApply;
	}

	public String getLogoImg() {
		return logoImg;
	}

	public int getState() {
		return state;
	}

	public String getTel() {
		return tel;
	}
}
