/*
 * Tests the article list against StubServer data. It checks that rows fill in for a category, that
 * a row opens its article, and that footer loads append pages until an empty page turns load-more
 * off and shows the footer. Private fields are read through reflection, so renaming them in
 * GjListActivity or its refresh view breaks these helpers.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;
import com.taldanix.app.bean.YqgjBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GjListActivityTest extends AppTestCase {

	private GjListActivity list;

	private void open(String catId, int rows) {
		Intent intent = new Intent().putExtra("title", "孕前检查").putExtra("cat_id", catId);
		list = Robolectric.buildActivity(GjListActivity.class, intent).setup().get();
		// Rows arrive asynchronously, so the helper waits for the expected count before any
		// assertion.
		waitFor(() -> count() == rows);
	}

	private int count() {
		// The ListView wraps its adapter in a HeaderViewListAdapter, so the real row count comes
		// from the wrapped adapter.
		return ((HeaderViewListAdapter) ((ListView) list.findViewById(R.id.list)).getAdapter()).getWrappedAdapter().getCount();
	}

	private void loadMore() {
		// Calls the footer callback directly instead of simulating a pull gesture.
		list.onFooterLoad(list.findViewById(R.id.mPullRefreshView));
	}

	private View footer() {
		return ReflectionHelpers.getField(list, "footView");
	}

	private boolean loadMoreOn() {
		return ReflectionHelpers.getField(list.findViewById(R.id.mPullRefreshView), "mLoadMoreEnable");
	}

	@Test
	public void listFillsAndARowOpensItsArticle() {
		open("36", 4);
		assertEquals("孕前检查", ((TextView) list.findViewById(R.id.message_title)).getText().toString());
		ListView view = list.findViewById(R.id.list);
		assertEquals("男性也要做孕前检查（含HIV）", ((YqgjBean) view.getAdapter().getItem(1)).getTitle());
		// The click uses the same list position that getItem just read, so the started article
		// should be that row's.
		view.performItemClick(null, 1, 1);
		Intent i = shadowOf(list).getNextStartedActivity();
		assertEquals(GjxqActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("12", i.getStringExtra("article_id"));
	}

	@Test
	public void pagingAppendsUntilAnEmptyPage() {
		open("36", 4);
		loadMore();
		waitFor(() -> count() == 5);
		// After a non-empty page, the footer stays hidden and load-more stays enabled.
		assertEquals(View.GONE, footer().getVisibility());
		assertTrue(loadMoreOn());
		loadMore();
		waitFor(() -> footer().getVisibility() == View.VISIBLE);
		// An empty page turns load-more off and shows the footer, and no rows are removed.
		assertFalse(loadMoreOn());
		assertEquals(5, count());
	}

	@Test
	public void pageAdvancesOnlyOnANonEmptyPage() {
		open("37", 1);
		loadMore();
		waitFor(() -> footer().getVisibility() == View.VISIBLE);
		List<String[]> rows = ReflectionHelpers.callStaticMethod(StubServer.class, "rows",
				ReflectionHelpers.ClassParameter.from(String.class, "article"));
		// This works only because rows hands back StubServer's own list, so adding to it changes
		// what the server answers; a copy is kept to restore it.
		List<String[]> saved = new ArrayList<>(rows);
		for (int n = 0; n < 4; n++) {
			// The second value, 37, matches the category this list was opened with, so the new
			// rows belong to it.
			rows.add(new String[] { "9" + n, "37", "新文章" + n, "1", "" });
		}
		try {
			loadMore();
			// The retry after the empty page brings in one row, the one with id 93.
			waitFor(() -> count() == 2);
			assertEquals("93", ((YqgjBean) ((ListView) list.findViewById(R.id.list)).getAdapter().getItem(1)).getArticle_id());
		} finally {
			// Restoring the table keeps the other tests from seeing the added rows.
			rows.clear();
			rows.addAll(saved);
		}
	}
}
