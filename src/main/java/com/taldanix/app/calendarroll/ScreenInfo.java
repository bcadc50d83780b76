/*
 * Reports the display height in pixels from the activity's current resources.
 */
package com.taldanix.app.calendarroll;

import android.app.Activity;

/**
 * 屏幕尺寸
 */
public class ScreenInfo {

	private Activity activity;

	public ScreenInfo(Activity activity) {
		this.activity = activity;
	}

	public int getHeight() {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}
}
