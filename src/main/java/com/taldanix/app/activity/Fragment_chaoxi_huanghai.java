/*
 * Paged article list fed by ServerInfo.WXCN. It loads page 1 when the activity is created, and
 * each further page when the user pulls up at the footer. ResultBase parses each response into
 * JpwzBean items, which are appended to videoList and shown by JpwzAdapter. An empty page turns
 * off further loading and shows the footer text. Tapping an article opens GjxqActivity with its
 * article_id.
 */
package com.taldanix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.taldanix.app.adapter.JpwzAdapter;
import com.taldanix.app.bean.JpwzBean;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.util.MyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐文章列表
 * 
 */
public class Fragment_chaoxi_huanghai extends Fragment implements AbPullToRefreshView.OnFooterLoadListener{

	private String ServiceUrl;
	private   AbPullToRefreshView mRefreshView;
	/**
	 * Holds the JpwzBean items and is shared with the adapter, so changes made here appear after
	 * the notify calls.
	 */
	private List videoList = new ArrayList();
	private String urlString;
	private AbHttpUtil mAbHttpUtil = null;
	private ListView listView;
	private JpwzAdapter adapter;
	
	protected LayoutInflater mInflater;

	private String limit = "";
	/**
	 * The next page to request; it starts at 1 and rises by one for each response that brings
	 * items.
	 */
	private int page = 1;
	private TextView footView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_chaoxi_huanghai, null);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mAbHttpUtil = AbHttpUtil.getInstance(getActivity());
		
		mInflater = LayoutInflater.from(getActivity());
		listView = (ListView) getView().findViewById(R.id.cnlist);
		mRefreshView = (AbPullToRefreshView) getView()
				.findViewById(R.id.cnPullRefreshView);

		ServiceUrl = ServerInfo.WXCN;
		mRefreshView.setOnFooterLoadListener(this);
		// Only pull-up loading is used; pull-down refresh is turned off.
		mRefreshView.setPullRefreshEnable(false);
		
		mRefreshView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
		// The first request uses page "1", which onSuccess treats as a reload and clears the list
		// for.
		initData("", "1");
		adapter = new JpwzAdapter(getActivity(), videoList);
		//初始化footview
		footView = (TextView) mInflater.inflate(R.layout.item_foot_view, null);
		//注意在setAdapter前调用
		listView.addFooterView(footView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The footer row sits at position videoList.size(), so this check stops a tap on
				// it from reading past the list.
				if(position<videoList.size()) {
					Intent intent = new Intent(getActivity(),
							GjxqActivity.class);
					JpwzBean videomap = (JpwzBean) videoList
							.get(position);
					intent.putExtra("title", "文章详情");
					intent.putExtra("act_flg", "wztj");
					intent.putExtra("article_id", videomap.getArticle_id());
					startActivity(intent);
				}
			}
		});
		registerForContextMenu(listView);
		
		
	}
	private void initData(final String cat_id,final String lim) 
	{
		// For example, with lim "2" the request URL is ServiceUrl followed by "&page=2".
		urlString = ServiceUrl + "&page=" + lim;
		mAbHttpUtil.get(urlString, new AbStringHttpResponseListener() {
			@Override
			public void onSuccess(int statusCode, String content) {
				ResultBase rb = ResultBase.getInstantiation(content);

				// A response that is not both success and result leaves the list and page
				// unchanged.
				if (rb.isSuccess() && rb.isResult()) {
					if (lim.equals("1")) {
						videoList.clear();
					}

					ArrayList<JpwzBean> nList = (ArrayList<JpwzBean>) JSONObject
							.parseArray(rb.getData(),
									JpwzBean.class);
					// A null or empty page marks the end: loading more is turned off and the
					// footer text appears with 10 dp of vertical padding.
					if (nList == null || nList.size() <= 0) {
						mRefreshView.setLoadMoreEnable(false);
						footView.setPadding(0, MyViewUtil.dpToPx(getResources(),10), 0, MyViewUtil.dpToPx(getResources(),10));
						footView.setVisibility(View.VISIBLE);
					} else {
						// For example, once page 2 returns items, page becomes 3, so the next
						// footer load asks for page 3.
						page++;
						videoList.addAll(nList);
						mRefreshView.setLoadMoreEnable(true);
						footView.setPadding(0, 0, 0, 0);
						footView.setVisibility(View.GONE);
					}
					// Page 1 replaced the data, so the adapter is invalidated; later pages only
					// appended, so notifyDataSetChanged is enough.
					if (lim.equals("1")) {
						adapter.notifyDataSetInvalidated();
					} else {
						adapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
				// Ends the progress state on both the header and the footer.
				mRefreshView.onHeaderRefreshFinish();
				mRefreshView.onFooterLoadFinish();
			}

			@Override
			public void onFailure(int statusCode, String content,
					Throwable error) {
				// page is not advanced on failure, so the next footer load asks for the same page
				// again.
				AbToastUtil.showToast(getActivity(), "网络异常,请稍后重试!");
				AbDialogUtil.removeDialog(getActivity());
			}
		});
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// Passes the current page value, which already points one past the last page that brought
		// items.
		initData("", page+"");
		
	}
	
}
