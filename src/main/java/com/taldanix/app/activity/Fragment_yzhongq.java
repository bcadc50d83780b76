/*
 * Presents the feed at ServerInfo.YZHONGQ as one header article and a grid that grows page by
 * page. onActivityCreated sets up the image loader, views and listeners, then requests page 1. The
 * callback in initData puts page 1's first item in the header, appends the rest of each page to
 * the list the adapter shows, and advances the page counter. Footer pulls load further pages until
 * one comes back empty, and taps on a cell or the header image open GjxqActivity for that article.
 */
package com.taldanix.app.activity;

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
import com.taldanix.app.adapter.YqcpAdapter;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.bean.YqcpBean;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.util.MyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class Fragment_yzhongq extends Fragment implements
		AbPullToRefreshView.OnFooterLoadListener,View.OnClickListener{
	
	protected LayoutInflater mInflater;
	/**
	 * Grid data shared with the adapter; initData clears or extends it and notifies the adapter
	 * afterwards.
	 */
	private List videoList = new ArrayList();
	private List neList = new ArrayList();
	private GridView listView;
	private YqcpAdapter adapter; 
	private AbImageLoader mImageLoader;
	private AbHttpUtil mAbHttpUtil = null;
	private String ServiceUrl;//圈类型
	private String limit = "";
	/**
	 * Page number used by the next footer load; each non-empty response adds one, so after pages 1
	 * and 2 have loaded it is 3.
	 */
	private int page=1;
	/**
	 * Empty until page 1 arrives; the header click handler checks it before opening details.
	 */
	private String Article_id="";
	private AbPullToRefreshView mRefreshView;
	private String urlString;
	private TextView footView;
	private ImageView iv_top_sp;
	private TextView tv_left_title,tv_right_tj;
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_yqcp_g, null);
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mAbHttpUtil = AbHttpUtil.getInstance(getActivity());
		mInflater = LayoutInflater.from(getActivity());
		mImageLoader = new AbImageLoader(getActivity());
		mImageLoader.setLoadingImage(R.drawable.default_dyrj_xx);
		mImageLoader.setErrorImage(R.drawable.default_dyrj_xx);
		mImageLoader.setEmptyImage(R.drawable.default_dyrj_xx);
		iv_top_sp=(ImageView) getView().findViewById(R.id.iv_top_sp);
		tv_left_title=(TextView) getView().findViewById(R.id.tv_left_title);
		tv_right_tj=(TextView) getView().findViewById(R.id.tv_right_tj);
		iv_top_sp.setOnClickListener(this);
		
		listView=(GridView) getView().findViewById(R.id.gvlist);
		listView.setFocusable(false);
		mRefreshView = (AbPullToRefreshView) getView().findViewById(
				R.id.gvPullRefreshView);
		ServiceUrl=ServerInfo.YZHONGQ;
		mRefreshView.setOnFooterLoadListener(this);
		// Pull-down refresh is off; the footer is the only way to load more.
		mRefreshView.setPullRefreshEnable(false);
		mRefreshView.getFooterView().setFooterProgressBarDrawable(
				getResources().getDrawable(R.drawable.progress_circular));
		
		// First request, sent as "1" so onSuccess resets the list and sets the header.
		initData("","1");
		adapter = new YqcpAdapter(getActivity(), videoList);
		footView=(TextView) mInflater.inflate(R.layout.item_foot_view, null);
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				// Ignores positions at or beyond the list size.
				if(pos< videoList.size()){
					YqcpBean bean=(YqcpBean) videoList.get(pos);
					Intent intent=new Intent(getActivity(),GjxqActivity.class);
					intent.putExtra("article_id", bean.getArticle_id());
					startActivity(intent);
				}
			}
		});
		registerForContextMenu(listView);
		
	}
	private void initData(final String cat_id,final String lim){

		// Page 4, for example, becomes ServiceUrl followed by "&page=4".
		urlString=ServiceUrl+"&page="+lim;
		mAbHttpUtil.get(urlString, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int code, String response) {
				ResultBase rb=ResultBase.getInstantiation(response);
				// Responses missing either flag change nothing.
				if(rb.isSuccess()&&rb.isResult()){
					if(lim.equals("1")){//刷新成功
						videoList.clear();//清除原有数据
					}
					
					// A null or empty list from parsing means there are no more items.
					ArrayList<YqcpBean> nList=(ArrayList<YqcpBean>) JSONObject.parseArray(rb.getData(),YqcpBean.class);
					if(nList!=null&&nList.size()>0){

						// Counts the page only when it held items.
						page++;
						// Page 1's first item feeds the header and is dropped from the grid, so 8
						// items leave 7 cells.
						if(lim.equals("1")){
							tv_left_title.setText(nList.get(0).getTitle());
							tv_right_tj.setText("推荐  "+nList.get(0).getRecommended_number()+"人");
							Article_id=nList.get(0).getArticle_id();
							// Shows the default drawable when there is no image URL.
							if(!"".equals(nList.get(0).getImage())&&nList.get(0).getImage()!=null){
								mImageLoader.display(iv_top_sp, nList.get(0).getImage());
							}else{
								iv_top_sp.setImageResource(R.drawable.default_dyrj);
							}
							nList.remove(0);
						}
						videoList.addAll(nList);
						
						// Items arrived, so further footer loads stay allowed.
						mRefreshView.setLoadMoreEnable(true);
						footView.setPadding(0, 0, 0,0);
						footView.setVisibility(View.GONE);
						
					}else{//加载完毕
						// Paging stops here; page keeps its value.
						mRefreshView.setLoadMoreEnable(false);
						footView.setPadding(0,MyViewUtil.dpToPx(getResources(), 10),0,  
								MyViewUtil.dpToPx(getResources(), 10));
						footView.setVisibility(View.VISIBLE);
					}
					// A whole new first page invalidates the adapter, while appended pages only
					// signal a change.
					if(lim.equals("1")){
						adapter.notifyDataSetInvalidated();
					}else{
						adapter.notifyDataSetChanged();
					}
					
				}
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
				// Ends both loading animations after any outcome.
				mRefreshView.onHeaderRefreshFinish();
				mRefreshView.onFooterLoadFinish();
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				// The failed page is not counted, so the next footer pull requests it again.
				AbToastUtil.showToast(getActivity(), "网络异常,请稍后重试!");
				AbDialogUtil.removeDialog(getActivity());
			}
		});

	}
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// Asks for the page onSuccess last advanced to.
		initData("",page+"");
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_top_sp:
			Intent intent=new Intent(getActivity(),GjxqActivity.class);
			intent.putExtra("article_id", Article_id);
			// Taps before page 1 has loaded do nothing.
			if(Article_id==null||"".equals(Article_id)){
				break;
			}else{
				startActivity(intent);
			}
			
			break;

		default:
			break;
		}
	}
	
}
