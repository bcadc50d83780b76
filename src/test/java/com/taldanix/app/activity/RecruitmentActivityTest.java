/*
 * Exercises RecruitmentActivity's paged list of activities from the stub server. It checks the
 * fields shown per row and the start date passed on when a row opens WebActivity. It also checks
 * footer loads, which fetch further pages until one comes back empty, and the publish button. The
 * helpers count rows without the footer, and launch waits until the expected number have arrived.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecruitmentActivityTest extends AppTestCase {

	private RecruitmentActivity launch(int rows) {
		RecruitmentActivity a = Robolectric.buildActivity(RecruitmentActivity.class).setup().get();
		// Waits until the row count, footer excluded, equals the expected number.
		waitFor(() -> count(a) == rows);
		return a;
	}

	private static ListView list(RecruitmentActivity a) {
		return (ListView) a.findViewById(R.id.lv_re_list);
	}

	private static int count(RecruitmentActivity a) {
		// 列表末尾有一个 footer
		return list(a).getAdapter().getCount() - 1;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsActivitiesAndOpensOne() {
		RecruitmentActivity a = launch(2);
		View row = list(a).getAdapter().getView(0, null, list(a));
		assertEquals("孕妈妈瑜伽课", text(row, R.id.tv_user_name));
		assertEquals("大连市中山区人民路10号A座", text(row, R.id.tv_address));
		assertEquals("2015-06-20", text(row, R.id.tv_time));
		assertEquals("20", text(row, R.id.tv_people));
		assertEquals("13800000001", text(row, R.id.tv_phone));
		// Opening a row passes the full start time, while the row itself shows only the date.
		list(a).performItemClick(row, 0, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2015-06-20 09:30:00", next.getStringExtra("StartDate"));
	}

	@Test
	public void footerLoadPagesUntilAnEmptyPage() {
		List<String[]> rows = ReflectionHelpers.callStaticMethod(StubServer.class, "rows", ClassParameter.from(String.class, "activity"));
		List<String[]> saved = new ArrayList<>(rows);
		// Three extra rows bring the stub to five; the first load shows four and the next footer
		// load is expected to bring the fifth.
		for (int i = 0; i < 3; i++) {
			rows.add(new String[] { "分页" + i, "2015-01-0" + (i + 1) + " 10:00:00", "地址" + i, "5", "13800000009", "分页测试内容" });
		}
		try {
			RecruitmentActivity a = launch(4);
			a.onFooterLoad(null);
			waitFor(() -> count(a) == 5);
			// The page counter advances once a non-empty page arrives.
			assertEquals(3, (int) ReflectionHelpers.getField(a, "page"));
			// This load returns nothing: the footer shows again, the count stays at five and the
			// page counter does not move.
			a.onFooterLoad(null);
			View footView = ReflectionHelpers.getField(a, "footView");
			waitFor(() -> footView.getVisibility() == View.VISIBLE);
			assertEquals(5, count(a));
			assertEquals(3, (int) ReflectionHelpers.getField(a, "page"));
		} finally {
			// Restores the stub's original rows so other tests see the same data.
			rows.clear();
			rows.addAll(saved);
		}
	}

	@Test
	public void myReleaseOpensThePublishForm() {
		RecruitmentActivity a = launch(2);
		a.findViewById(R.id.my_release).performClick();
		assertEquals(RecruitmentRlsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Opening the publish form also finishes the list.
		assertTrue(a.isFinishing());
	}
}
