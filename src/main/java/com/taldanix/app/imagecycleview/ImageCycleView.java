/*
 * Banner view that layers a ViewPager of image pages under a row of dots at the bottom center, and
 * flips pages on a timer. setImageResources builds one page and one dot per ADInfo and leaves
 * image loading and clicks to the caller's listener. The page listener recolors the dots. A
 * self-rescheduling Runnable on a Handler advances the pager until pushImageCycle removes it.
 */
package com.taldanix.app.imagecycleview;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taldanix.app.R;
import com.taldanix.app.util.MyViewUtil;
import com.taldanix.app.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播条：一页一张图片，底部每张图片一个圆点，每3秒翻到下一页
 */
public class ImageCycleView extends FrameLayout {

	private static final int CYCLE_DELAY = 3000;
	private ViewPager mViewPager;
	private LinearLayout mDotGroup;
	/**
	 * Page count used by the timer. It stays 0 until setImageResources runs, so the timer idles
	 * instead of taking a modulo by zero.
	 */
	private int mCount = 0;
	private Handler mHandler = new Handler();
	private Runnable mCycleTask = new Runnable() {
		@Override
		public void run() {
			if (mCount > 0) {
				// This wraps from the last page to the first: with 4 pages, page 3 goes to 0.
				mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mCount);
			}
			// The task reschedules even when there are no pages, so the cycle keeps running until
			// its callbacks are removed.
			mHandler.postDelayed(this, CYCLE_DELAY);
		}
	};

	public ImageCycleView(Context context) {
		this(context, null);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mViewPager = new ViewPager(context);
		addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mDotGroup = new LinearLayout(context);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		lp.bottomMargin = MyViewUtil.dpToPx(getResources(), 8);
		addView(mDotGroup, lp);
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < mDotGroup.getChildCount(); i++) {
					// Exactly one dot, the one whose index matches the page, gets the selected
					// drawable.
					mDotGroup.getChildAt(i).setBackgroundResource(i == position
							? R.drawable.banner_selected_point : R.drawable.banner_normal_point);
				}
			}
		});
	}

	/**
	 * 按广告列表生成页面和圆点，图片由listener加载
	 */
	public void setImageResources(ArrayList<ADInfo> infoList, final ImageCycleViewListener listener) {
		List<View> pages = new ArrayList<View>();
		// Clears the dots from any earlier call; the pages themselves are replaced by the new
		// adapter below.
		mDotGroup.removeAllViews();
		int size = MyViewUtil.dpToPx(getResources(), 6);
		for (int i = 0; i < infoList.size(); i++) {
			final ADInfo info = infoList.get(i);
			// Copied into a final local so that each click listener reports its own index.
			final int position = i;
			ImageView image = new ImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onImageClick(info, position, v);
				}
			});
			listener.displayImage(info.getUrl(), image);
			pages.add(image);

			ImageView dot = new ImageView(getContext());
			dot.setBackgroundResource(i == 0 ? R.drawable.banner_selected_point : R.drawable.banner_normal_point);
			LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(size, size);
			// Dots are 6 dp squares with 3 dp on each side, so their centers sit 12 dp apart.
			dotLp.setMargins(size / 2, 0, size / 2, 0);
			mDotGroup.addView(dot, dotLp);
		}
		mCount = pages.size();
		mViewPager.setAdapter(new ViewPagerAdapter(getContext(), pages));
	}

	/**
	 * 开始轮播
	 */
	public void startImageCycle() {
		// Removing first keeps a repeated start from running two chains, which would flip pages
		// twice per interval.
		mHandler.removeCallbacks(mCycleTask);
		mHandler.postDelayed(mCycleTask, CYCLE_DELAY);
	}

	/**
	 * 暂停轮播
	 */
	public void pushImageCycle() {
		mHandler.removeCallbacks(mCycleTask);
	}

	/**
	 * 轮播图的点击和图片加载
	 */
	public static interface ImageCycleViewListener {
		void onImageClick(ADInfo info, int position, View imageView);

		void displayImage(String imageURL, ImageView imageView);
	}
}
