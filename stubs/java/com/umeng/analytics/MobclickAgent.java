// Stand-in for the Umeng analytics SDK: a service that is not rebuilt here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onKillProcess(Context context) {
	}
}
