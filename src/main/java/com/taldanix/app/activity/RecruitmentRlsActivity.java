/*
 * Collects a title, time, place, head count, phone and content for an activity, checks them, and
 * posts them as form fields to the activity endpoint. The time field cannot be typed into. Tapping
 * it opens a wheel date picker in a dialog, and the dialog's save button writes the picked text
 * back into the field. On submit, that text is reformatted by inserting dashes. A successful post
 * opens the recruitment list and closes this screen, a refused one closes it with a message, and
 * Back asks for confirmation first.
 */
package com.taldanix.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbDialogUtil;
import com.umeng.message.PushAgent;
import com.taldanix.app.R;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.calendarroll.JudgeDate;
import com.taldanix.app.calendarroll.MyAlertDialog;
import com.taldanix.app.calendarroll.ScreenInfo;
import com.taldanix.app.calendarroll.WheelMain;
import com.taldanix.app.global.MyBaseActivity;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.global.SharePreferenceUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 描述：活动发布
 */
public class RecruitmentRlsActivity extends MyBaseActivity implements
		View.OnClickListener {
	// 标题
	private EditText et_ar_atitle;
	// 活动时间
	private EditText et_ar_atime;
	// 活动地点
	private EditText et_ar_address;
	// 活动人数
	private EditText et_ar_anum;
	// 联系方式
	private EditText et_ar_phone;
	// 活动内容
	private EditText et_ar_acontent;
	private boolean progressShow;
	private SharePreferenceUtil shareUtil;
	// 提交按钮
	private TextView tv_at_submit;
	private AbHttpUtil mAbHttpUtil = null;
	private StringBuffer atime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recruitment_rls);
		PushAgent.getInstance(this).onAppStart();
		// Wires the fields and click listeners. Both the submit button and the time field route to
		// onClick below.
		init();
		shareUtil = SharePreferenceUtil.getInstance(getApplicationContext());
		mAbHttpUtil = AbHttpUtil.getInstance(this);
	}

	private void init() {
		et_ar_atitle = (EditText) findViewById(R.id.et_ar_atitle);
		et_ar_atime = (EditText) findViewById(R.id.et_ar_atime);
		et_ar_address = (EditText) findViewById(R.id.et_ar_address);
		et_ar_anum = (EditText) findViewById(R.id.et_ar_anum);
		et_ar_phone = (EditText) findViewById(R.id.et_ar_phone);
		et_ar_acontent = (EditText) findViewById(R.id.et_ar_acontent);
		tv_at_submit = (TextView) findViewById(R.id.tv_at_submit);
		tv_at_submit.setOnClickListener(this);
		et_ar_atime.setOnClickListener(this);
		// Making the time field non-focusable keeps the keyboard away, so a tap reaches onClick
		// and the picker dialog is the only way to fill it.
		et_ar_atime.setFocusable(false);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.tv_at_submit:
			// Checks run in this order. The first failure shows its toast and breaks out of the
			// switch, so no request is sent. Lengths are counted untrimmed: the phone needs at
			// least 8 characters and the content at least 6.
			if (et_ar_address.getText().toString().length() == 0) {
				showToast("输入活动地点..");
				break;
			}
			if (et_ar_anum.getText().toString().length() == 0) {
				showToast("输入此次活动人数..");
				break;
			}
			if (et_ar_phone.getText().toString().length() < 8) {
				showToast("输入有效的联系方式..");
				break;
			}
			if (et_ar_acontent.getText().toString().length() < 6) {
				showToast("活动内容少于6位..");
				break;
			}
			if (et_ar_atime.getText().toString().length() == 0) {
				showToast("选择活动时间..");
				break;
			}
			// Turns the picker text into a dashed date by inserting at 4 and then at 7, which
			// counts the first dash. For example "12345678" becomes "1234-5678" and then
			// "1234-56-78". The text must have at least six characters or insert throws.
			atime = new StringBuffer(et_ar_atime.getText().toString());
			atime.insert(4, "-");
			atime.insert(7, "-");
			String urlString = ServerInfo.Q_activity;
			AbRequestParams params = new AbRequestParams();
			params.put("StartDate", atime.toString());
			params.put("Address", et_ar_address.getText().toString());
			params.put("PersonCount", et_ar_anum.getText().toString());
			params.put("Title", et_ar_atitle.getText().toString());
			params.put("Tel", et_ar_phone.getText().toString());
			params.put("Content", et_ar_acontent.getText().toString());
			// The post runs asynchronously, so this method returns at once and the outcome arrives
			// only through the listener callbacks.
			mAbHttpUtil.post(urlString, params,
					new AbStringHttpResponseListener() {
						@Override
						public void onSuccess(int statusCode, String content) {
							ResultBase rb = ResultBase
									.getInstantiation(content);
							// When isSuccess is false neither branch runs, so no message is shown
							// and the form stays open.
							if (rb.isSuccess()) {
								if (rb.isResult()) {
									showToast("活动发布成功..");
									startActivity(new Intent(
											RecruitmentRlsActivity.this,
											RecruitmentActivity.class));
									// Finishing after opening the list removes the form from the
									// back stack.
									finish();
								} else {
									showToast("发布失败..");
									finish();
								}
							}
						}

						@Override
						public void onStart() {

						}

						@Override
						public void onFailure(int statusCode, String content,
								Throwable error) {
							// A transport failure only shows the error text and leaves the form
							// filled in, so the user can submit again.
							showToast(error.getMessage());
						}

						@Override
						public void onFinish() {
							AbDialogUtil.removeDialog(RecruitmentRlsActivity.this);
						}
					});
			break;
		case R.id.et_ar_atime:
			LayoutInflater inflater = LayoutInflater.from(this);
			final View timepickerview = inflater.inflate(R.layout.timepicker,
					null);
			ScreenInfo screenInfo = new ScreenInfo(this);
			wheelMain = new WheelMain(timepickerview);
			wheelMain.screenheight = screenInfo.getHeight();
			Calendar calendar = Calendar.getInstance();
			// Builds today's date with a one-based month, since Calendar.MONTH counts from 0, and
			// without zero padding.
			txttime = calendar.get(Calendar.YEAR) + "-"
					+ (calendar.get(Calendar.MONTH) + 1) + "-"
					+ calendar.get(Calendar.DAY_OF_MONTH);
			String str = txttime.toString();
			Calendar c = Calendar.getInstance();
			// The calendar is moved to the parsed date only when JudgeDate accepts the string. If
			// parsing throws, c keeps the current time, so the picker starts at today either way.
			if (JudgeDate.isDate(str, "yyyy-MM-dd")) {
				try {
					c.setTime(dateFormat.parse(str));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			// Here month is the zero-based Calendar value, unlike the one-based month in txttime.
			wheelMain.initDateTimePicker(year, month, day);
			// The dialog title shows whatever the time field currently holds, which is empty
			// before the first save. Cancel has an empty handler.
			final MyAlertDialog dialog = new MyAlertDialog(this)
					.builder()
					.setTitle(et_ar_atime.getText().toString())
					.setView(timepickerview)
					.setNegativeButton("取消", new View.OnClickListener() {
						// 取消响应事件
						@Override
						public void onClick(View v) {
						}
					});
			dialog.setPositiveButton("保存", new View.OnClickListener() {
				// 确定键事件
				@Override
				public void onClick(View v) {
					// Writes the picker's own text format into the field. The submit branch later
					// inserts dashes into that text.
					et_ar_atime.setText(wheelMain.getTime());
				}
			});
			dialog.show();
			break;
		}
	}

	// 选择时间
	WheelMain wheelMain;
	String txttime;
	/**
	 * Used only to parse the today string built in the time branch.
	 */
	DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * 退出确认对话框的点击监听器
	 */
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		// setButton and setButton2 map to BUTTON_POSITIVE and BUTTON_NEGATIVE, so only the confirm
		// button finishes. Cancel falls to default and leaves the form as is.
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case AlertDialog.BUTTON_POSITIVE:

				finish();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back builds and shows the exit confirmation each time it is pressed. Every key, Back
		// included, returns false here and super is never called.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog isExit = new AlertDialog.Builder(this).create();
			isExit.setMessage("退出此次编辑？");
			isExit.setButton("确定", listener);
			isExit.setButton2("取消", listener);
			isExit.show();
		}
		return false;
	}

}
