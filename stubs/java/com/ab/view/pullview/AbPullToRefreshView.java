// Replacement for AndBase's AbPullToRefreshView, written from this app's calls.
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.LinearLayout;

/**
 * 包裹一个列表或网格的竖直布局：列表到底后上拉显示底部并加载更多（不做下拉刷新）
 */
public class AbPullToRefreshView extends LinearLayout {

	public static interface OnFooterLoadListener {
		void onFooterLoad(AbPullToRefreshView view);
	}

	private AbListViewFooter mFooterView;
	private OnFooterLoadListener mOnFooterLoadListener;
	private boolean mLoadMoreEnable = true;
	private boolean mLoading = false;
	private float mLastY;

	public AbPullToRefreshView(Context context) {
		super(context);
		init(context);
	}

	public AbPullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		mFooterView = new AbListViewFooter(context);
		mFooterView.setVisibility(GONE);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return onDrag(e);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		onDrag(e);
		return true;
	}

	/**
	 * 上拉超过20px、允许加载更多且列表已显示最后一行时，显示底部并回调一次
	 */
	private boolean onDrag(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			mLastY = e.getY();
		} else if (e.getAction() == MotionEvent.ACTION_MOVE && mLastY - e.getY() > 20
				&& mLoadMoreEnable && !mLoading && isLastRowShown()) {
			mLoading = true;
			mFooterView.setVisibility(VISIBLE);
			mOnFooterLoadListener.onFooterLoad(this);
			return true;
		}
		return false;
	}

	private boolean isLastRowShown() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) getChildAt(i);
				return list.getLastVisiblePosition() >= list.getCount() - 1;
			}
		}
		return false;
	}

	public void setOnFooterLoadListener(OnFooterLoadListener listener) {
		mOnFooterLoadListener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		// 不做下拉刷新
	}

	public void setLoadMoreEnable(boolean enable) {
		mLoadMoreEnable = enable;
	}

	public void onHeaderRefreshFinish() {
		// 不做下拉刷新
	}

	public void onFooterLoadFinish() {
		mFooterView.setVisibility(GONE);
		mLoading = false;
	}

	public AbListViewFooter getFooterView() {
		return mFooterView;
	}
}
