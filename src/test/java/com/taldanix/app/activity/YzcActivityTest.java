/*
 * Tests YzcActivity's article grid for the yzc and yrfs flags. The first article goes to the top
 * panel and the rest fill the grid, and taps open GjxqActivity with the article id. Footer loads
 * append pages until an empty one turns load-more off. Helpers read private fields by reflection,
 * and open waits until both the grid count and the top title are set.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;
import com.taldanix.app.bean.YqcpBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class YzcActivityTest extends AppTestCase {

	private YzcActivity yzc;

	private void open(String flg, int cells) {
		yzc = Robolectric.buildActivity(YzcActivity.class, new Intent().putExtra("flg", flg).putExtra("title", "月子餐")).setup().get();
		waitFor(() -> grid().getCount() == cells && text(R.id.tv_left_title).length() > 0);
	}

	private GridView grid() {
		return yzc.findViewById(R.id.gvlist);
	}

	private String text(int id) {
		return ((TextView) yzc.findViewById(id)).getText().toString();
	}

	private String cell(int position) {
		return ((YqcpBean) grid().getAdapter().getItem(position)).getArticle_id();
	}

	private void loadMore() {
		// Calls the activity's footer callback directly, passing the pull-refresh view.
		yzc.onFooterLoad(yzc.findViewById(R.id.gvPullRefreshView));
	}

	private View footer() {
		return ReflectionHelpers.getField(yzc, "footView");
	}

	private boolean loadMoreOn() {
		// Reads the pull-refresh view's private load-more switch.
		return ReflectionHelpers.getField(yzc.findViewById(R.id.gvPullRefreshView), "mLoadMoreEnable");
	}

	private String opened() {
		Intent i = shadowOf(yzc).getNextStartedActivity();
		assertEquals(GjxqActivity.class.getName(), i.getComponent().getClassName());
		return i.getStringExtra("article_id");
	}

	@Test
	public void yzcShowsTheFirstArticleOnTopAndTheRestInTheGrid() {
		open("yzc", 3);
		assertEquals("月子餐", text(R.id.message_title));
		assertEquals("产后第一周的月子餐", text(R.id.tv_left_title));
		assertEquals("推荐  120人", text(R.id.tv_right_tj));
		// Article 1 sits on top, so the grid starts at id 2.
		assertEquals("2", cell(0));
		yzc.findViewById(R.id.iv_top_sp).performClick();
		assertEquals("1", opened());
		// With ids 2, 3 and 4 in the grid, position 2 opens article 4.
		grid().performItemClick(null, 2, 2);
		assertEquals("4", opened());
	}

	@Test
	public void yrfsShowsTheBabyFoodCategory() {
		open("yrfs", 1);
		assertEquals("宝宝第一口辅食Tips", text(R.id.tv_left_title));
		assertEquals("推荐  110人", text(R.id.tv_right_tj));
		assertEquals("7", cell(0));
	}

	@Test
	public void pagingAppendsUntilAnEmptyPage() {
		open("yzc", 3);
		loadMore();
		waitFor(() -> grid().getCount() == 4);
		assertEquals("5", cell(3));
		assertTrue(loadMoreOn());
		// The second load finds nothing: the footer shows, load-more is switched off and the count
		// stays at four.
		loadMore();
		waitFor(() -> footer().getVisibility() == View.VISIBLE);
		assertFalse(loadMoreOn());
		assertEquals(4, grid().getCount());
	}
}
