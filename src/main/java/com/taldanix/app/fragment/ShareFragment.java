/*
 * Shows a grid of articles fetched page by page from the ServerInfo.YEFS endpoint, with the first
 * article of page 1 moved into a header image and title. onActivityCreated wires the views and
 * requests page 1. onFooterLoad requests the next page. The callback in initData parses each
 * reply, fills videoList, which the adapter renders, and advances page only when items arrive.
 * Tapping a grid item or the header opens GjxqActivity with that article's id.
 */
package com.taldanix.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.taldanix.app.activity.GjxqActivity;
import com.taldanix.app.adapter.YqcpAdapter;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.bean.YqcpBean;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.util.MyViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 婴儿菜谱
 */
public class ShareFragment  extends Fragment implements AbPullToRefreshView.OnFooterLoadListener, View.OnClickListener {
	/**
	 * Renders videoList, the same list the load callback fills.
	 */
	private YqcpAdapter adapter;
	// 数据list
	private List videoList = new ArrayList();
	
	// 数据list
	private List neList = new ArrayList();
	
	private GridView listView;
	private AbPullToRefreshView mRefreshView;
	
	private String ServiceUrl;
	private String urlString;
	
	private AbHttpUtil mAbHttpUtil = null;

	private String limit = "";
	/**
	 * Next page number to request; starts at 1 and rises by one after each page that returns
	 * items.
	 */
	private int page = 1;

	protected LayoutInflater mInflater;

	// 图片加载类
	private AbImageLoader mImageLoader;
	private ImageView iv_top_sp;
	private TextView tv_right_tj,tv_left_title;
	/**
	 * Id of the article shown in the header; stays empty until page 1 loads, and while empty the
	 * header tap does nothing.
	 */
	private String Article_id = "";
	
	/** 没有更多 */
	private TextView footView;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.avtivity_yzc, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		TextView title = (TextView) getView().findViewById(R.id.message_title);
		title.setText("婴儿菜谱");
		
		mAbHttpUtil = AbHttpUtil.getInstance(getActivity());
		mInflater = LayoutInflater.from(getActivity());
		mImageLoader = new AbImageLoader(getActivity());
		mImageLoader.setLoadingImage(R.drawable.default_dyrj_xx);
		mImageLoader.setErrorImage(R.drawable.default_dyrj_xx);
		mImageLoader.setEmptyImage(R.drawable.default_dyrj_xx);
		
		iv_top_sp	= (ImageView)getView().findViewById(R.id.iv_top_sp);
		tv_left_title 	= (TextView)getView().findViewById(R.id.tv_left_title);
		tv_right_tj 	= (TextView)getView().findViewById(R.id.tv_right_tj);
		iv_top_sp.setOnClickListener(this);
		
		
		//列表
		listView = (GridView) getView().findViewById(R.id.gvlist);
		listView.setFocusable(false);
		
		//下拉刷新控件
		mRefreshView = (AbPullToRefreshView) getView().findViewById(R.id.gvPullRefreshView);
		
		ServiceUrl = ServerInfo.YEFS;
		
		//设置监听器
		mRefreshView.setOnFooterLoadListener(this);
		// Only footer load-more is active; pull-down refresh is off.
		mRefreshView.setPullRefreshEnable(false);
		mRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		
		// Loads page 1, which replaces the list and fills the header from its first item.
		initData("", "1");
		
		adapter = new YqcpAdapter(getActivity(),videoList);
		
		
		footView = (TextView) mInflater.inflate(R.layout.item_foot_view, null);
		

		
		listView.setAdapter(adapter);
		
