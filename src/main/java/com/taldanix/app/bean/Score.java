/*
 * Holds one score record: an int uid and a long time, with getters and setters.
 */
package com.taldanix.app.bean;

/**
 * 积分记录，uid为主键（须为第一个字段）
 */
public class Score {
	private int uid;
	private long time;

	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}

	public long getTime() {
		return time;
	}
	public void setTime(long time) {
		this.time = time;
	}
}
