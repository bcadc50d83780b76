/*
 * Checks that BaseActivity.getDrawableByPath returns a drawable whose bounds already match its
 * intrinsic width for an existing file, and null for a missing one. The paths are relative to the
 * working directory.
 */
package com.taldanix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	@Test
	public void drawableByPathIsSizedOrNullForAMissingFile() {
		Drawable d = BaseActivity.getDrawableByPath("src/main/res/drawable/s_1.png");
		assertEquals(d.getIntrinsicWidth(), d.getBounds().width());
		assertNull(BaseActivity.getDrawableByPath("src/main/res/drawable/no_such_file.png"));
	}
}
