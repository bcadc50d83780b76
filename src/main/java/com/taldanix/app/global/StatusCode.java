/*
 * Holds shared constants: negative int error codes for failed requests, string key names for
 * callback, target and request values, and two int request types that tell a string download from
 * a file download.
 */
package com.taldanix.app.global;

/**
 * 网络请求访问数据状态码
 */
public class StatusCode {

	// ******************status码**********************

	public final static int CODE_E_ERROR = (-65535 - 1);// 一般错误

	/**
	 * The four error codes run consecutively from -65536 (CODE_E_ERROR, written as -65535 - 1) up
	 * to -65533.
	 */
	public final static int CODE_E_NO_ID = -65535; // 请求的id已经被释放

	public final static int CODE_E_NO_DATA = -65534; // 请求的数据为null

	public final static int CODE_E_NET_ERROR = -65533;// 网络错误

	public final static String CALLBACK_ID = "CALLBACK_ID";

	public final static String CALLBACK_DATA = "CALLBACK_DATA";

	public static final String TARGET = "TARGET_ID";

	public static final String TARGET_URL = "TARGET_URL";

	public static final String REQUEST_TYPE = "REQUEST_TYPE";

	public static final int DOWNLOAD_STRING = 1;

	public static final int DOWNLOAD_FILE = 2;
	
	public static final String TARGET_SENDDATA = "TARGET_SENDDATA";

}
