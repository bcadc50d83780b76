/*
 * Treats null, and any value whose toString is blank such as "  ", as empty.
 */
package com.taldanix.app.util;

public class MyStrUtil {

	/**
	 * 为null或内容为空白时返回true
	 */
	public static boolean isEmply(Object obj) {
		return obj == null || obj.toString().trim().length() == 0;
	}
}
