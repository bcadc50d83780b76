// Stand-in for the WeChat SDK's WXAPIFactory: the WeChat app is a host program not rebuilt here.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {

	/**
	 * 像已安装的微信一样接受带消息的请求，没有消息的请求返回false
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean sendReq(SendMessageToWX.Req req) {
				return req.message != null;
			}
		};
	}
}
