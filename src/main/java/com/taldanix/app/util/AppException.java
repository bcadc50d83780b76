/*
 * Singleton uncaught-exception handler that logs the crash with the thread name. It then passes
 * the crash on to whatever default handler existed when the instance was first created.
 */
package com.taldanix.app.util;

import android.util.Log;

/**
 * 全局未捕获异常处理：记录崩溃日志，再交给原来的处理器
 */
public class AppException implements Thread.UncaughtExceptionHandler {

	private static AppException instance;
	/** 注册前系统默认的处理器 */
	private Thread.UncaughtExceptionHandler defaultHandler;

	private AppException() {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	public static synchronized AppException getInstance() {
		if (instance == null) {
			instance = new AppException();
		}
		return instance;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e("AppException", "uncaught exception in thread " + thread.getName(), ex);
		if (defaultHandler != null) {
			// Delegating lets the platform's normal crash handling still run after the log entry.
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
