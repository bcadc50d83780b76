/*
 * Tests TianqiActivity against the stub server's weather and article data. It covers today and the
 * next two days with their images, and the alert shown when fewer than three days come back. It
 * also covers the two article tabs, their sync with the radio buttons and the mapping from weather
 * words to image resources. The helpers read text views and the resource id that an image view's
 * drawable was created from.
 */
package com.taldanix.app.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TianqiActivityTest extends AppTestCase {

	private TianqiActivity launch() {
		return Robolectric.buildActivity(TianqiActivity.class).setup().get();
	}

	private static String text(TianqiActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int image(TianqiActivity a, int id) {
		// Reads the drawable's source resource id through its shadow, so images are compared by
		// resource id.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsThreeDaysOfDalianWeather() {
		TianqiActivity a = launch();
		// The forecast block only becomes visible once a full reply has been applied.
		waitFor(() -> a.findViewById(R.id.ws2_ll_yes).getVisibility() == View.VISIBLE);
		assertEquals("8℃/-1℃", text(a, R.id.ws2_tv_attr1));
		assertEquals("天气情况：晴", text(a, R.id.ws2_tv_attr2));
		assertEquals("风向：北风", text(a, R.id.ws2_tv_attr3));
		assertEquals("明天    多云", text(a, R.id.ws2_tv_1_date));
		assertEquals("6℃/-2℃", text(a, R.id.ws2_tv_1_wd));
		assertEquals("后天    小雨", text(a, R.id.ws2_tv_2_date));
		assertEquals("5℃/0℃", text(a, R.id.ws2_tv_2_wd));
		// 晴 maps to s_13, 多云 to s_2 and 小雨 to s_3, matching the word-by-word mapping checked
		// below.
		assertEquals(R.drawable.s_13, image(a, R.id.ws2_iv_image));
		assertEquals(R.drawable.s_2, image(a, R.id.ws2_iv_1_image));
		assertEquals(R.drawable.s_3, image(a, R.id.ws2_iv_2_image));
	}

	@Test
	public void alertsWhenServerHasNoWeatherOrFewerThanThreeDays() {
		List<String[]> rows = ReflectionHelpers.callStaticMethod(StubServer.class, "rows", ClassParameter.from(String.class, "weather"));
		List<String[]> saved = new ArrayList<>(rows);
		try {
			// 大连 的三天在最前面：先一天不留，再只留两天
			for (int days : new int[] { 0, 2 }) {
				rows.clear();
				// subList(0, 0) leaves no days and subList(0, 2) leaves two, both short of the
				// three needed.
				rows.addAll(saved.subList(0, days));
				// Resetting the shadow makes the dialog seen next come from this launch, not from
				// the previous pass of the loop.
				ShadowAlertDialog.reset();
				TianqiActivity a = launch();
				waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				assertTrue(dialog.isShowing());
				assertEquals("查无天气信息", shadowOf(dialog).getMessage().toString());
				assertEquals(View.GONE, a.findViewById(R.id.ws2_ll_yes).getVisibility());
			}
		} finally {
			// Puts the full weather rows back for other tests.
			rows.clear();
			rows.addAll(saved);
		}
	}

	@Test
	public void articleTabsFillAndFollowTheRadios() {
		TianqiActivity a = launch();
		// The activity's private fragments list holds the tabs in pager order.
		List<Fragment> tabs = ReflectionHelpers.getField(a, "fragments");
		// count returns -1 until a tab has a view, so the wait also covers fragments not yet
		// created.
		waitFor(() -> count(tabs.get(0)) == 3 && count(tabs.get(1)) == 2);
		ListView cn = list(tabs.get(0));
		assertEquals("冬季孕妈妈防寒与PM2.5防护", ((TextView) cn.getAdapter().getView(0, null, cn).findViewById(R.id.tv_title_in)).getText());
		ListView jp = list(tabs.get(1));
		assertEquals("赤ちゃんとのお散歩Q&A", ((TextView) jp.getAdapter().getView(1, null, jp).findViewById(R.id.tv_title_in)).getText());
		// Tab articles open GjxqActivity with the wztj flag, the same as the home screen list.
		cn.performItemClick(cn, 0, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(GjxqActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("wztj", next.getStringExtra("act_flg"));
		assertEquals("21", next.getStringExtra("article_id"));
		ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
		// Radio and pager are checked both ways: a radio click moves the pager, and a page change
		// checks the matching radio.
		a.findViewById(R.id.radio1).performClick();
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(0);
		assertTrue(((RadioButton) a.findViewById(R.id.radio0)).isChecked());
		assertFalse(((RadioButton) a.findViewById(R.id.radio1)).isChecked());
	}

	private static ListView list(Fragment f) {
		return (ListView) f.getView().findViewById(R.id.cnlist);
	}

	/**
	 * Returns -1 before the fragment has a view, a value no real count can match.
	 */
	private static int count(Fragment f) {
		// 列表末尾有一个 footer
		return f.getView() == null ? -1 : list(f).getAdapter().getCount() - 1;
	}

	@Test
	public void imageFollowsTheWeatherWords() {
		TianqiActivity a = launch();
		// Each word is paired by index with its expected drawable; the last word, 未知, is expected
		// to get s_2, the same image as 多云.
		String[] words = { "多云转晴", "阴转小雨", "晴", "多云", "晴转雾", "雷阵雨", "阵雨", "中雨", "冰雹", "小雪", "暴雪", "扬沙", "雾", "未知" };
		int[] ids = { R.drawable.s_1, R.drawable.s_3, R.drawable.s_13, R.drawable.s_2, R.drawable.s_12, R.drawable.s_7,
				R.drawable.s_3, R.drawable.s_4, R.drawable.s_6, R.drawable.s_8, R.drawable.s_10, R.drawable.s_11, R.drawable.s_12, R.drawable.s_2 };
		for (int i = 0; i < words.length; i++) {
			// imageResoId is private, so it is called by reflection with a String parameter.
			int id = ReflectionHelpers.callInstanceMethod(a, "imageResoId", ClassParameter.from(String.class, words[i]));
			// The word is passed as the assertion message, so a failure names the word that was
			// mapped wrongly.
			assertEquals(words[i], ids[i], id);
		}
	}
}
