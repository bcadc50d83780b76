/*
 * Adds ShareFragment to a plain FragmentActivity and taps the header image before any page has
 * loaded, checking that no activity starts. It then waits for the left title, which is filled
 * asynchronously, to show the expected text.
 */
package com.taldanix.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareFragmentTest extends AppTestCase {

	@Test
	public void headerTapBeforeTheFirstPageDoesNothingThenTheTitleShowsAsSent() {
		FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		ShareFragment f = new ShareFragment();
		a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commit();
		// commit only queues the transaction; executing it now creates the fragment's view, so
		// getView is not null on the next line.
		a.getSupportFragmentManager().executePendingTransactions();
		f.getView().findViewById(R.id.iv_top_sp).performClick();
		// A null next started intent means the tap launched nothing.
		assertNull(shadowOf(a).getNextStartedActivity());
		TextView title = (TextView) f.getView().findViewById(R.id.tv_left_title);
		// The title starts empty and is filled once loading completes.
		waitFor(() -> title.length() > 0);
		assertEquals("宝宝第一口辅食Tips", title.getText().toString());
	}
}
