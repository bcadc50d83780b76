/*
 * Abstract list-adapter base that holds the context, a layout inflater and the shared preference
 * helper for subclasses, and offers toast and clipboard helpers.
 */
package com.taldanix.app.global;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.ab.util.AbToastUtil;

public abstract class MyBaseAdapter extends BaseAdapter {
	protected LayoutInflater mInflater;
	protected Context mContext;

	public SharePreferenceUtil spUtil;

	public MyBaseAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		// getInstance returns one process-wide helper, so every adapter reads and writes the same
		// preference file.
		spUtil = SharePreferenceUtil.getInstance(mContext);
	}

	public void showToast(String msg) {
		AbToastUtil.showToast(mContext, msg);
	}

	public void showToast(String msg, int time) {
		Toast.makeText(mContext, msg, time).show();
	}

	/**
	 * 实现文本复制功能
	 * 
	 * @param content
	 */
	@SuppressLint("NewApi")
	public static void textCopy(String content, Context context) {
		// 得到剪贴板管理器
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// The content is trimmed before it goes on the clipboard, so leading and trailing
		// whitespace is dropped.
		cmb.setText(content.trim());
	}
}
