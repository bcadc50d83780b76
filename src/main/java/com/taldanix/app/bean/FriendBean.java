/*
 * Holds one FriendInfo for a friend entry through a getter and setter.
 */
package com.taldanix.app.bean;

/**
 * 好友
 */
public class FriendBean {
	private FriendInfo friendInfo;

	public FriendInfo getFriendInfo() {
		return friendInfo;
	}
	public void setFriendInfo(FriendInfo friendInfo) {
		this.friendInfo = friendInfo;
	}
}
