package com.taldanix.app.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.ab.util.AbToastUtil;

/**
 * 描述：此adapter基于BaseAdapter，在自定义adapter中，通常用到的方法都在此给出
 */
public abstract class MyBaseAdapter extends BaseAdapter {
	
	/**
	 * Set once in the constructor for subclasses to inflate rows and show toasts.
	 */
	protected Context mContext;
	protected LayoutInflater mInflater;

	/**
	 * Instantiates a new my base adapter.
	 * 
	 * @param context
	 *            the context
	 */
	public MyBaseAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * 显示Toast
	 * 
	 * @param text
	 *            要显示的文本
	 */
	public void showToast(String text) {
		AbToastUtil.showToast(mContext, text);
	}

	/**
	 * 显示Toast
	 * 
	 * @param text
	 *            要显示的文本
	 * @param gravity
	 *            显示位置（未使用）
	 */
	public void showToast(String text, int gravity) {
		// gravity is ignored, so this behaves exactly like showToast(String).
		AbToastUtil.showToast(mContext, text);
	}


	/**
	 * 文字复制
	 * 
	 * @param content
	 *            需要复制的东东
	 */
	@SuppressLint("NewApi")
	public static void textCopy(String content, Context context) {
		// android.content.ClipboardManager exists from API 11, hence the NewApi suppression.
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// content must be non-null. Leading and trailing whitespace is dropped before copying.
		cmb.setText(content.trim());
	}

	
}
