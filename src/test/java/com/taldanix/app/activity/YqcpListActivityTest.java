/*
 * Checks YqcpListActivity's three stage tabs: the label on each radio and the first article each
 * tab's fragment loads. It also checks the two-way link between the radio group and the pager.
 */
package com.taldanix.app.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class YqcpListActivityTest extends AppTestCase {

	/**
	 * Returns an empty string until the fragment has a view, so the wait below keeps polling.
	 */
	private static String header(Fragment f) {
		return f.getView() == null ? "" : ((TextView) f.getView().findViewById(R.id.tv_left_title)).getText().toString();
	}

	@Test
	public void eachTabLoadsItsStage() {
		YqcpListActivity a = Robolectric.buildActivity(YqcpListActivity.class).setup().get();
		FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter();
		String[] names = { "孕早期", "孕中期", "孕后期" };
		String[] firsts = { "孕早期补充叶酸与DHA", "孕中期补钙、补铁与维生素D", "孕后期控制体重与BMI" };
		int[] radios = { R.id.radio0, R.id.radio1, R.id.radio2 };
		for (int t = 0; t < 3; t++) {
			Fragment f = tabs.getItem(t);
			assertEquals(names[t], ((RadioButton) a.findViewById(radios[t])).getText().toString());
			// Each tab's header must show the first article of its own stage; for example, tab 1
			// shows the 孕中期 article.
			waitFor(() -> header(f).length() > 0);
			assertEquals(firsts[t], header(f));
		}
	}

	@Test
	public void radiosAndPagerFollowEachOther() {
		YqcpListActivity a = Robolectric.buildActivity(YqcpListActivity.class).setup().get();
		ViewPager pager = a.findViewById(R.id.pager);
		RadioGroup group = a.findViewById(R.id.radioGroup1);
		// Checking radio2 moves the pager to page 2, and paging to 1 checks radio1.
		group.check(R.id.radio2);
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(1);
		assertEquals(R.id.radio1, group.getCheckedRadioButtonId());
	}
}
