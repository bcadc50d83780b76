/*
 * Submits RegisterActivity's form to the stub server. A new name registers and leads to the login
 * screen, where the same credentials then log in. Bad password or phone input is refused before
 * any request, and a taken name shows the server's message and empties the fields.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.widget.EditText;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;
import com.taldanix.app.global.MyBaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTestCase {

	@Test
	public void rightRegistrationLeadsToLogin() {
		// nanoTime makes the name new on each run, so the stub never reports it as taken.
		String name = "u" + System.nanoTime();
		RegisterActivity activity = submit(name, "abcdef", "13912345678");
		waitFor(activity::isFinishing);
		assertEquals("注册成功,请登陆..", ShadowToast.getTextOfLatestToast());
		Intent login = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// Logs in through LoginActivityTest's helper to show that the stub stored the account.
		LoginActivity loginActivity = LoginActivityTest.submit(name, "abcdef");
		waitFor(loginActivity::isFinishing);
		assertEquals(name, MyBaseApplication.getInstance().getmUserInfo().user_name);
	}

	@Test
	public void badPasswordOrPhoneSendsNoRequest() {
		// Five characters is below the six-character password minimum.
		submit("newuser", "12345", "13912345678");
		assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());
		// A number starting with 12 is refused.
		submit("newuser", "123456", "12912345678");
		assertEquals("请输入有效电话号码", ShadowToast.getTextOfLatestToast());
		// A number of only ten digits is refused as well.
		submit("newuser", "123456", "1391234567");
		assertEquals("请输入有效电话号码", ShadowToast.getTextOfLatestToast());
		// No progress dialog was ever shown, so none of the three submits reached the server.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void takenNameShowsServerMessage() {
		RegisterActivity activity = submit("test", "123456", "13912345678");
		waitFor(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
		for (int id : new int[] { R.id.rt_re_userName, R.id.et_re_pwd, R.id.et_re_phone }) {
			assertEquals("", ((EditText) activity.findViewById(id)).getText().toString());
		}
		assertFalse(activity.isFinishing());
	}

	private static RegisterActivity submit(String name, String password, String phone) {
		// An empty intent is passed explicitly when building the activity.
		RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup().get();
		((EditText) activity.findViewById(R.id.rt_re_userName)).setText(name);
		((EditText) activity.findViewById(R.id.et_re_pwd)).setText(password);
		((EditText) activity.findViewById(R.id.et_re_phone)).setText(phone);
		activity.findViewById(R.id.btn_re_submit).performClick();
		return activity;
	}
}
