/*
 * Checks the first-run guide: four pages with three dots, the matching dot highlighted on each of
 * the first three pages, and a swipe beyond the third page that starts WelcomeActivity once and
 * finishes the guide.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FirstStartActivityTest extends AppTestCase {

	@Test
	public void guidePagesLeadToWelcome() {
		FirstStartActivity activity = Robolectric.buildActivity(FirstStartActivity.class).setup().get();
		ViewPager pager = activity.findViewById(R.id.viewpager);
		LinearLayout dots = activity.findViewById(R.id.indecatorsLayout);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		for (int page = 0; page < 3; page++) {
			// Passing false skips the animation, so the page selection and the dot update happen
			// at once.
			pager.setCurrentItem(page, false);
			for (int i = 0; i < 3; i++) {
				assertEquals(i == page ? R.drawable.banner_selected_point : R.drawable.banner_normal_point,
						shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
			}
		}
		// No screen may start while the user is still paging through the first three pages.
		assertNull(shadowOf(activity).getNextStartedActivity());
		pager.beginFakeDrag();
		// Two drag steps totaling 200 px to the left move from the third page toward the fourth.
		pager.fakeDragBy(-150);
		pager.fakeDragBy(-50);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
		// A second null shows that the welcome screen was started only once.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}
}
