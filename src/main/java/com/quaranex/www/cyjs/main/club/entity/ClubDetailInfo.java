/*
 * Holds one club's profile: id, name, description, address, contact number, sport type and three
 * image strings (general, logo and background). It is filled either through setters after the
 * empty constructor or through the nine-argument constructor, and read back through getters; no
 * field depends on another.
 */
package com.quaranex.www.cyjs.main.club.entity;

public class ClubDetailInfo {

	private String address;

	private String backgroundImg;

	private String clubDesc;

	private long clubID;

	private String clubName;

	private String img;

	private String logoImg;

	/**
	 * The sport type is kept as a String rather than an int code.
	 */
	private String sportType;

	private String tel;

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBackgroundImg(String backgroundImg) {
		this.backgroundImg = backgroundImg;
	}

	public void setClubDesc(String clubDesc) {
		this.clubDesc = clubDesc;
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

	public void setSportType(String sportType) {
		this.sportType = sportType;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public ClubDetailInfo() {

	}

	/**
	 * Eight of the nine parameters are String, so only clubID's type fixes a position; swapping
	 * any two string arguments compiles without error.
	 */
	public ClubDetailInfo(String address, String backgroundImg, String clubDesc, long clubID, String clubName, String img, String logoImg, String sportType, String tel) {
		this.address = address;
		this.backgroundImg = backgroundImg;
		this.clubDesc = clubDesc;
		this.clubID = clubID;
		this.clubName = clubName;
		this.img = img;
		this.logoImg = logoImg;
		this.sportType = sportType;
		this.tel = tel;
	}

	public String getAddress() {
		return address;
	}

	public String getBackgroundImg() {
		return backgroundImg;
	}

	public String getClubDesc() {
		return clubDesc;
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

	public String getLogoImg() {
		return logoImg;
	}

	public String getSportType() {
		return sportType;
	}

	public String getTel() {
		return tel;
	}
}
