/*
 * Concrete BaseActivity whose two broadcast callbacks only log the callback id and data, at info
 * level for the normal case and warning level for the exception case.
 */
package com.taldanix.app.global;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.taldanix.app.activity.BaseActivity;

/**
 * 界面基类：BaseActivity的具体实现，收到的广播只记日志
 */
public class MyBaseActivity extends BaseActivity {

	@Override
	protected void onRadio(Context context, Intent intent, int callback_id,
			String callback_data) {
		Log.i(tag, "onRadio:" + callback_id + " " + callback_data);
	}

	@Override
	protected void onRadioExcetion(Context context, Intent intent,
			int callback_id, String callback_data) {
		Log.w(tag, "onRadioExcetion:" + callback_id + " " + callback_data);
	}
}
