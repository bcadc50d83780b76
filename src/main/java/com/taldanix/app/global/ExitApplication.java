/*
 * Keeps a list of registered activities and a single group activity so the app can finish them
 * together. addActivity and removeActivity maintain the list, and exit finishes every entry in it.
 * groupexit finishes only the activity last passed to addGroupActivity. getInstantiation hands out
 * one shared instance, created on the first call.
 */
package com.taldanix.app.global;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class ExitApplication extends Application
{
	private List<Activity> activityList = new ArrayList<Activity>();
	private Activity creatgroupactivity = new Activity();
	private static ExitApplication instance;

	public static synchronized ExitApplication getInstantiation()
	{
		if (null == instance)
		{
			instance = new ExitApplication();
		}
		return instance;
	}

	@Override
	public void onCreate()
	{
	}

	/**
	 * 添加Activity到容器中
	 * 
	 * @param activity
	 *            Activity帧
	 */
	public void addActivity(Activity activity)
	{
		activityList.add(activity);
	}

	/**
	 * 从容器中移除已销毁的Activity
	 */
	public void removeActivity(Activity activity)
	{
		activityList.remove(activity);
	}

	public void addGroupActivity(Activity activity)
	{
		creatgroupactivity = activity;
	}

	public void groupexit()
	{
		creatgroupactivity.finish();
	}

	/**
	 * 遍历所有Activity并finish
	 */
	public void exit()
	{
		// finish does not take entries out of the list; only removeActivity does, so a finished
		// activity stays listed until it is removed.
		for (int i = 0; i < activityList.size(); i++)
		{
			System.out.println(activityList.size() + "  "
					+ activityList.get(i).toString());
			activityList.get(i).finish();
		}
	}
}
