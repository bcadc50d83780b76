/*
 * Shows a paged list of items for one category, fetched from the server, and opens a detail page
 * when a row is tapped. onCreate reads the title and cat_id extras, sets the pull view up for
 * footer loading only, requests page 1 and binds videoList to the adapter, with a footer label at
 * the end. Each good response appends rows to the shared videoList and advances page. onFooterLoad
 * then asks for that page number, so page has to move only when a response brings rows.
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
import com.ab.util.AbDialogUtil;
import com.ab.util.AbToastUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.alibaba.fastjson.JSONObject;
import com.taldanix.app.R;
import com.taldanix.app.adapter.YqgjAdapter;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.bean.YqgjBean;
import com.taldanix.app.global.MyBaseActivity;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.util.MyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 怀孕工具列表页面
 */
public class GjListActivity extends MyBaseActivity implements AbPullToRefreshView.OnFooterLoadListener {
	private AbPullToRefreshView mRefreshView;
	private ListView listView;
	private YqgjAdapter adapter;
	/**
	 * Holds YqgjBean rows; the adapter reads this same list, so it is cleared and filled in place
	 * and never replaced.
	 */
	private List videoList = new ArrayList();// 数据源集合
	private String urlString;
	protected LayoutInflater mInflater;
	private AbHttpUtil mAbHttpUtil = null;
	private TextView message_title, footView;
	private String ServiceUrl, limit = "", cat_id;
	/**
	 * Next page to request: it starts at 1 and is raised only after a page brings rows, so after
	 * the first good response it is 2.
	 */
	private int page=1;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.avtivity_gj_ye);
		message_title = (TextView) findViewById(R.id.message_title);
		message_title.setText(getIntent().getStringExtra("title"));
		cat_id=getIntent().getStringExtra("cat_id");
		mAbHttpUtil = AbHttpUtil.getInstance(this);
		mInflater = LayoutInflater.from(this);
		listView = (ListView) findViewById(R.id.list);
		mRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
		ServiceUrl = ServerInfo.YQGJ;
		mRefreshView.setOnFooterLoadListener(this);
		// Only footer loading is used here; the header refresh is turned off.
		mRefreshView.setPullRefreshEnable(false);
		mRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		initData(cat_id,"1");
		adapter = new YqgjAdapter(GjListActivity.this, videoList);
		footView=(TextView) mInflater.inflate(R.layout.item_foot_view, null);
		listView.addFooterView(footView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The footer label is the last row, at position videoList.size(), so this check
				// keeps a tap on it from reading past the list.
				if (position < videoList.size()) {
					YqgjBean information = (YqgjBean) videoList.get(position);
					Intent intent = new Intent(GjListActivity.this, GjxqActivity.class);
					intent.putExtra("article_id",information.getArticle_id());
					startActivity(intent);
				}
			}
		});
		registerForContextMenu(listView);
	}

	/**
	 * @decription 获取数据列表
	 */
	private void initData(String cat_id,final String lim) {
		// Example: cat_id "7" and lim "2" add "&cat_id=7&page=2" to ServiceUrl, which must
		// therefore already carry a query string.
		urlString = ServiceUrl + "&cat_id="+cat_id+"&page=" + lim;
		mAbHttpUtil.get(urlString, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String content) {
				ResultBase rb = ResultBase.getInstantiation(content);
				if (rb.isSuccess()) {
					if (rb.isResult()) {
						// Page 1 replaces the list rather than adding to it.
						if(lim.equals("1"))
						{
							videoList.clear();
						}
						ArrayList<YqgjBean> nList =(ArrayList<YqgjBean>) JSONObject.parseArray(rb.getData(), YqgjBean.class);
						if(nList!=null&&nList.size()>0)
						{
							page++;
							videoList.addAll(nList);
							mRefreshView.setLoadMoreEnable(true);
							footView.setPadding(0,0,0,0);
							footView.setVisibility(View.GONE);
						}else{
							mRefreshView.setLoadMoreEnable(false);
							footView.setPadding(0,MyViewUtil.dpToPx(getResources(), 10),0,MyViewUtil.dpToPx(getResources(), 10));
							footView.setVisibility(View.VISIBLE);
						}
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
				// Runs after both success and failure, so the pull view's loading indicator is
				// always cleared.
				mRefreshView.onHeaderRefreshFinish();
				mRefreshView.onFooterLoadFinish();
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				AbToastUtil.showToast(GjListActivity.this, "网络异常,请稍后重试!");
				AbDialogUtil.removeDialog(GjListActivity.this);
			}
		});
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		initData(cat_id,page+"");
	}
}
