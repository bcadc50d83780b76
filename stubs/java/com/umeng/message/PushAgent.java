// Stand-in for the Umeng push SDK: a service that is not rebuilt here.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

	private static PushAgent instance = new PushAgent();

	public static PushAgent getInstance(Context context) {
		return instance;
	}

	public void onAppStart() {
	}
}
