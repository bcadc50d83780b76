/*
 * Reports whether a string parses under a given SimpleDateFormat pattern.
 */
package com.taldanix.app.calendarroll;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class JudgeDate {

	/**
	 * 按format严格解析，能解析则是日期
	 */
	public static boolean isDate(String date, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// Strict mode rejects values such as day 30 of February instead of rolling them over.
		sdf.setLenient(false);
		try {
			sdf.parse(date);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}
}
