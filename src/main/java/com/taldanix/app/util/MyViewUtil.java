/*
 * Converts dp to pixels, rounded to nearest: 18 dp at density 2.75 gives 50.
 */
package com.taldanix.app.util;

import android.content.res.Resources;

public class MyViewUtil {

	/**
	 * dp转像素
	 */
	public static int dpToPx(Resources res, int dp) {
		return (int) (dp * res.getDisplayMetrics().density + 0.5f);
	}
}
