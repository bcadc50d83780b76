// Replacement for AndBase's AbImageLoader, written from this app's calls.
package com.ab.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AbImageLoader {

	private int mLoadingImage;
	private int mErrorImage;
	private int mEmptyImage;

	public AbImageLoader(Context context) {
	}

	public void setLoadingImage(int resId) {
		mLoadingImage = resId;
	}

	public void setErrorImage(int resId) {
		mErrorImage = resId;
	}

	public void setEmptyImage(int resId) {
		mEmptyImage = resId;
	}

	/**
	 * 子线程下载解码，主线程显示；ImageView以url为tag，复用的view不会显示旧图
	 */
	public void display(final ImageView imageView, final String url) {
		imageView.setTag(url);
		if (url == null || url.length() == 0) {
			imageView.setImageResource(mEmptyImage);
			return;
		}
		imageView.setImageResource(mLoadingImage);
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = conn.getInputStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (IOException e) {
				}
				final Bitmap result = bitmap;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!url.equals(imageView.getTag())) {
							return;
						}
						if (result == null) {
							imageView.setImageResource(mErrorImage);
						} else {
							imageView.setImageBitmap(result);
						}
					}
				});
			}
		}).start();
	}
}
