/*
 * Mutable holder for one user suggestion record: the feedback text and type, attached images, its
 * create, solve and comment times, the solve and comment replies, and the status fields. All
 * fourteen fields are private and reached only through the matching setters and getters. An
 * instance is either built empty and then filled field by field through the setters, or built in
 * one step through the full constructor.
 */
package com.quaranex.www.cyjs.main.feedback.entity;

/**
 * 描述：用户建议data实体
 */
public class MySuggestInfo  {
	private String commentContent;
	/**
	 * Times are kept as raw long values with no unit conversion here; 0 is what an unset time
	 * reads as.
	 */
	private long commentTime;
	private long createTime;
	private String feedbackContent;
	private long feedbackID;
	private int feedbackType;
	private String imgs;
	/**
	 * Int flag fields start at 0 until set, so a 0 read back cannot be told apart from a value
	 * that was never assigned.
	 */
	private int isDel;
	private int label;
	private int satisfaction;
	private String solveContent;
	private long solveTime;
	private int status;
	private long userID;
	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	public void setCommentTime(long commentTime) {
		this.commentTime = commentTime;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setFeedbackContent(String feedbackContent) {
		this.feedbackContent = feedbackContent;
	}
	public void setFeedbackID(long feedbackID) {
		this.feedbackID = feedbackID;
	}
	public void setFeedbackType(int feedbackType) {
		this.feedbackType = feedbackType;
	}
	public void setImgs(String imgs) {
		this.imgs = imgs;
	}
	public void setIsDel(int isDel) {
		this.isDel = isDel;
	}
	public void setLabel(int label) {
		this.label = label;
	}
	public void setSatisfaction(int satisfaction) {
		this.satisfaction = satisfaction;
	}
	public void setSolveContent(String solveContent) {
		this.solveContent = solveContent;
	}
	public void setSolveTime(long solveTime) {
		this.solveTime = solveTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setUserID(long userID) {
		this.userID = userID;
	}
	/**
	 * Leaves every long and int field at 0 and every String field null until the setters run.
	 */
	public MySuggestInfo() {
	}
	/**
	 * Arguments are taken in field-declaration order; several neighbours share a type
	 * (commentTime, createTime and feedbackID are all long), so a swapped argument still compiles
	 * and silently lands in the wrong field.
	 */
	public MySuggestInfo(String commentContent, long commentTime,
			long createTime, String feedbackContent, long feedbackID,
			int feedbackType, String imgs, int isDel, int label,
			int satisfaction, String solveContent, long solveTime, int status,
			long userID) {
		this.commentContent = commentContent;
		this.commentTime = commentTime;
		this.createTime = createTime;
		this.feedbackContent = feedbackContent;
		this.feedbackID = feedbackID;
		this.feedbackType = feedbackType;
		this.imgs = imgs;
		this.isDel = isDel;
		this.label = label;
		this.satisfaction = satisfaction;
		this.solveContent = solveContent;
		this.solveTime = solveTime;
		this.status = status;
		this.userID = userID;
	}
	public String getCommentContent() {
		return commentContent;
	}
	public long getCommentTime() {
		return commentTime;
	}
	public long getCreateTime() {
		return createTime;
	}
	public String getFeedbackContent() {
		return feedbackContent;
	}
	public long getFeedbackID() {
		return feedbackID;
	}
	public int getFeedbackType() {
		return feedbackType;
	}
	public String getImgs() {
		return imgs;
	}
	public int getIsDel() {
		return isDel;
	}
	public int getLabel() {
		return label;
	}
	public int getSatisfaction() {
		return satisfaction;
	}
	public String getSolveContent() {
		return solveContent;
	}
	public long getSolveTime() {
		return solveTime;
	}
	public int getStatus() {
		return status;
	}
	public long getUserID() {
		return userID;
	}
	
}
