/*
 * Holds one push notification's ticker, notification-bar title and text, a message type code and a
 * fastjson JSONObject of parameters. Instances are filled either through the five-argument
 * constructor or through the setters on an empty instance. The getters return the stored values
 * unchanged, and toString prints all five fields.
 */
package com.quaranex.www.cyjs.main.home.entity;

import com.alibaba.fastjson.JSONObject;

public class UPushInfo {

	/**
	 * 标题
	 */
	private String ticker;
	/**
	 * 通知栏标题
	 */
	private String title;
	/**
	 * 通知栏文本
	 */
	private String content;
	/**
	 * 消息类型
	 */
	private Integer messageType; 
	/**
	 * 消息参数
	 */
	private JSONObject messageParam;
	

	public void setContent(String content) {
		this.content = content;
	}

	public void setMessageParam(JSONObject messageParam) {
		this.messageParam = messageParam;
	}

	public void setMessageType(Integer messageType) {
		this.messageType = messageType;
	}

	public void setTicker(String ticker) {
		this.ticker = ticker;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public UPushInfo() {
	}

	/**
	 * Assigns all five values directly, so messageParam is kept by reference and later changes to
	 * that JSONObject show through getMessageParam.
	 */
	public UPushInfo(String ticker, String title, String content, Integer messageType, JSONObject messageParam) {
		this.ticker = ticker;
		this.title = title;
		this.content = content;
		this.messageType = messageType;
		this.messageParam = messageParam;
	}

	public String getTicker() {
		return ticker;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public Integer getMessageType() {
		return messageType;
	}

	public JSONObject getMessageParam() {
		return messageParam;
	}

	@Override
	public String toString() {
		return "UPushInfo{" +
				"ticker='" + ticker + '\'' +
				", title='" + title + '\'' +
				", content='" + content + '\'' +
				", messageType=" + messageType +
				", messageParam=" + messageParam +
				'}';
	}
}
