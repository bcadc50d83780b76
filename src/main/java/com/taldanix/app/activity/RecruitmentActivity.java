/*
 * Lists entries fetched page by page from the activity address and opens a web page for a tapped
 * row. onCreate calls init to find the list and the release button, sets up footer-only loading,
 * requests the first page and binds recruitList to the adapter, with a footer label. Each good
 * response appends rows and advances page, and onFooterLoad requests that page next. The release
 * button opens the publish screen and closes this one.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.alibaba.fastjson.JSONObject;
import com.taldanix.app.R;
import com.taldanix.app.adapter.RecruitmentAdapter;
import com.taldanix.app.bean.RecruitmentBean;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.global.MyBaseActivity;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.util.MyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentActivity extends MyBaseActivity implements View.OnClickListener,AbPullToRefreshView.OnFooterLoadListener {
	protected static final String TAG = "RecruitmentActivity";
	private ListView list_myshare;

	private AbHttpUtil mAbHttpUtil = null;
	private String ServiceUrl, urlString, limit = "";
	private AbPullToRefreshView rRefreshView;
	private TextView my_release, footView;
	/**
	 * Starts at 1; after the first non-empty page it is 2, which is the value the next footer load
	 * sends.
	 */
	private int page=1;
	private RecruitmentAdapter adapter;
	/**
	 * Shared with the adapter, so it is changed in place rather than replaced.
	 */
	private List recruitList = new ArrayList();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recruitment);
		mAbHttpUtil = AbHttpUtil.getInstance(this);
		mInflater = LayoutInflater.from(this);
		// Must run before list_myshare is used below.
		init(); 
		rRefreshView = (AbPullToRefreshView) findViewById(R.id.rPullRefreshView);
		ServiceUrl = ServerInfo.Q_activity;
		rRefreshView.setOnFooterLoadListener(this);
		rRefreshView.setPullRefreshEnable(false);
		rRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		initData("1");
		adapter = new RecruitmentAdapter(RecruitmentActivity.this, recruitList);
		footView=(TextView) mInflater.inflate(R.layout.item_foot_view, null);
		list_myshare.addFooterView(footView);
		list_myshare.setAdapter(adapter);
		list_myshare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The footer label sits at position recruitList.size(), so a tap on it is ignored
				// here.
				if (position < recruitList.size()) {
					RecruitmentBean share = (RecruitmentBean) recruitList.get(position);
					Intent intent = new Intent(RecruitmentActivity.this, WebActivity.class);
					// Only the start date is passed on to WebActivity, as a string.
					intent.putExtra("StartDate",share.getStartdate().toString());
					startActivity(intent);
				}
			}
		});
		registerForContextMenu(list_myshare);
	}

	/**
	 * @decription 获取列表数据
	 */
	private void initData(final String lim) {
		// Example: lim "3" gives ServiceUrl + "?Limit=3", so ServiceUrl must not carry a query
		// string of its own.
		urlString = ServiceUrl + "?Limit=" + lim;
		mAbHttpUtil.get(urlString, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String content) {
				ResultBase rb = ResultBase.getInstantiation(content);
				if (rb.isSuccess()) {
					if (rb.isResult()) {
						// Page 1 starts the list over instead of adding to it.
						if (lim.equals("1")) {
							recruitList.clear();
						}
						List<RecruitmentBean> nList = JSONObject.parseArray(rb.getData(), RecruitmentBean.class);
						if(nList!=null&&nList.size()>0)
						{
							page++;
							recruitList.addAll(nList);
							rRefreshView.setLoadMoreEnable(true);
							footView.setPadding(0,0,0,0);
							footView.setVisibility(View.GONE);
						}else{
							rRefreshView.setLoadMoreEnable(false);
							footView.setPadding(0,MyViewUtil.dpToPx(getResources(), 10),0,MyViewUtil.dpToPx(getResources(), 10));
							footView.setVisibility(View.VISIBLE);
						}
						// Page 1 invalidates the adapter's data, while later pages report a change
						// so the new rows are simply added.
						if(lim.equals("1"))
						{
							adapter.notifyDataSetInvalidated();
						}else{
							adapter.notifyDataSetChanged();
						}
					}
				}
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
				// Runs after both success and failure, so the loading indicator is always cleared.
				rRefreshView.onHeaderRefreshFinish();
				rRefreshView.onFooterLoadFinish();
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				AbToastUtil.showToast(RecruitmentActivity.this, "网络异常,请稍后重试!");
				
			}
		});
	}

	
	/**
	 * @decription 动态初始化列表
	 */
	private void init() {
		list_myshare = (ListView) findViewById(R.id.lv_re_list);
		my_release = (TextView) findViewById(R.id.my_release);
		my_release.setOnClickListener(this);
	}

	/**
	 * @decription 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.my_release:
				Intent intent = new Intent(this, RecruitmentRlsActivity.class);
				startActivity(intent);
				// This screen closes as the publish screen opens.
				finish();
				break;
			default:
				break;
			}
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		initData(page+"");
	}
}
