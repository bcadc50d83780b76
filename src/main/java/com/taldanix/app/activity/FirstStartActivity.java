/*
 * Full-screen guide shown on first use. It builds four image pages in a ViewPager with three dot
 * indicators below them. onPageSelected moves the highlighted dot as the user swipes. Dragging
 * past the third page calls goNext, which opens WelcomeActivity once and finishes this screen.
 */
package com.taldanix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.umeng.message.PushAgent;
import com.taldanix.app.R;
import com.taldanix.app.widget.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次使用的引导页
 */
public class FirstStartActivity extends Activity implements ViewPager.OnPageChangeListener
{
	private ViewPager viewPager = null;
	private ViewPagerAdapter vpAdapter = null;
	/**
	 * Three dots for four pages: onPageSelected ignores position 3, so on the last page the third
	 * dot stays highlighted.
	 */
	private ImageView [] indicator_imgs = new ImageView[3];
	private List<View> loadImgs = new ArrayList<View>();
	/**
	 * Stays 0 until goNext first launches WelcomeActivity; after that it blocks further launches.
	 */
	int flagcount=0; 

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.activity_first_start);
		// Reports the app start to the Umeng push agent before the pages are built.
		PushAgent.getInstance(this).onAppStart();
		
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.gallery_item_img2, null);
		ImageView imv1=(ImageView) view.findViewById(R.id.gallery_item);
		imv1.setImageDrawable(getResources().getDrawable(R.drawable.welcomeimg_01));
		
		view.setBackgroundColor(getResources().getColor(R.color.wel1));
		loadImgs.add(view);
		
		view = inflater.inflate(R.layout.gallery_item_img2, null);
		view.setBackgroundColor(getResources().getColor(R.color.wel2));
		ImageView imv11=(ImageView) view.findViewById(R.id.gallery_item);
		imv11.setImageDrawable(getResources().getDrawable(R.drawable.welcomeimg_02));
		
		loadImgs.add(view);
	
		view = inflater.inflate(R.layout.gallery_item_img2, null);
		view.setBackgroundColor(getResources().getColor(R.color.wel3));
		ImageView imv12=(ImageView) view.findViewById(R.id.gallery_item);
		imv12.setImageDrawable(getResources().getDrawable(R.drawable.welcomeimg_03));
		
		loadImgs.add(view);
		
		// The fourth page repeats the third image and colour. It lets the user drag beyond page
		// three, which is what triggers goNext.
		view = inflater.inflate(R.layout.gallery_item_img2, null);
		view.setBackgroundColor(getResources().getColor(R.color.wel3));
		ImageView imv13=(ImageView) view.findViewById(R.id.gallery_item);
		imv13.setImageDrawable(getResources().getDrawable(R.drawable.welcomeimg_03));

		loadImgs.add(view);
		
		vpAdapter = new ViewPagerAdapter(this,loadImgs);
		viewPager.setAdapter(vpAdapter);
		viewPager.setOnPageChangeListener(this);
		
		initIndicator();
	}
	
	
	/**初始化标签栏**/
	private void initIndicator() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.indecatorsLayout);
		for (int i = 0; i < indicator_imgs.length; i++) {
			ImageView imgView = new ImageView(this);
			LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(
					10, 10);
			params_linear.setMargins(7, 0, 0, 0);
			imgView.setLayoutParams(params_linear);
			indicator_imgs[i] = imgView;
			// The first dot starts selected to match page 0.
			if (i == 0) {
				indicator_imgs[i]
						.setBackgroundResource(R.drawable.banner_selected_point);
			} else {
				indicator_imgs[i]
						.setBackgroundResource(R.drawable.banner_normal_point);
			}

			ll.addView(indicator_imgs[i]);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) 
	{
		
	}

	@Override
	public void onPageScrolled(int position,
			float positionOffset, int positionOffsetPixels)
	{
		// Keeps parent views from intercepting touch events while the pager is scrolling.
		viewPager.getParent().requestDisallowInterceptTouchEvent(true);
		System.out.println(position+"  "+positionOffset+"  "+positionOffsetPixels);
		
		// position stays 2 while dragging from page three toward page four. For example, an offset
		// of 150 px passes the 100 px limit and calls goNext.
		if(position==2&&positionOffsetPixels>100)
		{
			goNext();
		}
	}
	
	/**
	 * onPageScrolled fires many times during a single drag. The flag check, made under
	 * synchronized, lets only the first call start WelcomeActivity and finish this screen.
	 */
	public synchronized void goNext()
	{

		if(flagcount==0)
		{
			flagcount++;
			startActivity(new Intent(this,WelcomeActivity.class));
			finish();
		}
		
	}

	@Override
	public void onPageSelected(int position) 
	{
		// 更改导航图标的背景
		if (position < indicator_imgs.length) {
			// Resets every dot and then marks the selected one; position 3 fails the bound check
			// above and changes nothing.
			for (int i = 0; i < indicator_imgs.length; i++) {
				indicator_imgs[i]
						.setBackgroundResource(R.drawable.banner_normal_point);
			}
			indicator_imgs[position]
					.setBackgroundResource(R.drawable.banner_selected_point);
		}
	}
}
