/*
 * Application subclass that publishes itself as a static singleton in onCreate and owns a
 * three-thread pool for background tasks. It installs AppException as the default
 * uncaught-exception handler. It also caches the logged-in user and the category list. The user
 * record is written to the shared preferences as JSON and restored from there when the in-memory
 * copy is absent.
 */
package com.taldanix.app.global;

import android.app.NotificationManager;
import android.os.Vibrator;
import android.widget.TextView;

import com.taldanix.app.bean.Category;
import com.taldanix.app.bean.UserInfoBean;
import com.taldanix.app.util.AppException;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyBaseApplication extends ExitApplication {
	private List<Category> categoryList = null;
	/**
	 * 全局的一个线程池
	 */
	private ExecutorService es;
	public Vibrator mVibrator;
	public NotificationManager mNotificationManager;
	public TextView logMsg;
	public TextView mLocationResult, trigger, exit;
	private static MyBaseApplication mApplication;
	private SharePreferenceUtil spUtil;
	public static synchronized MyBaseApplication getInstance() {
		// Returns null until onCreate has run.
		return mApplication;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mApplication = this;
		// At most three tasks run at once; further tasks passed to execRunnable wait in the pool's
		// queue.
		es = Executors.newFixedThreadPool(3);
		//注册异常处理中心
		Thread.setDefaultUncaughtExceptionHandler(AppException.getInstance());
		spUtil = SharePreferenceUtil.getInstance(this);
	}

	/**
	 * 添加一个要去执行的任务
	 * @param task
	 */
	public void execRunnable(Runnable task){
		es.execute(task);
	}
	
	public NotificationManager getNotification() {
		return mNotificationManager;
	}

	public void clearNotify(int notifyId) {
		mNotificationManager.cancel(notifyId);
	}

	public void clearAllNotify() {
		mNotificationManager.cancelAll();
	}
	// 保存用户信息
	private UserInfoBean mUserInfo ;
	
	/**
	 * 保存所有的信息
	 * @param mUserInfo
	 */
	public void setmUserInfo(UserInfoBean mUserInfo) {
		this.mUserInfo = mUserInfo;
		// Only mJson is persisted, so after a restart getmUserInfo rebuilds the bean from that
		// JSON.
		spUtil.setString("mUserInfo", mUserInfo.mJson);
	}

	/**
	 * 获取所有的用户信息
	 * @return
	 */
	public UserInfoBean getmUserInfo() {
		if(mUserInfo ==null){
			// The bean is rebuilt from the JSON saved by setmUserInfo and then kept, so later
			// calls skip the preference read.
			mUserInfo  = UserInfoBean.getInstantiation(spUtil.getString("mUserInfo"));
		}
		return mUserInfo;
	}
	
	/**
	 * 获取用户名
	 * @return
	 */
	public String getUsername(){
		return getmUserInfo().user_name;
	}

	public List<Category> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(List<Category> categoryList) {
		this.categoryList = categoryList;
	}
	
	/**
	 * 设置信息
	 * 
	 * @param text
	 */
	public void logMsg(String text) {
		try {
			if (mLocationResult != null)
				mLocationResult.setText(text);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