		//设置item点击监听器
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				
				//当前position的item没有用adapter里面的视图,此处不进入
				if(position < videoList.size()){
					Intent intent = new Intent(getActivity(), GjxqActivity.class);
					intent.putExtra("article_id", ((YqcpBean) videoList.get(position)).getArticle_id());
					startActivity(intent);
				}
				
			}
		});
		
		
		//使listview具备上下文菜单
		registerForContextMenu(listView);
		
		
		
	}




	/** 
	 * 初始化数据
	 */
	private void initData(String cat_id,final String lim) {
		// The page is appended as an extra query parameter, e.g. lim "2" gives ServiceUrl +
		// "&page=2".
		urlString = ServiceUrl+"&page="+lim;
		
		mAbHttpUtil.get(urlString, new AbStringHttpResponseListener() {

			// 获取数据成功会调用这里
			public void onSuccess(int statusCode, String content) {

                // Unparseable replies or a false result flag are ignored without any message.
                ResultBase rb = ResultBase.getInstantiation(content);
                if (rb.isSuccess()) {
					if (rb.isResult()) {
						
						// Page 1 replaces the list; later pages append to it.
						if (lim.equals("1")) {
							videoList.clear();
						}
						
						// The envelope's data string is read as a JSON array of YqcpBean objects.
						ArrayList<YqcpBean> nList = (ArrayList<YqcpBean>) JSONObject.parseArray(rb.getData(),YqcpBean.class);
						
						if (nList != null && nList.size() > 0 ) {
							// After page 1 returns items, page becomes 2, so the next footer load
							// requests page 2.
							++page;
							if (lim.equals("1")) {
								// 第一条数据显示在顶部
								tv_left_title.setText(nList.get(0).getTitle());
								tv_right_tj.setText("推荐  "+nList.get(0).getRecommended_number()+"人");
								Article_id = nList.get(0).getArticle_id();
								if(!"".equals(nList.get(0).getImage()) && nList.get(0).getImage() != null){
									mImageLoader.display(iv_top_sp, nList.get(0).getImage());
								}else{
									iv_top_sp.setImageResource(R.drawable.default_dyrj);
								}
								
								// Removed after filling the header, so the grid starts at the
								// second item and videoList indices match grid positions.
								nList.remove(0);
								
							}
							videoList.addAll(nList);
							mRefreshView.setLoadMoreEnable(true);
							footView.setPadding(0,0,0,0);
							footView.setVisibility(View.GONE);
						}else{
							// An empty page stops load-more and shows the footer view with 10dp
							// vertical padding; page is left unchanged.
							mRefreshView.setLoadMoreEnable(false);
							footView.setPadding(0,MyViewUtil.dpToPx(getResources(), 10), 0, MyViewUtil.dpToPx(getResources(), 10));
							footView.setVisibility(View.VISIBLE);
						}
						
						if (lim.equals("1")) {
							// Invalidated after page 1 because the list was replaced; appended
							// pages only need notifyDataSetChanged.
							adapter.notifyDataSetInvalidated();
						}else{
							adapter.notifyDataSetChanged();
						}
					}
                }
			}

			// 开始执行前
			public void onStart() {
			}

			// 完成后调用，失败，成功
			public void onFinish() {
				// 刷新结束
				mRefreshView.onHeaderRefreshFinish();
				// Runs after success or failure, so the loading indicators always stop.
				mRefreshView.onFooterLoadFinish();
			}

			// 失败，调用
			public void onFailure(int statusCode, String content,
					Throwable error) {
				// Failures show a toast and dismiss any dialog that AbDialogUtil is showing.
				AbToastUtil.showToast(getActivity(), "网络异常,请稍后重试!");
				AbDialogUtil.removeDialog(getActivity());
			}

			

		});
	}

	public void onFooterLoad(AbPullToRefreshView view) {

		// Requests the stored page number, which the success callback advances.
		initData("", page+"");
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_top_sp:
			
			Intent intent = new Intent(getActivity(), GjxqActivity.class);
			intent.putExtra("article_id", Article_id);
			// The intent is built first but started only when a header article id exists.
			if (Article_id == null || "".equals(Article_id)) {
				// 没有文章id时不跳转
			}else {
				startActivity(intent);
			}
			break;

		default:
			break;
		}
	}
	

}
