/*
 * Shows a two-page fragment pager and a three-day weather summary for one city on a single screen.
 * onCreate builds a ViewPager over two fragments and binds it to a two-button RadioGroup, so
 * swiping updates the checked button and checking a button turns the page. It also starts
 * QueryAsyncTask, which fetches the weather text off the main thread. onPostExecute cuts that text
 * into three day chunks and hands them to todayParse, tommrowParse and thirddayParse. Those
 * methods fill the views and pick icons through imageResoId, and the weather block is made visible
 * only when all three chunks are found.
 */
package com.taldanix.app.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taldanix.app.R;
import com.taldanix.app.weather.DataUtil;
import com.taldanix.app.weather.HttpService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TianqiActivity extends FragmentActivity implements ViewPager.OnPageChangeListener,RadioGroup.OnCheckedChangeListener {

	private MainPageAdapter adapter;
	private ViewPager pager;
	private List<Fragment> fragments;
	private RadioGroup group;
	private RadioButton button0, button1;
	private TextView tv_city, tv_today, tv_date1, tv_date2, tv_wd1, tv_wd2;
	private TextView tv_attr1, tv_attr2, tv_attr3;
	private TextView ws2_tv_city1, tv_noresult;
	private TextView message_title2;
	private LinearLayout ll_no, ll_yes;
	private ImageView ima, ima1, ima2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tianqi);
		fragments = new ArrayList<Fragment>();
		fragments.add(new Fragment_chaoxi_huanghai());
		fragments.add(new Fragment_chaoxi_bohai());
		pager = (ViewPager) findViewById(R.id.pager);
		adapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
		pager.setAdapter(adapter);
		// With two fragments the limit is 1, so the page that is off screen is kept alive instead
		// of being rebuilt on every swipe.
		pager.setOffscreenPageLimit(fragments.size() - 1);
		pager.setOnPageChangeListener(this);
		group = (RadioGroup)findViewById(R.id.radioGroup1);
		button0 = (RadioButton)findViewById(R.id.radio0);
		button1 = (RadioButton)findViewById(R.id.radio1);
		// Paging and the radio group drive each other: onCheckedChanged turns the page, and
		// onPageSelected calls getTabState to check the matching button.
		group.setOnCheckedChangeListener(this);

		//天气渲染
		ll_yes = (LinearLayout)findViewById(R.id.ws2_ll_yes);
		ima = (ImageView)findViewById(R.id.ws2_iv_image);
		tv_attr1 = (TextView)findViewById(R.id.ws2_tv_attr1);
		tv_attr2 = (TextView)findViewById(R.id.ws2_tv_attr2);
		tv_attr3 = (TextView)findViewById(R.id.ws2_tv_attr3);
		tv_date1 = (TextView)findViewById(R.id.ws2_tv_1_date);
		tv_date2 = (TextView)findViewById(R.id.ws2_tv_2_date);
		tv_wd1 = (TextView)findViewById(R.id.ws2_tv_1_wd);
		tv_wd2 = (TextView)findViewById(R.id.ws2_tv_2_wd);
		ima1 = (ImageView)findViewById(R.id.ws2_iv_1_image);
		ima2 = (ImageView)findViewById(R.id.ws2_iv_2_image);

		message_title2 = (TextView)findViewById(R.id.message_title2);
		QueryAsyncTask asyncTask = new QueryAsyncTask();
		// The argument is ignored, since doInBackground always queries the same fixed city.
		asyncTask.execute("");

		SimpleDateFormat sDateFormat   =   new SimpleDateFormat("MM-dd");
		String   date   =   sDateFormat.format(new   Date());
		// The title shows today's month and day with a slash, so 03-07 becomes 03/07.
		message_title2.setText(date.replace("-","/"));
	}

	/**
	 * Runs the network call on a background thread and parses its text result back on the UI
	 * thread, where the views can be changed.
	 */
	private class QueryAsyncTask extends AsyncTask<Object, Object, Object> {

		@Override
		protected void onPostExecute(Object result) {
			if(result != null){
				String s = (String)result;
				// The text is read in this order: the second ';'-separated part holds name=value,
				// and the value, once its first and last characters are dropped, splits on '}'
				// into one chunk per day.
				String[] str = s.split(";");

				if(str.length > 1){
					String str1 = str[1];
					String realValue = "";
					String[] str2 = str1.split("=");
					if(str2.length > 1){
						realValue = str2[1];

						realValue = realValue.substring(1, realValue.length()-1);
						String[] wdArr =realValue.split("\\}");
						// At least three day chunks are needed. Fewer chunks, like any other
						// mismatch or a null result, ends in the same not-found alert and leaves
						// ll_yes untouched.
						if(wdArr.length > 2){
							todayParse(wdArr[0]);
							tommrowParse(wdArr[1]);
							thirddayParse(wdArr[2]);
							ll_yes.setVisibility(View.VISIBLE);
						}else{
							DataUtil.Alert(TianqiActivity.this, "查无天气信息");
						}
					}else{
						DataUtil.Alert(TianqiActivity.this, "查无天气信息");
					}
				}else{
					DataUtil.Alert(TianqiActivity.this, "查无天气信息");
				}
			}else{
				DataUtil.Alert(TianqiActivity.this, "查无天气信息");
			}

			super.onPostExecute(result);
		}

		@Override
		protected Object doInBackground(Object... params) {
			String result = HttpService.getWeather("大连");
			return result;
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {
		Log.v("asdf", "onPageScrollStateChanged");
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		Log.v("asdf", "onPageSelected");
		// Keeps the radio buttons in step when the user swipes.
		getTabState(arg0);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Ids other than radio0 and radio1 are ignored.
		switch (checkedId) {
		case R.id.radio0:
			pager.setCurrentItem(0);
			break;
		case R.id.radio1:
			pager.setCurrentItem(1);
			break;
		}
	}

	private void getTabState(int i) {
		// Both buttons are cleared first so only the button for page i ends up checked; an index
		// other than 0 or 1 leaves neither checked.
		button0.setChecked(false);
		button1.setChecked(false);
		switch (i) {
		case 0:
			button0.setChecked(true);
			break;
		case 1:
			button1.setChecked(true);
			break;
		}
	}

	/**
	 * Serves pages straight from the list it is handed, and getItem and getCount both read that
	 * list, so only the two-argument constructor gives it pages.
	 */
	public static class MainPageAdapter extends FragmentPagerAdapter {

		private List<Fragment> fragments;

		public MainPageAdapter(FragmentManager fm) {
			super(fm);
		}

		public MainPageAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}

	/**
	 * Fills today's temperature, conditions and wind views from one day chunk. Quotes are stripped
	 * and the chunk is split on commas. Each token is matched by the key it contains, and its
	 * value is the text after a fixed offset.
	 */
	private void todayParse(String t){
		t = t.replace("'", "");
		String[] str = t.split(",");
		String wd = "", tq = "", fx = "";

		if(str!=null&&str.length > 0){
			int i;
			for(i=0; i<str.length; i++){
				String temp = "";
				if(str[i].indexOf("t1:") != -1){
					temp = str[i].substring(3, str[i].length());
					// t1 starts the temperature text and replaces anything set before it, so token
					// t1:25 gives 25℃.
					wd =temp + "℃";

				}else if(str[i].indexOf("t2:") != -1){
					temp = str[i].substring(3, str[i].length());
					// t2 appends to whatever t1 left, so t1:25 then t2:18 gives 25℃/18℃. If t2
					// came first, a later t1 would overwrite it.
					wd +="/"+temp + "℃";
				}else if (str[i].indexOf("d1:") != -1) {
					fx = str[i].substring(3, str[i].length());
				}else if (str[i].indexOf("s1:") != -1) {
					// Unlike the three-character offsets above, the value here is taken from index
					// 4, one character past the key.
					tq = str[i].substring(4, str[i].length());
				}
			}
			tv_attr1.setText(wd);
			tv_attr2.setText("天气情况："+tq);
			tv_attr3.setText("风向："+fx);
			// The icon follows the conditions text; an empty tq matches nothing and gets the
			// default image.
			ima.setImageResource(imageResoId(tq));
		}
	}

	/**
	 * Uses the same token rules as todayParse, but writes tomorrow's conditions into a label with
	 * a fixed prefix, along with its temperature range and its icon.
	 */
	private void tommrowParse(String t){
		t = t.replace("'", "");
		String[] str = t.split(",");
		String wd = "", tq = "", fx = "";
		if(str!=null&&str.length > 0){
			int i;
			for(i=0; i<str.length; i++){
				String temp = "";
				if(str[i].indexOf("t1:") != -1){
					temp = str[i].substring(3, str[i].length());
					wd =temp + "℃";

				}else if(str[i].indexOf("t2:") != -1){
					temp = str[i].substring(3, str[i].length());
					wd +="/"+temp + "℃";
				}else if (str[i].indexOf("d1:") != -1) {
					fx = str[i].substring(3, str[i].length());
				}else if (str[i].indexOf("s1:") != -1) {
					tq = str[i].substring(4, str[i].length());
				}
			}
			tv_date1.setText("明天    "+tq);
			tv_wd1.setText(wd);
			ima1.setImageResource(imageResoId(tq));
		}
	}

	/**
	 * Third-day counterpart of tommrowParse, writing into the second date, temperature and icon
	 * views.
	 */
	private void thirddayParse(String t){
		t = t.replace("'", "");
		String[] str = t.split(",");
		String wd = "", tq = "", fx = "";
		if(str!=null&&str.length > 0){
			int i;
			for(i=0; i<str.length; i++){
				String temp = "";
				if(str[i].indexOf("t1:") != -1){
					temp = str[i].substring(3, str[i].length());
					wd =temp + "℃";

				}else if(str[i].indexOf("t2:") != -1){
					temp = str[i].substring(3, str[i].length());
					wd +="/"+temp + "℃";
				}else if (str[i].indexOf("d1:") != -1) {
					fx = str[i].substring(3, str[i].length());
				}else if (str[i].indexOf("s1:") != -1) {
					tq = str[i].substring(4, str[i].length());
				}
			}
			tv_date2.setText("后天    "+tq);
			tv_wd2.setText(wd);
			ima2.setImageResource(imageResoId(tq));
		}
	}

	/**
	 * Picks a weather icon by substring tests on the conditions text. Order matters because the
	 * first match wins.
	 */
	private int imageResoId(String t){
		int resoid = R.drawable.s_2;
		// Mixed descriptions are tested first, so text containing both 多云 and 晴 gets s_1 even
		// though each word alone maps elsewhere.
		if(t.indexOf("多云")!=-1 && t.indexOf("晴")!=-1){
			resoid = R.drawable.s_1;
		}else if(t.indexOf("多云")!=-1 && t.indexOf("阴")!=-1){
			resoid = R.drawable.s_2;
		}else if(t.indexOf("阴")!=-1 && t.indexOf("雨")!=-1){
			resoid = R.drawable.s_3;
		}else if(t.indexOf("晴")!=-1 && t.indexOf("雨")!=-1){
			resoid = R.drawable.s_12;
		}else if(t.indexOf("晴")!=-1 && t.indexOf("雾")!=-1){
			resoid = R.drawable.s_12;
		}else if(t.indexOf("晴")!=-1){
			resoid = R.drawable.s_13;
		}else if(t.indexOf("多云")!=-1){
			resoid = R.drawable.s_2;
		}else if(t.indexOf("雷阵雨")!=-1){
			resoid = R.drawable.s_7;
		}else if(t.indexOf("阵雨")!=-1){
			resoid = R.drawable.s_3;
		}else if(t.indexOf("小雨")!=-1){
			resoid = R.drawable.s_3;
		}else if(t.indexOf("中雨")!=-1){
			resoid = R.drawable.s_4;
		}else if(t.indexOf("大雨")!=-1){
			resoid = R.drawable.s_5;
		}else if(t.indexOf("暴雨")!=-1){
			resoid = R.drawable.s_5;
		}else if(t.indexOf("冰雹")!=-1){
			resoid = R.drawable.s_6;
		}else if(t.indexOf("小雪")!=-1){
			resoid = R.drawable.s_8;
		}else if(t.indexOf("中雪")!=-1){
			resoid = R.drawable.s_9;
		}else if(t.indexOf("大雪")!=-1){
			resoid = R.drawable.s_10;
		}else if(t.indexOf("暴雪")!=-1){
			resoid = R.drawable.s_10;
		}else if(t.indexOf("扬沙")!=-1){
			resoid = R.drawable.s_11;
		}else if(t.indexOf("沙尘")!=-1){
			resoid = R.drawable.s_11;
		}else if(t.indexOf("雾")!=-1){
			resoid = R.drawable.s_12;
		}else{
			resoid = R.drawable.s_2;
		}
		return resoid;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back closes this screen outright and consumes the event.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
