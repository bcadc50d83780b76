/*
 * Custom View that draws five rows of an adapter's items around the current one and turns vertical
 * drags into whole-row steps. currentItem is the only selection state. setCurrentItem clamps it to
 * the adapter and notifies every changing listener. Drawing and touch handling both treat a row as
 * twice textSize tall. An adapter must be set before the view is measured, drawn or given a
 * position, because those paths use it without a null check.
 */
package com.taldanix.app.calendarroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.taldanix.app.util.MyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：显示当前项及其上下各两项，上下拖动按整行改变当前项
 */
public class WheelView extends View {

	/** 可见的行数 */
	private static final int VISIBLE_ITEMS = 5;
	private WheelAdapter adapter;
	private int currentItem = 0;
	private int textSize;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** 拖动中还不满一行的距离 */
	private float dragOffset = 0;
	private float lastY;
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		setTextSize(MyViewUtil.dpToPx(getResources(), 18));
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
		paint.setTextSize(textSize);
		requestLayout();
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// 新的条数可能比当前项少
		setCurrentItem(currentItem);
		// The width depends on the new adapter's longest item, so layout is redone.
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		// The index is clamped to 0..count-1. With an empty adapter the bounds cross and the
		// result is 0. Listeners fire only on a real change, and only after currentItem is
		// updated.
		index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int length = adapter.getMaximumLength();
		// Each character gets one textSize of width, plus two spare; a maximum length of 0 falls
		// back to six. Four-digit years at 50 px ask for 300 px plus padding.
		int width = (length > 0 ? length + 2 : 6) * textSize + getPaddingLeft() + getPaddingRight();
		// Five rows, each 2 * textSize tall.
		int height = VISIBLE_ITEMS * textSize * 2 + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int itemHeight = textSize * 2;
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		// 当前项上下的两条线
		paint.setColor(Color.LTGRAY);
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
		// 文字基线相对行中心的偏移
		float baseline = -(paint.ascent() + paint.descent()) / 2;
		for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
			int index = currentItem + i;
			if (index < 0 || index >= adapter.getItemsCount()) {
				continue;
			}
			paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			// Rows above the current one draw at negative i. dragOffset shifts them all, so the
			// text follows the finger between whole-row steps.
			canvas.drawText(adapter.getItem(index), centerX, centerY + i * itemHeight + dragOffset + baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int itemHeight = textSize * 2;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			// This stops a scrolling parent from taking over the vertical drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			dragOffset += event.getY() - lastY;
			lastY = event.getY();
			// 每拖过一整行移动一项，向下拖显示前面的项
			int rows = (int) (dragOffset / itemHeight);
			// The cast truncates toward zero: at 100 px per row, a 250 px downward drag moves back
			// two items and leaves 50 px in dragOffset.
			if (rows != 0) {
				setCurrentItem(currentItem - rows);
				dragOffset -= rows * itemHeight;
			}
			break;
		default:
			// Lift or cancel drops the partial offset, so the wheel snaps back onto the current
			// item.
			dragOffset = 0;
			break;
		}
		invalidate();
		// Consuming ACTION_DOWN is what lets the view receive the moves that follow.
		return true;
	}
}
