// Replacement for AndBase's AbHttpUtil, written from this app's calls.
package com.ab.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AbHttpUtil {

	private static AbHttpUtil instance = new AbHttpUtil();

	public static AbHttpUtil getInstance(Context context) {
		return instance;
	}

	public void get(String url, AbStringHttpResponseListener listener) {
		request(url, null, listener);
	}

	public void post(String url, AbRequestParams params, AbStringHttpResponseListener listener) {
		request(url, params, listener);
	}

	/**
	 * 在子线程请求，回调发到主线程
	 */
	private void request(final String url, final AbRequestParams params,
			final AbStringHttpResponseListener listener) {
		final Handler handler = new Handler(Looper.getMainLooper());
		if (Looper.myLooper() == Looper.getMainLooper()) {
			listener.onStart();
		} else {
			handler.post(new Runnable() {
				@Override
				public void run() {
					listener.onStart();
				}
			});
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				int code = 0;
				String body = null;
				Throwable error = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					if (params != null) {
						conn.setRequestMethod("POST");
						conn.setDoOutput(true);
						conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						OutputStream out = conn.getOutputStream();
						out.write(params.encode().getBytes("UTF-8"));
						out.close();
					}
					code = conn.getResponseCode();
					boolean ok = code >= 200 && code < 300;
					InputStream in = ok ? conn.getInputStream() : conn.getErrorStream();
					if (in != null) {
						body = new String(in.readAllBytes(), "UTF-8");
						in.close();
					}
					if (!ok) {
						error = new Exception("HTTP status " + code);
					}
				} catch (IOException e) {
					error = e;
				}
				final int statusCode = code;
				final String content = body;
				final Throwable failure = error;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (failure == null) {
							listener.onSuccess(statusCode, content);
						} else {
							listener.onFailure(statusCode, content, failure);
						}
						listener.onFinish();
					}
				});
			}
		}).start();
	}
}
