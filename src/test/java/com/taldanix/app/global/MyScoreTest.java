/*
 * Creates a MyScore for 5 points with a callback and waits for it to report. A logged-in user must
 * get addScoreTrue, and with no user set addScoreFalse must be called.
 */
package com.taldanix.app.global;

import static org.junit.Assert.assertEquals;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.bean.UserInfoBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyScoreTest extends AppTestCase {

	/**
	 * The constructor alone starts the work. The one-element array lets the anonymous callback
	 * record which method ran, and waitFor holds until one has run.
	 */
	private String addScore() {
		final String[] called = new String[1];
		new MyScore(RuntimeEnvironment.getApplication(), 5, new MyScore.ScoreComplete() {
			@Override
			public void addScoreFalse() {
				called[0] = "false";
			}

			@Override
			public void addScoreTrue() {
				called[0] = "true";
			}
		});
		waitFor(() -> called[0] != null);
		return called[0];
	}

	@Test
	public void loggedInUserGetsPoints() {
		MyBaseApplication.getInstance().setmUserInfo(UserInfoBean.getInstantiation("[{\"user_id\":\"1\",\"user_name\":\"test\"}]"));
		assertEquals("true", addScore());
	}

	@Test
	public void noUserIsRefused() {
		// Precondition: no user is logged in, shown by the empty user_name of the current user
		// info.
		assertEquals("", MyBaseApplication.getInstance().getmUserInfo().user_name);
		assertEquals("false", addScore());
	}
}
