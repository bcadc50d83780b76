/*
 * Checks that BaseTitleBar.getPoint returns (0, 0) before any view is set, and afterwards returns
 * the view's measured width as x and measured height as y.
 */
package com.taldanix.app.global;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseTitleBarTest {

	@Test
	public void pointIsWidthThenHeight() {
		BaseTitleBar bar = new BaseTitleBar();
		assertEquals(new Point(0, 0), bar.getPoint());
		bar.mView = new View(RuntimeEnvironment.getApplication());
		// EXACTLY specs fix the measured size at 300 by 40, and the distinct values make swapped
		// coordinates visible.
		bar.mView.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
		assertEquals(new Point(300, 40), bar.getPoint());
	}
}
