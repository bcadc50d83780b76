/*
 * Checks that WebActivity loads the url extra into its web view and finishes straight away when
 * that extra is empty or missing.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;
import com.taldanix.app.global.ServerInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityTest extends AppTestCase {

	@Test
	public void loadsUrlExtra() {
		String url = ServerInfo.SERVER_IP_POINT + "mobile/article.php?act=detail&a_id=22";
		WebActivity activity = launch(url);
		assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.web_home_webView)).getLastLoadedUrl());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void emptyUrlFinishes() {
		// An empty string and a null extra must both finish the activity during setup.
		assertTrue(launch("").isFinishing());
		assertTrue(launch(null).isFinishing());
	}

	private static WebActivity launch(String url) {
		// The same helper serves the null case and passes null as the url extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
		return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
	}
}
