/*
 * Plain data holder for one friend or group member. Its six string fields are stored exactly as
 * given and exposed through getters and setters. Nothing is validated, defaulted or derived, so
 * every field stays null until set.
 */
package com.taldanix.app.bean;

/**
 * 会员（好友、群）信息
 */
public class MemberInfo {
	private String id;
	private String miid;
	private String nickname;
	private String avatar;
	private String remark;
	private String ciname;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getMiid() {
		return miid;
	}
	public void setMiid(String miid) {
		this.miid = miid;
	}

	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCiname() {
		return ciname;
	}
	public void setCiname(String ciname) {
		this.ciname = ciname;
	}
}
