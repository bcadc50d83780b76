/*
 * Shares a web page link to WeChat, either to a chat session or to the timeline, through the
 * Tencent SDK's IWXAPI. sendWxUrl builds the request and message into static fields and picks a
 * title and thumbnail. nowSend then attaches the message and sends it on a background thread. All
 * of this state is static, so a second call before the first send finishes replaces the context,
 * request and message still in use. A failed send posts to a Handler that shows a toast.
 */
package com.taldanix.app.global;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.ab.util.AbDialogUtil;
import com.ab.util.AbLogUtil;
import com.ab.util.AbToastUtil;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.taldanix.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 发送到微信的WXSceneSession<会话>和WXScencTimeLine<朋友圈>
 * 
 */
public class WXSendUtil {

	/**
	 * 第三方向微信发送请求的类型：WXSceneSession（微信的联系人列表界面）和WXScencTimeLine（微信的朋友圈）
	 * 
	 */
	public static enum WX_TYPE {
		WXSceneSession, WXScencTimeLine
	}

	/**
	 * Context from the latest sendWxUrl call, used for the progress dialog, the icon resource and
	 * the failure toast.
	 */
	private static Context con;

	private static IWXAPI api;
	private static SendMessageToWX.Req req;
	private static WXMediaMessage msg;

	@SuppressLint("NewApi")
	public static void sendWxUrl(Context context, WX_TYPE wx_type, String url, String cont, String title,
			final String logoimg) {
		con = context;
		api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;

		msg = new WXMediaMessage(webpage);
		req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
		// If wx_type is null, neither branch runs and req.scene keeps the value the SDK gave it.
		if (wx_type == WX_TYPE.WXSceneSession) {
			req.scene = SendMessageToWX.Req.WXSceneSession;
		} else if (wx_type == WX_TYPE.WXScencTimeLine) {
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		}

		// With no title, the cont text chooses between two fixed titles; both branches use the
		// launcher icon as the thumbnail and send straight away.
		if (title == null
				&& "银行、保险、基金、信托、信用卡商户优惠信息，全面覆盖，掌上查询！".equals(cont)) {
			msg.title = "汇通金服：随时随地为您提供全方位理财信息";
			msg.description = cont;
			Bitmap thumb = BitmapFactory.decodeResource(
					con.getResources(), R.drawable.ic_launcher);
			msg.thumbData = Util.bmpToByteArray(thumb, true); // 设置缩略图
			AbDialogUtil.showProgressDialog(con, 0, "分享中...");
			nowSend();
		} else if (title == null
				&& !"银行、保险、基金、信托、信用卡商户优惠信息，全面覆盖，掌上查询！"
						.equals(cont)) {
			msg.title = "您的小伙伴通过汇通金服客户端分享给您一条信息";
			msg.description = cont;
			Bitmap thumb = BitmapFactory.decodeResource(
					con.getResources(), R.drawable.ic_launcher);
			msg.thumbData = Util.bmpToByteArray(thumb, true); // 设置缩略图
			AbDialogUtil.showProgressDialog(con, 0, "分享中...");
			nowSend();
		} else {
			msg.title = title;
			msg.description = cont;
			// 缩略图需从网络下载，放到子线程中
			new Thread(new Runnable() {
				@Override
				public void run() {
					AbDialogUtil.showProgressDialog(con, 0, "分享中...");
					// Any exception here is logged and removes the dialog, and nothing is sent.
					try {
						Bitmap thumb = getBitMap(logoimg);
						msg.setThumbImage(thumb);
						nowSend();
					} catch (Exception e) {
						AbLogUtil.i("WXSendUtil", "微信分享失败");
						AbDialogUtil.removeDialog(con);
					}

				}
			}).start();
		}

	}

	private static void nowSend() {
		// Relies on sendWxUrl having set req, msg and api beforehand; the message is bound here
		// just before sending.
		req.message = msg;

		new Thread(new Runnable() {

			@Override
			public void run() {
				// A false return posts message 0 to the handler, which shows the WX_notFind_app
				// toast; the dialog is removed on both outcomes.
				if (api.sendReq(req)) {
					AbLogUtil.i("WXSendUtil", "微信分享成功");
					AbDialogUtil.removeDialog(con);
				} else {
					handler.sendEmptyMessage(0);
					AbLogUtil.i("WXSendUtil", "微信分享失败");
					AbDialogUtil.removeDialog(con);
				}
			}
		}).start();

	}

	/**
	 * Appends the current time in milliseconds to type, e.g. "webpage" at 1000 ms gives
	 * "webpage1000"; a null type gives the milliseconds alone.
	 */
	private static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	/**
	 * 通过url得到bitmap对象
	 * 
	 * @param strUrl
	 * @return
	 */
	public static Bitmap getBitMap(String strUrl) {
		// Opens the URL, decodes the stream into a Bitmap and closes the stream in finally; an
		// IOException (including a malformed URL) or data that cannot be decoded yields null.
		InputStream is = null;
		Bitmap bitmap = null;
		try {
			URL url = new URL(strUrl);
			URLConnection conn = url.openConnection();
			conn.setDoInput(true);
			conn.connect();
			is = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(is, null, null);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	/**
	 * Only what == 0 is handled; the toast goes through con, so an earlier sendWxUrl must have set
	 * it.
	 */
	private static Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				AbToastUtil.showToast(con,
						con.getString(R.string.WX_notFind_app));
				break;
			}
			super.handleMessage(msg);
		}

	};

}
