/*
 * Splash screen that fades in an image, waits, then opens the main screen or the login screen
 * depending on the stored user name.
 */
package com.taldanix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.taldanix.app.R;
import com.taldanix.app.global.MyBaseApplication;

public class WelcomeActivity extends Activity {
	/**
	 * Read once when the activity object is created, before onCreate, so a later change to the
	 * stored user name is not seen here.
	 */
	String username = MyBaseApplication.getInstance().getmUserInfo().user_name;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.welcome);
		ImageView ig = (ImageView)findViewById(R.id.welcomeImg);
		AlphaAnimation anim = new AlphaAnimation(0, 1);
		anim.setDuration(1000);
		anim.setAnimationListener(new Animation.AnimationListener(){
			public void onAnimationEnd(Animation arg0) {
				new Handler().postDelayed(new Runnable(){
					public void run(){
						// Runs one second after the one-second fade ends. A non-empty name, and
						// also a null one, goes to IndexActivity; only an empty string goes to
						// LoginActivity.
						if(!"".equals(username)){
							startActivity(new Intent(WelcomeActivity.this, IndexActivity.class));
							finish();
						}else{
							startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
							finish();
						}
						overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
					}
				}, 1000L);
			}
			public void onAnimationRepeat(Animation animation){}
			public void onAnimationStart(Animation animation){}
		});
		ig.setAnimation(anim);
		anim.start();
	}
}
