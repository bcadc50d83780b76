/*
 * Registration form that checks a user name, password and mobile number locally, then posts them
 * to the register endpoint while a progress dialog is shown. An accepted registration opens the
 * login screen and closes this one. A refusal shows the server's message and clears every field.
 * Back closes the screen directly.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbDialogUtil;
import com.taldanix.app.R;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.global.MyBaseActivity;
import com.taldanix.app.global.MyBaseApplication;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.global.SharePreferenceUtil;

/**
 * 新用户注册信息界面
 * 
 */
public class RegisterActivity extends MyBaseActivity implements View.OnClickListener {
	protected static final String TAG = "RegisterActivity";

	private static MyBaseApplication mApplication = MyBaseApplication
			.getInstance();
	// 昵称
	private EditText rt_re_userName;
	// 密码
	private EditText et_re_pwd;
	// 手机号
	private EditText et_re_phone;
	// 提交按钮
	private Button btn_re_submit;
	private boolean progressShow;
	private SharePreferenceUtil shareUtil;
	private AbHttpUtil mAbHttpUtil = null;
	// 正则表达
	private String telRegex = "[1][34578]\\d{9}";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_register);
		// 昵称
		rt_re_userName = (EditText) findViewById(R.id.rt_re_userName);
		// 密码
		et_re_pwd = (EditText) findViewById(R.id.et_re_pwd);
		// 手机号
		et_re_phone = (EditText) findViewById(R.id.et_re_phone);
		// 提交按钮
		btn_re_submit = (Button) findViewById(R.id.btn_re_submit);
		btn_re_submit.setOnClickListener(this);
		shareUtil = SharePreferenceUtil.getInstance(getApplicationContext());
		mAbHttpUtil = AbHttpUtil.getInstance(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_re_submit:
			// Name and password are trimmed only for these checks. The untrimmed text is what gets
			// sent, and the first failing check stops submission.
			if (rt_re_userName.getText().toString().trim().length() == 0) {
				showToast("请输入用户名");
				break;
			}
			if (et_re_pwd.getText().toString().trim().length() < 6) {
				showToast("密码至少6位");
				break;
			}
			// String.matches needs the whole untrimmed input to fit the pattern, so a surrounding
			// space or a twelfth digit fails.
			if (!et_re_phone.getText().toString().matches(telRegex)) {
				showToast("请输入有效电话号码");
				break;
			}
			String urlString = ServerInfo.Q_register;
			AbRequestParams params = new AbRequestParams();
			params.put("username", rt_re_userName.getText().toString());
			params.put("password", et_re_pwd.getText().toString());
			params.put("mobile_phone", et_re_phone.getText().toString());
			mAbHttpUtil.post(urlString, params,
					new AbStringHttpResponseListener() {
						@Override
						public void onSuccess(int statusCode, String content) {
							ResultBase rb = ResultBase
									.getInstantiation(content);
							// A false isSuccess is silently ignored. Only a successful response
							// with a false result reaches the server message below.
							if (rb.isSuccess()) {
								if (rb.isResult()) {
									showToast("注册成功,请登陆..");
									startActivity(new Intent(
											RegisterActivity.this,
											LoginActivity.class));
									finish();
								} else {
									// Clearing all three fields, not just the offending one, makes
									// the user re-enter everything.
									showToast(rb.getMsg());
									rt_re_userName.setText("");
									et_re_pwd.setText("");
									et_re_phone.setText("");
								}
							}
						}

						@Override
						public void onStart() {
							// The progress dialog opened here is removed in onFinish, which the
							// HTTP utility calls after success or failure.
							AbDialogUtil.showProgressDialog(
									RegisterActivity.this, 0, "等待服务器响应..");
						}

						@Override
						public void onFailure(int statusCode, String content,
								Throwable error) {
							showToast(error.getMessage());
						}

						@Override
						public void onFinish() {
							AbDialogUtil.removeDialog(RegisterActivity.this);
						}
					});

			break;
		}

	}

	/**
	 * 监听Back键按下事件: 按下时关闭页面并返回true, 其他按键交给父类处理.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
