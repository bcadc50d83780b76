/*
 * Shares a link to the WeChat timeline through WXSendUtil and inspects the request left in its
 * static req field, for three combinations of content and title. Each share is awaited until the
 * message is set and the progress dialog has closed. Then the scene, thumbnail, and description
 * are checked, along with the absence of any toast.
 */
package com.taldanix.app.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;

import com.taldanix.app.AppTestCase;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class WXSendUtilTest extends AppTestCase {
	/**
	 * Content that is expected to get the app's own promotional title.
	 */
	private static final String PROMO = "银行、保险、基金、信托、信用卡商户优惠信息，全面覆盖，掌上查询！";

	/** Shares the page and waits until the request has gone and the progress dialog is gone. */
	private static WXMediaMessage send(Activity activity, String cont, String title, String logo) {
		// Clearing the recorded dialogs makes getLatestDialog refer only to this share's dialog.
		ShadowDialog.reset();
		WXSendUtil.sendWxUrl(activity, WXSendUtil.WX_TYPE.WXScencTimeLine, "http://127.0.0.1/mobile/article.php?act=detail&a_id=1", cont, title, logo);
		waitFor(() -> {
			SendMessageToWX.Req req = ReflectionHelpers.getStaticField(WXSendUtil.class, "req");
			Dialog dialog = ShadowDialog.getLatestDialog();
			// Waiting for both the message and the closed dialog ensures the checks below run
			// after all work for this share is done.
			return req.message != null && dialog != null && !dialog.isShowing();
		});
		SendMessageToWX.Req req = ReflectionHelpers.getStaticField(WXSendUtil.class, "req");
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		// No toast may have been shown during the share.
		assertNull(ShadowToast.getTextOfLatestToast());
		// A thumbnail must exist even when no logo URL is passed.
		assertNotNull(req.message.thumbData);
		assertEquals(cont, req.message.description);
		return req.message;
	}

	@Test
	public void titleByCase() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// PROMO with no title gets a fixed title, other content with no title gets a generic
		// sharing title, and a given title is used as is.
		assertEquals("汇通金服：随时随地为您提供全方位理财信息", send(activity, PROMO, null, null).title);
		assertEquals("您的小伙伴通过汇通金服客户端分享给您一条信息", send(activity, "孕期散步的好处", null, null).title);
		assertEquals("孕期散步的好处", send(activity, "散步有助于控制体重", "孕期散步的好处", "http://127.0.0.1/img/a22.png").title);
	}
}
