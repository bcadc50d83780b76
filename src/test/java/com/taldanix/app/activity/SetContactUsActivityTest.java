/*
 * Checks that SetContactUsActivity's two icons start a view intent for a chat link and a dial
 * intent for a phone number.
 */
package com.taldanix.app.activity;

import android.content.Intent;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SetContactUsActivityTest extends AppTestCase {

	@Test
	public void iconsStartChatAndDial() {
		SetContactUsActivity activity = Robolectric.buildActivity(SetContactUsActivity.class).setup().get();
		activity.findViewById(R.id.con_qq).performClick();
		// Each click records one started intent, which is read back in click order.
		Intent qq = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, qq.getAction());
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", qq.getDataString());
		activity.findViewById(R.id.con_dh).performClick();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		// ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:10000000000", dial.getDataString());
	}
}
