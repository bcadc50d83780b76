/*
 * Checks that NbncXqActivity loads the eat_detail page for the food_id extra into its web view and
 * shows the food_title extra as its heading.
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

public class NbncXqActivityTest extends AppTestCase {

	@Test
	public void foodPageLoadsEatDetail() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NbncXqActivity.class)
				.putExtra("food_id", "2").putExtra("food_title", "山药排骨汤");
		NbncXqActivity activity = Robolectric.buildActivity(NbncXqActivity.class, intent).setup().get();
		// The food id 2 becomes the a_id parameter of an address built on the server prefix, with
		// eat_detail as the action.
		assertEquals(ServerInfo.SERVER_IP_POINT + "mobile/article.php?act=eat_detail&a_id=2",
				shadowOf((WebView) activity.findViewById(R.id.wv_ye_nbnc)).getLastLoadedUrl());
		assertEquals("山药排骨汤", ((TextView) activity.findViewById(R.id.message_title)).getText().toString());
	}
}
