/*
 * Tests RecruitmentRlsActivity's publish form: the checks run on submit, the date wheel dialog and
 * the confirmation asked on back. It also runs a full publish whose row then appears in a freshly
 * built RecruitmentActivity. A new activity is built before each test. submit returns the latest
 * toast, which is how each validation result is read.
 */
package com.taldanix.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecruitmentRlsActivityTest extends AppTestCase {

	private RecruitmentRlsActivity a;

	@Before
	public void launch() {
		a = Robolectric.buildActivity(RecruitmentRlsActivity.class).setup().get();
	}

	private void set(int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private String submit() {
		a.findViewById(R.id.tv_at_submit).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void checksTheForm() {
		// One message is shown per submit in a fixed order, so each step fills just the field the
		// last message asked for; the title is never filled here and no message asks for it.
		assertEquals("输入活动地点..", submit());
		set(R.id.et_ar_address, "大连市中山区");
		assertEquals("输入此次活动人数..", submit());
		set(R.id.et_ar_anum, "10");
		set(R.id.et_ar_phone, "1380000");
		// A seven-digit phone is rejected and an eight-digit one is accepted.
		assertEquals("输入有效的联系方式..", submit());
		set(R.id.et_ar_phone, "13800000");
		set(R.id.et_ar_acontent, "五个字内容");
		// Content must reach six characters: five gets the message and six passes.
		assertEquals("活动内容少于6位..", submit());
		set(R.id.et_ar_acontent, "六个字的内容");
		assertEquals("选择活动时间..", submit());
		assertFalse(a.isFinishing());
	}

	@Test
	public void dateWheelSavesTheDate() {
		// Tapping the time field opens a wheel dialog with a year column.
		a.findViewById(R.id.et_ar_atime).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNotNull(dialog.findViewById(R.id.year));
		TextView save = (TextView) dialog.findViewById(R.id.btn_pos);
		assertEquals("保存", save.getText());
		save.performClick();
		assertFalse(dialog.isShowing());
		// Saving without turning the wheels writes today's date as yyyyMMdd.
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()),
				((EditText) a.findViewById(R.id.et_ar_atime)).getText().toString());
	}

	@Test
	public void publishesAnActivity() {
		// The nanoTime suffix makes the title unique, so its row can be found and removed
		// afterwards.
		String title = "发布测试" + System.nanoTime();
		List<String[]> rows = ReflectionHelpers.callStaticMethod(StubServer.class, "rows", ClassParameter.from(String.class, "activity"));
		try {
			set(R.id.et_ar_atitle, title);
			set(R.id.et_ar_atime, "20240315");
			set(R.id.et_ar_address, "大连市西岗区");
			set(R.id.et_ar_anum, "12");
			set(R.id.et_ar_phone, "13800000009");
			set(R.id.et_ar_acontent, "一起来参加亲子活动");
			// The time typed as yyyyMMdd is expected back as 2024-03-15 in the list row.
			submit();
			waitFor(() -> "活动发布成功..".equals(ShadowToast.getTextOfLatestToast()));
			assertTrue(a.isFinishing());
			Intent next = shadowOf(a).getNextStartedActivity();
			assertEquals(RecruitmentActivity.class.getName(), next.getComponent().getClassName());
			// Builds the list from the intent the form started, to find the new activity in the
			// first row.
			RecruitmentActivity list = Robolectric.buildActivity(RecruitmentActivity.class, next).setup().get();
			ListView lv = (ListView) list.findViewById(R.id.lv_re_list);
			// More than one item means at least one row besides the footer.
			waitFor(() -> lv.getAdapter().getCount() > 1);
			View row = lv.getAdapter().getView(0, null, lv);
			assertEquals(title, ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
			assertEquals("2024-03-15", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
		} finally {
			// Removes only the row this test added, leaving the stub's other rows in place.
			rows.removeIf(r -> r[0].equals(title));
		}
	}

	@Test
	public void backAsksBeforeLeaving() {
		// Back is sent to onKeyDown directly; the activity must stay open until the dialog's
		// positive button is pressed.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出此次编辑？", shadowOf(dialog).getMessage().toString());
		assertFalse(a.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the main looper so that work posted by the click has run before finishing is
		// checked.
		ShadowLooper.idleMainLooper();
		assertTrue(a.isFinishing());
	}
}
