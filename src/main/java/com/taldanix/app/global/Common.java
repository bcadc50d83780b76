/*
 * Point values the app awards for sharing, commenting, registering and the daily login.
 */
package com.taldanix.app.global;

public class Common {
	//分享收录加分
	public static final Integer SAVE_ARTICLE_SCORE = 1;
	//评论消息加分
	public static final Integer SAVE_ARTICLE_REPLY_SCORE = 1;
	//注册送积分
	public static final Integer REGISTER_SCORE = 10;
	//每日登陆送积分
	public static final Integer EVERYDAY_LOGIN_SCORE = 1;
}
