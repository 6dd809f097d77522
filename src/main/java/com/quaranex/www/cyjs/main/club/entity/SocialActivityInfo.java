/*
 * Wraps a single name string; the field has package access, so same-package code can bypass the
 * setter.
 */
package com.quaranex.www.cyjs.main.club.entity;

public class SocialActivityInfo {
	String name;

	public void setName(String name) {
		this.name = name;
	}

	public SocialActivityInfo() {

	}

	public SocialActivityInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
