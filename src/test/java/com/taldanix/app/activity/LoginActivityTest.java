/*
 * Submits LoginActivity's form against the stub server and checks the outcomes. A right login
 * stores the user in the application and opens the home screen. A wrong one shows the server's
 * message and clears both fields, and a blank name is rejected before any request. The
 * package-visible submit helper is reused by RegisterActivityTest to log in with a new account.
 */
package com.taldanix.app.activity;

import android.widget.EditText;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;
import com.taldanix.app.global.MyBaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

	@Test
	public void rightLoginSavesUserAndOpensHome() {
		LoginActivity activity = submit("test", "123456");
		// The activity finishing marks that the login reply has been handled.
		waitFor(activity::isFinishing);
		assertEquals(IndexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("test", MyBaseApplication.getInstance().getmUserInfo().user_name);
		assertEquals("1", MyBaseApplication.getInstance().getmUserInfo().user_id);
		// 重启后内存里没有用户，用户名从保存的信息读出
		ReflectionHelpers.setField(MyBaseApplication.getInstance(), "mUserInfo", null);
		assertEquals("test", MyBaseApplication.getInstance().getUsername());
	}

	@Test
	public void wrongPasswordShowsServerMessageAndClearsFields() {
		LoginActivity activity = submit("test", "654321");
		waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", text(activity, R.id.username));
		assertEquals("", text(activity, R.id.login_password));
		assertFalse(activity.isFinishing());
		// A failed login leaves the stored user with an empty name rather than no user at all.
		assertEquals("", MyBaseApplication.getInstance().getmUserInfo().user_name);
	}

	@Test
	public void emptyNameSendsNoRequest() {
		// A name of only spaces gets the empty-name message, and no progress dialog appears, so
		// nothing was sent.
		LoginActivity activity = submit("  ", "123456");
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		// Runs pending main-thread work so that any start it would record happens before checking
		// that there is none.
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void registerButtonOpensRegister() {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		activity.findViewById(R.id.login_register).performClick();
		assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Builds a fresh activity, fills both fields and clicks submit without waiting; callers wait
	 * for the result themselves.
	 */
	static LoginActivity submit(String name, String password) {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.username)).setText(name);
		((EditText) activity.findViewById(R.id.login_password)).setText(password);
		activity.findViewById(R.id.login_submit).performClick();
		return activity;
	}

	private static String text(LoginActivity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}
}
