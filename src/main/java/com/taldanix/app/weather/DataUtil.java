/*
 * Shows a message dialog whose only button has a null listener, so it just dismisses.
 */
package com.taldanix.app.weather;

import android.app.AlertDialog;
import android.content.Context;

public class DataUtil {

	/**
	 * 显示提示框，点“确定”关闭
	 */
	public static void Alert(Context context, String msg) {
		new AlertDialog.Builder(context).setMessage(msg)
				.setPositiveButton("确定", null).show();
	}
}
