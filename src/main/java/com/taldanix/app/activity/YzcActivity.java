/*
 * Shows articles fetched page by page from one of two server endpoints. The first item of page one
 * fills a header area with its title, recommended count and image, and the rest fill a grid
 * through YqcpAdapter. onCreate picks the endpoint from the "flg" extra and requests page 1. Each
 * footer pull calls initData with the current page counter, and the response callback appends to
 * videoList and advances the counter. Tapping the header or a grid cell opens GjxqActivity with
 * that article's id.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbDialogUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.alibaba.fastjson.JSONObject;
import com.taldanix.app.R;
import com.taldanix.app.adapter.YqcpAdapter;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.bean.YqcpBean;
import com.taldanix.app.global.MyBaseActivity;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.util.MyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class YzcActivity extends MyBaseActivity implements AbPullToRefreshView.OnFooterLoadListener,View.OnClickListener{
	/**
	 * 动态名称
	 */
	private TextView title;

	/**
	 * 动态列表
	 */
	private GridView listView;
	private TextView tv_left_title;
	private TextView tv_right_tj;
	
	private YqcpAdapter adapter;
	/**
	 * Same list object the adapter renders; initData changes it in place and then notifies the
	 * adapter, so it must not be replaced by a new list.
	 */
	private List videoList = new ArrayList();
	private List neList = new ArrayList();
	private AbHttpUtil mAbHttpUtil = null;
	protected LayoutInflater mInflater;
	private AbImageLoader mImageLoader;
	private String ServiceUrl;
	/**
	 * 每页加载的个数
	 */
	private String limit = "";
	
	private String urlString ;

	private AbPullToRefreshView mRefreshView;
	
	private ImageView iv_top_sp;
	/**
	 * 底部的视图，用于上拉加载的显示
	 */
	private TextView footView;
	/**
	 * 页数
	 */
	private int page = 1;
	
	/**
	 * Id of the header article; it stays empty until page 1 loads, and while it is empty a header
	 * tap does nothing.
	 */
	private String Article_id = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.avtivity_yzc);

		title = (TextView) this.findViewById(R.id.message_title);

		title.setText(getIntent().getStringExtra("title"));
		
		mAbHttpUtil = AbHttpUtil.getInstance(this);
		mInflater = LayoutInflater.from(this);
		mImageLoader = new AbImageLoader(this);
		mImageLoader.setLoadingImage(R.drawable.default_dyrj_xx);
		mImageLoader.setErrorImage(R.drawable.default_dyrj_xx);
		mImageLoader.setEmptyImage(R.drawable.default_dyrj_xx);
		
		iv_top_sp = (ImageView) findViewById(R.id.iv_top_sp);
		tv_left_title = (TextView) findViewById(R.id.tv_left_title);
		tv_right_tj = (TextView) findViewById(R.id.tv_right_tj);
		
		
		iv_top_sp.setOnClickListener(this);
		
		listView = (GridView) findViewById(R.id.gvlist);
		
		listView.setFocusable(false);
		mRefreshView = (AbPullToRefreshView) findViewById(R.id.gvPullRefreshView);
		
		// Only the exact extra "yzc" selects the YZC endpoint; any other value, or a missing
		// extra, falls back to YEFS.
		if ("yzc".equals(getIntent().getStringExtra("flg"))) {
			ServiceUrl = ServerInfo.YZC;
		} else {
			ServiceUrl = ServerInfo.YEFS;
		}
		
		mRefreshView.setOnFooterLoadListener(this);
		// Pull-down refresh is off, so more data arrives only through footer loads.
		mRefreshView.setPullRefreshEnable(false);
		mRefreshView.getFooterView().setFooterProgressBarDrawable(
				getResources().getDrawable(R.drawable.progress_circular));
		initData("","1");
		adapter = new YqcpAdapter(this, videoList);	
		footView = (TextView) mInflater.inflate(R.layout.item_foot_view, null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only positions backed by videoList open the detail screen; any other position is
				// ignored.
				if (position < videoList.size()) {
					Intent intent = new Intent(YzcActivity.this,
							GjxqActivity.class);
					intent.putExtra("article_id",((YqcpBean)videoList.get(position)).getArticle_id());
					startActivity(intent);
				}
			}
		});
		registerForContextMenu(listView);
	}
	
	/** 
	 * 获取数据.
	 */
	private void initData(String cat_id,final String lim) {
		// lim is sent as the page number, e.g. "2" gives ServiceUrl+"&page=2"; the leading &
		// assumes ServiceUrl already holds a query part.
		urlString =ServiceUrl+"&page="+lim;
		mAbHttpUtil.get(urlString,new AbStringHttpResponseListener() {

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
				mRefreshView.onHeaderRefreshFinish();
				mRefreshView.onFooterLoadFinish();
			}

			@Override
			public void onSuccess(int statusCode, String content) {

				ResultBase rb = ResultBase.getInstantiation(content);
				if (rb.isSuccess()) {
					if (rb.isResult()) {							
						if (lim.equals("1")) {
							videoList.clear();
						}							
						ArrayList<YqcpBean> nList = (ArrayList<YqcpBean>) JSONObject
								.parseArray(rb.getData(), YqcpBean.class);
						if (nList != null && nList.size() > 0) {

							// The counter advances only on a non-empty page. After page 1 returns
							// items, page becomes 2 and the next footer load asks for page=2.
							page++;
							// 第一页的首条数据显示在顶部
							if (lim.equals("1")) {
								tv_left_title.setText(nList.get(0).getTitle());
								tv_right_tj.setText("推荐  "+nList.get(0).getRecommended_number()+"人");
								Article_id = nList.get(0).getArticle_id();
								if (!"".equals(nList.get(0).getImage())
										&& nList.get(0).getImage() != null) {
									mImageLoader.display(iv_top_sp, nList.get(0)
											.getImage());
								} else {
									iv_top_sp.setImageResource(R.drawable.default_dyrj);
								}
								// The first item moves into the header, so a page-1 response of
								// five items adds four cells to the grid.
								nList.remove(0);
							}
							videoList.addAll(nList);
							mRefreshView.setLoadMoreEnable(true);
							footView.setPadding(0, 0, 0, 0);
							footView.setVisibility(View.GONE);
						} else {
							// An empty page stops further footer loads and shows the end-of-list
							// view with 10 dp of top and bottom padding.
							mRefreshView.setLoadMoreEnable(false);
							footView.setPadding(0, MyViewUtil.dpToPx(getResources(), 10), 0,
									MyViewUtil.dpToPx(getResources(), 10));
							footView.setVisibility(View.VISIBLE);
						}
						// A fresh first page invalidates the whole grid; appended pages only
						// signal a change.
						if (lim.equals("1")) {
							adapter.notifyDataSetInvalidated();
						} else {
							adapter.notifyDataSetChanged();
						}
					}
				}

			}

			@Override
			public void onFailure(int statusCode, String content,
					Throwable error) {
				// A failed request only shows a toast; the list and the page counter stay
				// unchanged, so the next footer load asks for the same page again.
				AbToastUtil.showToast(YzcActivity.this, "网络异常,请稍后重试!");
				AbDialogUtil.removeDialog(YzcActivity.this);
			}
		});
	}
	
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		initData("", page + "");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {	
		case R.id.iv_top_sp:
			Intent intent = new Intent(YzcActivity.this,
					GjxqActivity.class);
			intent.putExtra("article_id",Article_id);
			// The intent is built first, but it is started only once a header id exists.
			if (Article_id != null && !"".equals(Article_id)) {
				startActivity(intent);
			}
			
			break;
		}
	}
	
	
}
