/*
 * Signs the user in. onClick checks the two fields, posts them to the login address and, on a good
 * reply, stores the user in the application and moves to the index screen. A progress dialog
 * covers the request from onStart until onFinish, and a separate button opens registration.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbDialogUtil;
import com.umeng.message.PushAgent;
import com.taldanix.app.R;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.bean.UserInfoBean;
import com.taldanix.app.global.MyBaseActivity;
import com.taldanix.app.global.MyBaseApplication;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.global.SharePreferenceUtil;

public class LoginActivity extends MyBaseActivity implements View.OnClickListener {

	EditText username;
	EditText login_password;
	private AbHttpUtil mAbHttpUtil = null;
	
	private SharePreferenceUtil shareUtil;

	/**
	 * Static, so it is fetched once, when the class loads.
	 */
	private static MyBaseApplication mApplication = MyBaseApplication.getInstance();

	private boolean progressShow;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Tells the push agent the app has started; this runs every time this screen is created.
		PushAgent.getInstance(this).onAppStart();
		login_password = (EditText) findViewById(R.id.login_password);
		username = (EditText) findViewById(R.id.username);
		findViewById(R.id.login_submit).setOnClickListener(this);
		findViewById(R.id.login_register).setOnClickListener(this);
		shareUtil = SharePreferenceUtil.getInstance(getApplicationContext());
		mAbHttpUtil = AbHttpUtil.getInstance(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_submit:
			if (username.getText().toString().trim().length() > 0) {
				// The trimmed name is saved under "login_phone" before the password check, so it
				// is kept even when the attempt stops for an empty password.
				shareUtil.setString("login_phone", username.getText().toString().trim());
			} else {
				if (username.getText().toString().trim().length() != 0) {
					showToast("请输入手机号");
					break;
				}
				showToast("请输入用户名");
				break;
			}
			if (login_password.getText().length() <= 0) {
				showToast("请输入密码");
				break;
			}
			String urlString = ServerInfo.Q_login;
			AbRequestParams params = new AbRequestParams();
			// The raw field text is sent here, not the trimmed value saved above.
			params.put("username", username.getText().toString());
			params.put("password",login_password.getText().toString());
			mAbHttpUtil.post(urlString, params, new AbStringHttpResponseListener() {

				@Override
				public void onSuccess(int statusCode, String content) {
					ResultBase rb = ResultBase.getInstantiation(content);
					if (rb.isSuccess())
					{
							// Both isSuccess and isResult must hold. A reply that passes isSuccess
							// but fails isResult shows the server message and clears both fields,
							// while a reply that fails isSuccess does nothing.
							if (rb.isResult())
							{
								
								UserInfoBean rbs = UserInfoBean.getInstantiation(rb.getData());
								// Whether or not the parsed user reports success, the screen opens
								// the index and closes itself; only a successful user is stored in
								// the application.
								if(rbs.success)
								{
									MyBaseApplication.getInstance().setmUserInfo(rbs);
									showToast("登陆成功..");
									startActivity(new Intent(LoginActivity.this,IndexActivity.class));
									finish();
								}else{
									startActivity(new Intent(LoginActivity.this,IndexActivity.class));
									finish();
								}
							} else {
								showToast(rb.getMsg());
								username.setText("");
								login_password.setText("");
							}
					}
				}

				@Override
				public void onFailure(int statusCode, String content, Throwable error) {
					showToast(error.getMessage());
				}

				@Override
				public void onStart() {
					AbDialogUtil.showProgressDialog(LoginActivity.this, 0, "等待服务器响应..");
				}

				@Override
				public void onFinish() {
					// Runs after both success and failure, so the waiting dialog is always
					// removed.
					AbDialogUtil.removeDialog(LoginActivity.this);
				}
			});

			break;
		case R.id.login_register:
			// 注册
			Intent mIntent = new Intent(this, RegisterActivity.class);
			startActivity(mIntent);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		
		// Back closes this screen straight away on key down.
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
}
