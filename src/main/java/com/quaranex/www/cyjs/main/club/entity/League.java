/*
 * Holds a short club entry (id, name, description and logo image) and adds a nested builder beside
 * the usual setters and constructors. The builder gathers values through chained calls that each
 * return the same builder, and build() hands them to the four-argument constructor.
 */
package com.quaranex.www.cyjs.main.club.entity;

public class League {
	private String clubDesc;
	private long clubID;
	private String clubName;
	private String logoImg;

	public void setClubDesc(String clubDesc) {
		this.clubDesc = clubDesc;
	}

	public void setClubID(long clubID) {
		this.clubID = clubID;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public void setLogoImg(String logoImg) {
		this.logoImg = logoImg;
	}

	public League() {

	}

	public League(String clubDesc, long clubID, String clubName, String logoImg) {
		this.clubDesc = clubDesc;
		this.clubID = clubID;
		this.clubName = clubName;
		this.logoImg = logoImg;
	}

	/**
	 * Each call returns a fresh builder whose strings are null and whose clubID is 0.
	 */
	public static LeagueBuilder builder() {
		return new LeagueBuilder();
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

	public String getLogoImg() {
		return logoImg;
	}


	public static class LeagueBuilder {
		private String clubDesc;
		private long clubID;
		private String clubName;
		private String logoImg;

		/**
		 * Package-private, so code outside this package gets a builder only through
		 * League.builder().
		 */
		LeagueBuilder() {
		}

		/**
		 * Copies the builder's current values into a new League on every call, so one builder can
		 * produce several objects; values never set arrive as null or 0.
		 */
		public League build() {
			return new League(this.clubDesc, this.clubID, this.clubName, this.logoImg);
		}

		public LeagueBuilder clubDesc(String clubDesc) {
			this.clubDesc = clubDesc;
			return this;
		}

		public LeagueBuilder clubID(long clubID) {
			this.clubID = clubID;
			return this;
		}

		public LeagueBuilder clubName(String clubName) {
			this.clubName = clubName;
			return this;
		}

		public LeagueBuilder logoImg(String logoImg) {
			this.logoImg = logoImg;
			return this;
		}

		@Override
		public String toString() {
			// Prints the pending builder values, showing null for unset strings; League itself
			// defines no toString.
			return "League.LeagueBuilder(clubDesc=" + this.clubDesc + ", clubID=" + this.clubID + ", clubName=" + this.clubName + ", logoImg=" + this.logoImg + ")";
		}
	}

}
