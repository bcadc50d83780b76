// Replacement for AndBase's AbDialogUtil, written from this app's calls.
package com.ab.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * 每个context一个进度框；可在子线程调用，此时转到主线程执行
 */
public class AbDialogUtil {

	private static HashMap<Context, ProgressDialog> dialogs = new HashMap<Context, ProgressDialog>();

	public static void showProgressDialog(final Context context, final int indeterminateDrawable,
			final String message) {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				ProgressDialog dialog = dialogs.get(context);
				if (dialog == null) {
					dialog = new ProgressDialog(context);
					dialogs.put(context, dialog);
				}
				if (indeterminateDrawable != 0) {
					dialog.setIndeterminateDrawable(context.getResources().getDrawable(indeterminateDrawable));
				}
				dialog.setMessage(message);
				dialog.show();
			}
		});
	}

	public static void removeDialog(final Context context) {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				ProgressDialog dialog = dialogs.remove(context);
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
	}

	private static void runOnMain(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
		} else {
			new Handler(Looper.getMainLooper()).post(r);
		}
	}
}
