/*
 * Contact screen with two image buttons. One opens a chat link through an ACTION_VIEW intent, and
 * the other opens the dialer with a fixed number. Back closes the screen.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.taldanix.app.R;
import com.taldanix.app.global.MyBaseActivity;

/**
 * 联系我们
 * 
 */
public class SetContactUsActivity extends MyBaseActivity implements
		View.OnClickListener {
	private ImageView con_qq;
	private ImageView con_dh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_contactus);
		con_qq = (ImageView) findViewById(R.id.con_qq);
		con_dh = (ImageView) findViewById(R.id.con_dh);
		con_dh.setOnClickListener(this);
		con_qq.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.con_qq:
			String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
			// If no installed app handles this URI scheme, startActivity throws
			// ActivityNotFoundException.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			break;
		case R.id.con_dh:
			// ACTION_DIAL only pre-fills the number and the user places the call, so no call
			// permission is needed.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ "10000000000"));
			startActivity(intent);

			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the down event of Back finishes the screen and is consumed. Every other key or
		// action goes to the default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
			return super.onKeyDown(keyCode, event);
		} else {
			finish();
			return true;
		}
	}
}
