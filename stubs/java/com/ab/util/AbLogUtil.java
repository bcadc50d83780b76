// Replacement for AndBase's AbLogUtil, written from this app's calls.
package com.ab.util;

import android.util.Log;

public class AbLogUtil {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
