/*
 * Shows three recipe fragments in a ViewPager and keeps the pager in step with a three-button
 * RadioGroup. Swiping checks the matching button, and checking a button moves the pager. RADIO_IDS
 * maps page index to button id, so its order must match the order in which onCreate adds the
 * fragments.
 */
package com.taldanix.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.taldanix.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 孕期菜谱：孕早期、孕中期、孕后期三个标签页
 */
public class YqcpListActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

	private static final int[] RADIO_IDS = { R.id.radio0, R.id.radio1, R.id.radio2 };
	private ViewPager pager;
	private RadioGroup group;
	private List<Fragment> fragments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yqcp_list);
		fragments = new ArrayList<Fragment>();
		fragments.add(new Fragment_yzaoq());
		fragments.add(new Fragment_yzhongq());
		fragments.add(new Fragment_yhouq());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new TianqiActivity.MainPageAdapter(getSupportFragmentManager(), fragments));
		// A limit of two keeps all three fragments alive, so switching tabs never recreates them.
		pager.setOffscreenPageLimit(fragments.size() - 1);
		pager.setOnPageChangeListener(this);
		group = (RadioGroup) findViewById(R.id.radioGroup1);
		group.setOnCheckedChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// This re-enters onCheckedChanged, which asks for the page already shown. RadioGroup.check
		// also does nothing for an id that is already checked, so the round trip ends there.
		group.check(RADIO_IDS[position]);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		for (int i = 0; i < RADIO_IDS.length; i++) {
			if (RADIO_IDS[i] == checkedId) {
				// Both listeners start only after onCreate has set pager and group, so neither is
				// null here.
				pager.setCurrentItem(i);
			}
		}
	}
}
