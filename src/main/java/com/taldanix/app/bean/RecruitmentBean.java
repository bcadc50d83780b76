/*
 * Plain data holder for an event, with six string fields. Even the start date and the head count
 * are kept as raw strings, so any parsing or checking is left to whoever reads them.
 */
package com.taldanix.app.bean;

/**
 * 活动
 */
public class RecruitmentBean {
	private String title;
	private String startdate;
	private String address;
	private String personcount;
	private String tel;
	private String content;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getStartdate() {
		return startdate;
	}
	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}

	public String getPersoncount() {
		return personcount;
	}
	public void setPersoncount(String personcount) {
		this.personcount = personcount;
	}

	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
