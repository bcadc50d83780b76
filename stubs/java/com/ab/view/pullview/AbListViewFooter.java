// Replacement for AndBase's list footer view, written from this app's calls.
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载更多时显示的底部：进度圈和文字
 */
public class AbListViewFooter extends LinearLayout {

	private ProgressBar mProgressBar;

	public AbListViewFooter(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		mProgressBar = new ProgressBar(context);
		addView(mProgressBar);
		TextView text = new TextView(context);
		text.setText("正在加载...");
		addView(text);
	}

	public void setFooterProgressBarDrawable(Drawable drawable) {
		mProgressBar.setIndeterminateDrawable(drawable);
	}
}
