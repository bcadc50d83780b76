/*
 * Checks that WelcomeActivity opens the login screen when no user is stored and the home screen
 * when one is, and finishes in both cases.
 */
package com.taldanix.app.activity;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.bean.UserInfoBean;
import com.taldanix.app.global.MyBaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends AppTestCase {

	@Test
	public void noSavedUserOpensLogin() {
		assertOpens(LoginActivity.class);
	}

	@Test
	public void savedUserOpensHome() {
		// Stores a user parsed from a one-element JSON array before launching.
		MyBaseApplication.getInstance().setmUserInfo(
				UserInfoBean.getInstantiation("[{\"user_id\":\"1\",\"user_name\":\"test\"}]"));
		assertOpens(IndexActivity.class);
	}

	private static void assertOpens(Class<?> target) {
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Advances the main looper by five seconds so that a start posted with a delay has run.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
