/*
 * Point values per user action: forwarding, collecting, logging in, viewing and sharing.
 */
package com.taldanix.app.global;

public class ScoreUtil {
	public static final Integer SEND = 1;//转发
	public static final Integer COLLECT = 5;//收藏
	public static final Integer LOGIN = 2;//登录
	public static final Integer LOOKUP = 1;//看
	public static final Integer SHARE = 1;//分享
}
