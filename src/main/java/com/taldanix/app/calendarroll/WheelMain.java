/*
 * Turns three WheelViews found in a given view into a year/month/day picker. initDateTimePicker
 * wires the wheels, and updateDays rebuilds the day wheel whenever the year or month moves, so the
 * day count always fits the chosen month. getTime reads the result.
 */
package com.taldanix.app.calendarroll;

import android.view.View;

import com.taldanix.app.R;

import java.util.Calendar;

/**
 * 年月日三个滚轮的日期选择
 */
public class WheelMain {

	private static final int START_YEAR = 1950, END_YEAR = 2100;
	private View view;
	private WheelView wv_year, wv_month, wv_day;
	/**
	 * The caller sets this before initDateTimePicker; left at 0, the wheels keep their default
	 * text size.
	 */
	public int screenheight;

	public WheelMain(View view) {
		this.view = view;
	}

	/**
	 * month从0开始
	 */
	public void initDateTimePicker(int year, int month, int day) {
		wv_year = (WheelView) view.findViewById(R.id.year);
		wv_month = (WheelView) view.findViewById(R.id.month);
		wv_day = (WheelView) view.findViewById(R.id.day);
		wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
		wv_year.setCurrentItem(year - START_YEAR);
		wv_month.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
		wv_month.setCurrentItem(month);
		// This must come before the day is selected, because the day wheel has no adapter until
		// updateDays gives it one.
		updateDays();
		wv_day.setCurrentItem(day - 1);
		// 年或月改变时，重新计算当月天数
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays();
			}
		};
		wv_year.addChangingListener(listener);
		wv_month.addChangingListener(listener);
		// 字体大小随屏幕高度
		if (screenheight > 0) {
			// Integer division comes first: a 1920-pixel screen gives 19 * 3 = 57.
			int textSize = screenheight / 100 * 3;
			wv_year.setTextSize(textSize);
			wv_month.setTextSize(textSize);
			wv_day.setTextSize(textSize);
		}
	}

	private void updateDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(START_YEAR + wv_year.getCurrentItem(), wv_month.getCurrentItem(), 1);
		// If day 31 was selected and the month becomes February 2023, setAdapter clamps the day to
		// index 27, which is day 28.
		wv_day.setAdapter(new NumericWheelAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
	}

	/**
	 * 选中的日期，格式yyyyMMdd
	 */
	public String getTime() {
		// Wheel indexes are offsets: year index 74, month 1 and day 8 give "20240209".
		return String.format("%d%02d%02d", START_YEAR + wv_year.getCurrentItem(),
				wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1);
	}
}
