/*
 * Checks which address GjxqActivity loads into its web view and which title it shows, depending on
 * the act_flg extra. Every case builds a fresh activity from an intent that always carries article
 * id 21 and a url extra. The expected address therefore shows which of the two inputs the activity
 * used for each flag.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;
import com.taldanix.app.global.ServerInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class GjxqActivityTest extends AppTestCase {

	/**
	 * Prefix shared by the expected article addresses; the activity is expected to append an
	 * action and the article_id extra to it.
	 */
	private static final String ARTICLE = ServerInfo.SERVER_IP_POINT + "mobile/article.php?act=";

	@Test
	public void detailUrlByActFlg() {
		assertPage("wztj", "推荐文章", ARTICLE + "detail&a_id=21", "推荐文章");
		// With index_top the url extra is loaded unchanged, not an address built from the article
		// id.
		assertPage("index_top", "文章", "http://127.0.0.1/banner", "文章");
		assertPage("mrtj_center", "每日推荐", ARTICLE + "pregnancy_tools_detail&a_id=21", "每日推荐");
		// With no flag the pregnancy_tools_detail page is expected, and the title view stays empty
		// because no title extra is sent.
		assertPage(null, null, ARTICLE + "pregnancy_tools_detail&a_id=21", "");
	}

	private static void assertPage(String actFlg, String title, String url, String shownTitle) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GjxqActivity.class)
				.putExtra("article_id", "21").putExtra("url", "http://127.0.0.1/banner");
		// The flag and title extras are only added when actFlg is non-null, so the null case
		// leaves out both.
		if (actFlg != null) {
			intent.putExtra("act_flg", actFlg).putExtra("title", title);
		}
		GjxqActivity activity = Robolectric.buildActivity(GjxqActivity.class, intent).setup().get();
		assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.wv_ye_gjxq)).getLastLoadedUrl());
		assertEquals(shownTitle, ((TextView) activity.findViewById(R.id.message_title)).getText().toString());
	}
}
