/*
 * Drives IndexActivity against the stub server and checks the home screen: the top carousel, the
 * daily pick image, the recommended article list, the food search box and the tiles. Each of these
 * must lead to its target screen with the expected extras. Content arrives asynchronously, so each
 * test first waits on a visible effect such as a child count, a tag, an adapter size or a cleared
 * field. Started screens are read back from Robolectric's record of started activities, in the
 * order they were started.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;
import com.taldanix.app.imagecycleview.ImageCycleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IndexActivityTest extends AppTestCase {

	private IndexActivity home() {
		return Robolectric.buildActivity(IndexActivity.class).setup().get();
	}

	/**
	 * Takes the next recorded start and fails unless it targets the given class; each call
	 * consumes one intent, so calls must match clicks one to one.
	 */
	private static Intent started(IndexActivity a, Class<?> target) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(target.getName(), i.getComponent().getClassName());
		return i;
	}

	@Test
	public void topBannersFillTheCarousel() {
		IndexActivity a = home();
		// The carousel's first child is taken as its ViewPager; the stub's two top banners should
		// become two pages.
		ViewPager pager = (ViewPager) ((ImageCycleView) a.findViewById(R.id.ad_view)).getChildAt(0);
		waitFor(() -> pager.getChildCount() == 2);
		assertEquals(2, pager.getAdapter().getCount());
		// The page tag holds the image address, which identifies the banner at index 1.
		assertEquals("http://127.0.0.1/img/B8.png", pager.getChildAt(1).getTag());
		pager.getChildAt(1).performClick();
		Intent i = started(a, GjxqActivity.class);
		assertEquals("index_top", i.getStringExtra("act_flg"));
		// The url extra is built from the banner's article id (8 here), and the index_top flag
		// makes GjxqActivity load it as given.
		assertEquals("http://127.0.0.1/mobile/article.php?act=detail&a_id=8", i.getStringExtra("url"));
	}

	@Test
	public void dailyPickOpensTheMiddleBannersArticle() {
		IndexActivity a = home();
		View pick = a.findViewById(R.id.iv_mrtj);
		// The tag is only set once the middle banner has loaded, so a non-null tag marks the data
		// as arrived.
		waitFor(() -> pick.getTag() != null);
		assertEquals("http://127.0.0.1/img/M11.png", pick.getTag());
		pick.performClick();
		Intent i = started(a, GjxqActivity.class);
		assertEquals("mrtj_center", i.getStringExtra("act_flg"));
		assertEquals("11", i.getStringExtra("article_id"));
	}

	@Test
	public void recommendedListOpensAnArticle() {
		IndexActivity a = home();
		ListView list = a.findViewById(R.id.wztj_list);
		// The stub's three articles must fill the list before the reload is triggered.
		waitFor(() -> list.getAdapter().getCount() == 3);
		assertEquals("宝宝第一口辅食Tips", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tv_title_in)).getText());
		// 列表接上适配器之后到达的文章会通知列表
		boolean[] notified = { false };
		list.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notified[0] = true;
			}
		});
		// Calls the fragment's private wztj method by reflection to request the recommended
		// articles a second time.
		ReflectionHelpers.callInstanceMethod(a.getSupportFragmentManager().findFragmentById(R.id.index_container), "wztj");
		waitFor(() -> notified[0]);
		// Position 1 should open the article with id 1, passed as a string extra.
		list.performItemClick(null, 1, 1);
		Intent i = started(a, GjxqActivity.class);
		assertEquals("wztj", i.getStringExtra("act_flg"));
		assertEquals("1", i.getStringExtra("article_id"));
	}

	@Test
	public void noRecommendedArticlesHidesTheSection() {
		// Empties the stub's article rows so the request returns nothing; a copy is taken first
		// and put back in finally so other tests keep their data.
		List<String[]> rows = ReflectionHelpers.callStaticMethod(StubServer.class, "rows",
				ReflectionHelpers.ClassParameter.from(String.class, "article"));
		List<String[]> saved = new ArrayList<>(rows);
		rows.clear();
		try {
			IndexActivity a = home();
			// Both the start and end markers of the section are expected to be hidden.
			waitFor(() -> a.findViewById(R.id.wz_end).getVisibility() == View.GONE);
			assertEquals(View.GONE, a.findViewById(R.id.wz_start).getVisibility());
		} finally {
			rows.addAll(saved);
		}
	}

	@Test
	public void foodSearchOpensTheFoodOrShowsTheServersMessage() {
		IndexActivity a = home();
		EditText field = a.findViewById(R.id.et_index_nbnc_ye);
		field.setText("小米");
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The field is cleared once the search reply is handled, which is the signal used in both
		// the found and the not-found case.
		waitFor(() -> field.getText().length() == 0);
		Intent i = started(a, NbncXqActivity.class);
		// The stub maps this name to food id 1, and the typed text travels on as the title.
		assertEquals("1", i.getStringExtra("food_id"));
		assertEquals("小米", i.getStringExtra("food_title"));

		field.setText("石头");
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitFor(() -> field.getText().length() == 0);
		// An unknown name shows the server's message and starts no screen.
		assertEquals("未找到该食物", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void tilesOpenTheirScreens() {
		IndexActivity a = home();
		// yzc and yrfs open the same YzcActivity, told apart only by the flg extra.
		a.findViewById(R.id.yzc).performClick();
		assertEquals("yzc", started(a, YzcActivity.class).getStringExtra("flg"));
		a.findViewById(R.id.yrfs).performClick();
		assertEquals("yrfs", started(a, YzcActivity.class).getStringExtra("flg"));
		a.findViewById(R.id.yqcp).performClick();
		started(a, YqcpListActivity.class);
		a.findViewById(R.id.jpwz).performClick();
		started(a, TianqiActivity.class);
		// The six category tiles map to consecutive cat_id values starting at 36 and are paired by
		// index with their titles; for example, the third tile (t = 2) must send cat_id 38.
		int[] tiles = { R.id.rl_rqjc_ye, R.id.rl_yqaq_ye, R.id.rl_tjjq_ye, R.id.rl_syjq_ye, R.id.rl_ystz_ye, R.id.rl_bycs_ye };
		String[] titles = { "孕前检查", "孕期安全", "胎教技巧", "受孕技巧", "饮食调理", "备孕常识" };
		for (int t = 0; t < tiles.length; t++) {
			a.findViewById(tiles[t]).performClick();
			Intent i = started(a, GjListActivity.class);
			assertEquals(String.valueOf(36 + t), i.getStringExtra("cat_id"));
			assertEquals(titles[t], i.getStringExtra("title"));
		}
	}
}
