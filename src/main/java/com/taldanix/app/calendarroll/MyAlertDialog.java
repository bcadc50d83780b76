/*
 * Wraps a title-less Dialog built from view_alert_dialog behind a chainable API. builder() must
 * run first, because it inflates the layout and fills every view field the setters use. Each
 * setter returns this, so calls can be chained before show().
 */
package com.taldanix.app.calendarroll;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.taldanix.app.R;

/**
 * 带标题、内容区和两个按钮的对话框，按钮点击后关闭
 */
public class MyAlertDialog {

	private Context context;
	private Dialog dialog;
	private TextView txt_title;
	private ViewGroup dialog_Group;
	private TextView btn_neg, btn_pos;

	public MyAlertDialog(Context context) {
		this.context = context;
	}

	public MyAlertDialog builder() {
		// The layout is inflated without a parent; the Dialog becomes its host through
		// setContentView.
		View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		dialog_Group = (ViewGroup) view.findViewById(R.id.dialog_Group);
		btn_neg = (TextView) view.findViewById(R.id.btn_neg);
		btn_pos = (TextView) view.findViewById(R.id.btn_pos);
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		return this;
	}

	public MyAlertDialog setTitle(String title) {
		txt_title.setText(title);
		return this;
	}

	public MyAlertDialog setView(View view) {
		// This appends rather than replaces, so calling it twice stacks both views in the content
		// area.
		dialog_Group.addView(view);
		return this;
	}

	public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
		setButton(btn_neg, text, listener);
		return this;
	}

	public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		setButton(btn_pos, text, listener);
		return this;
	}

	private void setButton(TextView button, String text, final View.OnClickListener listener) {
		button.setText(text);
		// The caller's listener runs first and is called unconditionally, so it must be non-null.
		// The dialog then always closes, so a click handler cannot keep it open.
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
	}

	public void show() {
		dialog.show();
	}
}
