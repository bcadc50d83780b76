/*
 * Builds a home-screen fragment that fills its layout from three server feeds and a keyword
 * search, and sends taps to other activities. onActivityCreated finds the views, wires the search
 * box and click listeners, then starts the article, top banner and center banner requests. Each
 * asynchronous callback unwraps a ResultBase envelope and writes into fields that the list
 * adapter, the cycling banner view and onClick read later. The center banner's link is kept in
 * cplink for the daily pick tap, and top banner entries become ADInfo items whose content is
 * opened on tap. The banner starts cycling on resume and has pushImageCycle called on pause and on
 * destroy.
 */
package com.taldanix.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbDialogUtil;
import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSONObject;
import com.taldanix.app.R;
import com.taldanix.app.activity.GjListActivity;
import com.taldanix.app.activity.GjxqActivity;
import com.taldanix.app.activity.TianqiActivity;
import com.taldanix.app.activity.NbncXqActivity;
import com.taldanix.app.activity.YqcpListActivity;
import com.taldanix.app.activity.YzcActivity;
import com.taldanix.app.adapter.JpwzAdapter;
import com.taldanix.app.bean.BannerBean;
import com.taldanix.app.bean.JpwzBean;
import com.taldanix.app.bean.NbncBean;
import com.taldanix.app.bean.ResultBase;
import com.taldanix.app.global.ServerInfo;
import com.taldanix.app.global.SharePreferenceUtil;
import com.taldanix.app.imagecycleview.ADInfo;
import com.taldanix.app.imagecycleview.ImageCycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for every tappable tile itself; onClick picks the target activity by view id.
 */
public class VideoFragment extends Fragment implements View.OnClickListener {

	private ImageView iv_mrtj, yzc, yqcp, yrfs;
	private RelativeLayout rl_rqjc_ye, rl_yqaq_ye, rl_tjjq_ye, rl_syjq_ye,
			rl_ystz_ye, rl_bycs_ye;
	private AbHttpUtil mAbHttpUtil = null;
	private AbHttpUtil mAbHttpUtilJpwz = null;
	private ListView wztj_list;
	private JpwzAdapter wztjAdapter;
	/**
	 * Raw list handed to JpwzAdapter as its backing data, so items added here appear once
	 * notifyDataSetChanged is called; the item click handler reads positions from this same list.
	 */
	private List wztjList = new ArrayList();
	/**
	 * Gathers every top banner entry received; top_banner appends to it and then walks all of it
	 * to build infos.
	 */
	private List BList = new ArrayList();
	private BannerBean bb;
	/**
	 * Starts empty so that tapping iv_mrtj before the center banner response arrives opens
	 * nothing.
	 */
	private String cplink = "";
	private List<NbncBean> dataList;
	private NbncBean nb = new NbncBean();
	private EditText et_index_nbnc_ye;
	private RelativeLayout wz_start;
	private TextView wz_end, jpwz;
	private SharePreferenceUtil shareUtil;
	private boolean progressShow;
	private ImageCycleView mAdView;
	/**
	 * ADInfo items given to mAdView; each holds a banner image URL and its ad link as content.
	 */
	private ArrayList<ADInfo> infos = new ArrayList<ADInfo>();
	//　　图片轮播条
	private String[] imageUrls = {
			"http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg",
			"http://pic30.nipic.com/20130626/8174275_085522448172_2.jpg"};
	private AbImageLoader mImageLoader;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_video, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so getView() below returns the inflated layout.
		shareUtil = SharePreferenceUtil.getInstance(getActivity());
		mAbHttpUtil = AbHttpUtil.getInstance(getActivity());
		mImageLoader = new AbImageLoader(getActivity());
		// The same drawable is used while loading, on error and for an empty URL, so a banner
		// never shows a blank slot.
		mImageLoader.setLoadingImage(R.drawable.default_dyrj);
		mImageLoader.setErrorImage(R.drawable.default_dyrj);
		mImageLoader.setEmptyImage(R.drawable.default_dyrj);

		iv_mrtj = (ImageView) getView().findViewById(R.id.iv_mrtj);
		yzc = (ImageView) getView().findViewById(R.id.yzc);
		yqcp = (ImageView) getView().findViewById(R.id.yqcp);
		yrfs = (ImageView) getView().findViewById(R.id.yrfs);
		jpwz = (TextView) getView().findViewById(R.id.jpwz);
		wz_end = (TextView) getView().findViewById(R.id.wz_end);
		wztj_list = (ListView) getView().findViewById(R.id.wztj_list);
		rl_rqjc_ye = (RelativeLayout) getView().findViewById(R.id.rl_rqjc_ye);
		rl_yqaq_ye = (RelativeLayout) getView().findViewById(R.id.rl_yqaq_ye);
		rl_tjjq_ye = (RelativeLayout) getView().findViewById(R.id.rl_tjjq_ye);
		rl_syjq_ye = (RelativeLayout) getView().findViewById(R.id.rl_syjq_ye);
		rl_ystz_ye = (RelativeLayout) getView().findViewById(R.id.rl_ystz_ye);
		rl_bycs_ye = (RelativeLayout) getView().findViewById(R.id.rl_bycs_ye);
		mAdView = (ImageCycleView) getView().findViewById(R.id.ad_view);
		wz_start = (RelativeLayout) getView().findViewById(R.id.wz_start);
		et_index_nbnc_ye = (EditText) getView().findViewById(
				R.id.et_index_nbnc_ye);
		et_index_nbnc_ye
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Only the search action starts a request; other editor actions fall
						// through to return false.
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							String urlString = ServerInfo.SERCH_NBNC;
							AbRequestParams params = new AbRequestParams();
							// The box's text is sent as is, so an empty box still posts an empty
							// keyword.
							params.put("keywords", et_index_nbnc_ye.getText()
									.toString());

							mAbHttpUtil.post(urlString, params,
									new AbStringHttpResponseListener() {
										@Override
										public void onSuccess(int statusCode,
												String content) {
											// 获取数据成功会调用这里
											ResultBase rb = ResultBase
													.getInstantiation(content);
											// When isSuccess is false nothing happens: no toast,
											// and the box keeps its text.
											if (rb.isSuccess()) {
												if (rb.isResult()) {
													NbncBean rbs = NbncBean
															.getNbnc(rb
																	.getData());
													// Reaching here means the server answered and has a
													// result, yet the parsed item may still report
													// failure, which takes the "search error" branch.
													if (rbs.success) {
														Intent intent = new Intent(
																getActivity(),
																NbncXqActivity.class);
														intent.putExtra(
																"food_id",
																rbs.getA_id());
														// The title is read from the box before it is
														// cleared two steps later; reversing the order would
														// send an empty title.
														intent.putExtra(
																"food_title",
																et_index_nbnc_ye
																		.getText()
																		.toString());
														startActivity(intent);
														et_index_nbnc_ye
																.setText("");
													} else {
														et_index_nbnc_ye
																.setText("");
														Toast.makeText(
																getActivity(),
																"搜索有误！",
																Toast.LENGTH_SHORT)
																.show();
													}

												} else {
													et_index_nbnc_ye
															.setText("");
													// The server's own message is shown when the
													// envelope succeeds but carries no result.
													Toast.makeText(
															getActivity(),
															rb.getMsg(),
															Toast.LENGTH_SHORT)
															.show();
												}

											}
										}

										@Override
										public void onFailure(int statusCode,
												String content, Throwable error) {
											// Shows the throwable's message text in a short toast.
											Toast.makeText(getActivity(),
													error.getMessage(),
													Toast.LENGTH_SHORT).show();
										}

										// Shows a progress dialog that onFinish removes once the
										// request ends, whatever the outcome.
										@Override
										public void onStart() {
											// 开始执行前
											AbDialogUtil
													.showProgressDialog(
															getActivity(),
															0,
															"等待服务器响应..");
										}

										@Override
										public void onFinish() {
											// 开始执行后
											AbDialogUtil
													.removeDialog(getActivity());
										}
									});

						}
						// Returning false leaves the event unconsumed, so the system still runs
						// its default handling for the search key.
						return false;
					}
				});

		iv_mrtj.setOnClickListener(this);
		yqcp.setOnClickListener(this);
		jpwz.setOnClickListener(this);
		yzc.setOnClickListener(this);
		yrfs.setOnClickListener(this);
		rl_rqjc_ye.setOnClickListener(this);
		rl_yqaq_ye.setOnClickListener(this);
		rl_tjjq_ye.setOnClickListener(this);
		rl_syjq_ye.setOnClickListener(this);
		rl_ystz_ye.setOnClickListener(this);
		rl_bycs_ye.setOnClickListener(this);

		// 推荐文章
		wztj();
		wztjAdapter = new JpwzAdapter(getActivity(), wztjList);
		wztj_list.setAdapter(wztjAdapter);
		// 推荐文章列表点击事件
		wztj_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions at or beyond the list size start nothing.
				if (position < wztjList.size()) {
					Intent intent = new Intent(getActivity(),
							GjxqActivity.class);
					// The article id of the tapped item is what the detail screen receives; title
					// and act_flg are fixed for this list.
					JpwzBean videomap = (JpwzBean) wztjList.get(position);
					intent.putExtra("title", "推荐文章");
					intent.putExtra("act_flg", "wztj");
					intent.putExtra("article_id", videomap.getArticle_id());

					startActivity(intent);
				}
			}
		});

		top_banner();
		center_banner();

	}

	/* 加载每日推荐 */
	private void center_banner() {
		// Fetches the center banner and uses only its first entry: the image goes to iv_mrtj and
		// its ad link to cplink.
		String center_banner_url = ServerInfo.CENTERBANNER;
		mAbHttpUtil.get(center_banner_url, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String content) {
				// 获取数据成功会调用这里
				ResultBase rb = ResultBase.getInstantiation(content);
				if (rb.isSuccess()) {
					if (rb.isResult()) {
						ArrayList<BannerBean> CenterList = (ArrayList<BannerBean>) JSONObject
								.parseArray(rb.getData(),
										BannerBean.class);
						if (CenterList != null && CenterList.size() > 0) {
							// The empty-string test goes on the literal, so it works on a null
							// image too; either case shows the default drawable instead of calling
							// the loader.
							if (""
									.equals(CenterList.get(0).getImage())
									|| CenterList.get(0).getImage() == null) {
								iv_mrtj.setImageResource(R.drawable.default_dyrj);
							} else {
								mImageLoader.display(iv_mrtj, CenterList
										.get(0).getImage());
							}
							// Stored for onClick; a null or empty link makes the iv_mrtj tap do
							// nothing.
							cplink = CenterList.get(0).getAd_link();

						}
					}
				}
			}

			@Override
			public void onStart() {
				// 开始执行前
			}

			@Override
			public void onFinish() {
				// 完成后调用，失败，成功，都要调用
			}

			@Override
			public void onFailure(int statusCode, String content,
					Throwable error) {
				// 请求失败处理
				AbToastUtil.showToast(getActivity(), "网络异常,请稍后重试!");
				// Also clears any progress dialog still open on the activity, such as one shown by
				// the search request.
				AbDialogUtil.removeDialog(getActivity());
			}
		});
	}

	/* 加载首页顶部图片轮播条 */
	private void top_banner() {
		// Fetches the top banner list and turns every entry into an ADInfo for the cycling view.
		String top_banner_url = ServerInfo.TOPBANNER;
		mAbHttpUtil.get(top_banner_url, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String content) {
				// 获取数据成功会调用这里
				ResultBase rb = ResultBase.getInstantiation(content);
				if (rb.isSuccess()) {
					if (rb.isResult()) {
						ArrayList<BannerBean> BannerList = (ArrayList<BannerBean>) JSONObject
								.parseArray(rb.getData(),
										BannerBean.class);
						if (BannerList != null && BannerList.size() > 0) {
							// Entries are appended, and the loop then walks all of BList, so
							// anything already held there is added to infos again.
							BList.addAll(BannerList);
							for (int i = 0; i < BList.size(); i++) {
								System.err
										.println("-=BList.size()-="
												+ BList.size());
								// This local bb shadows the field of the same name; the field is
								// left untouched.
								BannerBean bb = (BannerBean) BList.get(i);
								// Only the first imageUrls.length slots are overwritten; with two
								// slots and three banners, indexes 0 and 1 replace slots while
								// index 2 is skipped, yet all three still reach infos.
								if (i < imageUrls.length) {
									imageUrls[i] = bb.getImage();
								}
								String ad_link = bb.getAd_link();
								System.err.println("-=-=" + bb.getImage());
								ADInfo info = new ADInfo();
								info.setUrl(bb.getImage());
								info.setContent(ad_link);
								infos.add(info);
							}
							// Passes the whole list and the listener at once; the view uses the
							// listener both to load each image and to report taps.
							mAdView.setImageResources(infos, mAdCycleViewListener);
						}
					}
				}
			}

			@Override
			public void onStart() {
				// 开始执行前
			}

			@Override
			public void onFinish() {
				// 完成后调用，失败，成功，都要调用
			}

			@Override
			public void onFailure(int statusCode, String content,
					Throwable error) {
				// 请求失败处理
				AbToastUtil.showToast(getActivity(), "网络异常,请稍后重试!");
				AbDialogUtil.removeDialog(getActivity());
			}
		});
	}

	/* 加载推荐文章 */
	private void wztj() {
		// Fetches recommended articles into wztjList; an empty or null result hides the section's
		// start and end views instead of showing an empty list.
		mAbHttpUtil.get(ServerInfo.WXTJ,
				new AbStringHttpResponseListener() {

					@Override
					public void onSuccess(int statusCode, String content) {
						// 获取数据成功会调用这里
						ResultBase rb = ResultBase.getInstantiation(content);
						if (rb.isSuccess()) {
							if (rb.isResult()) {
								ArrayList<JpwzBean> nList = (ArrayList<JpwzBean>) JSONObject
										.parseArray(rb.getData(),
												JpwzBean.class);
								if (nList != null && nList.size() > 0) {
									// Adds to the list the adapter already holds, so
									// notifyDataSetChanged is enough to redraw without creating a
									// new adapter.
									wztjList.addAll(nList);
									wztjAdapter.notifyDataSetChanged();
								} else {
									wz_start.setVisibility(View.GONE);
									wz_end.setVisibility(View.GONE);
								}
							}
						}
					}

					@Override
					public void onStart() {
						// 开始执行前
					}

					@Override
					public void onFinish() {
						// 完成后调用，失败，成功，都要调用
					}

					@Override
					public void onFailure(int statusCode, String content,
							Throwable error) {
						// 请求失败处理
						AbToastUtil.showToast(getActivity(), "网络异常,请稍后重试!");
						AbDialogUtil.removeDialog(getActivity());
					}
				});
	}

	//顶部图片设置事件
	private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			Intent intent = new Intent(getActivity(), GjxqActivity.class);
			// The content is the banner's ad link, stored in top_banner, and is passed as a url
			// extra rather than an article id.
			intent.putExtra("url", info.getContent());
			intent.putExtra("title", "文章");
			intent.putExtra("act_flg", "index_top");
			startActivity(intent);
		}

		@Override
		public void displayImage(String imageURL, ImageView imageView) {
			mImageLoader.display(imageView, imageURL);
		}

	};

	@Override
	public void onResume() {
		super.onResume();
		// Starts cycling each time the fragment comes to the foreground, paired with
		// pushImageCycle in onPause.
		mAdView.startImageCycle();
	}

	@Override
	public void onPause() {
		super.onPause();
		mAdView.pushImageCycle();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Called again on destroy, so cycling is stopped even if the fragment is destroyed after
		// onPause.
		mAdView.pushImageCycle();
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.yqcp:
			Intent yqcpIntent = new Intent(getActivity(),
					YqcpListActivity.class);
			startActivity(yqcpIntent);
			break;
		// yzc and yrfs open the same activity; only the flg and title extras tell it which list to
		// show.
		case R.id.yzc:
			Intent yzcIntent = new Intent(getActivity(), YzcActivity.class);
			yzcIntent.putExtra("flg", "yzc");
			yzcIntent.putExtra("title", "月子餐");
			startActivity(yzcIntent);
			break;
		case R.id.yrfs:
			Intent yrfsIntent = new Intent(getActivity(), YzcActivity.class);
			yrfsIntent.putExtra("flg", "yrfs");
			yrfsIntent.putExtra("title", "婴儿辅食");
			startActivity(yrfsIntent);
			break;
		case R.id.iv_mrtj:
			Intent mrtj = new Intent(getActivity(), GjxqActivity.class);
			// The equals test on the literal is null-safe, so both an empty and a null link skip
			// starting the activity.
			if (!"".equals(cplink) && cplink != null) {
				mrtj.putExtra("act_flg", "mrtj_center");
				mrtj.putExtra("title", "每日推荐");
				mrtj.putExtra("article_id", cplink);
				startActivity(mrtj);
			}
			break;
		case R.id.jpwz:
			// The jpwz label opens TianqiActivity with no extras.
			Intent jpwzIntent = new Intent(getActivity(), TianqiActivity.class);
			startActivity(jpwzIntent);
			break;
		// Each of the six tiles below opens GjListActivity with its own title and a cat_id passed
		// as a string; only cat_id picks which list is loaded.
		case R.id.rl_rqjc_ye:
			Intent rl_rqjc_ye_intent = new Intent(getActivity(), GjListActivity.class);
			rl_rqjc_ye_intent.putExtra("title", "孕前检查");
			rl_rqjc_ye_intent.putExtra("cat_id", "36");
			startActivity(rl_rqjc_ye_intent);
			break;
		case R.id.rl_yqaq_ye:
			Intent rl_yqaq_ye_intent = new Intent(getActivity(), GjListActivity.class);
			rl_yqaq_ye_intent.putExtra("title", "孕期安全");
			rl_yqaq_ye_intent.putExtra("cat_id", "37");
			startActivity(rl_yqaq_ye_intent);
			break;
		case R.id.rl_tjjq_ye:
			Intent rl_tjjq_ye_intent = new Intent(getActivity(), GjListActivity.class);
			rl_tjjq_ye_intent.putExtra("title", "胎教技巧");
			rl_tjjq_ye_intent.putExtra("cat_id", "38");
			startActivity(rl_tjjq_ye_intent);
			break;
		case R.id.rl_syjq_ye:
			Intent rl_syjq_ye_intent = new Intent(getActivity(), GjListActivity.class);
			rl_syjq_ye_intent.putExtra("title", "受孕技巧");
			rl_syjq_ye_intent.putExtra("cat_id", "39");
			startActivity(rl_syjq_ye_intent);
			break;
		case R.id.rl_ystz_ye:
			Intent rl_ystz_ye_intent = new Intent(getActivity(), GjListActivity.class);
			rl_ystz_ye_intent.putExtra("title", "饮食调理");
			rl_ystz_ye_intent.putExtra("cat_id", "40");
			startActivity(rl_ystz_ye_intent);
			break;
		case R.id.rl_bycs_ye:
			Intent rl_bycs_ye_intent = new Intent(getActivity(), GjListActivity.class);
			rl_bycs_ye_intent.putExtra("title", "备孕常识");
			rl_bycs_ye_intent.putExtra("cat_id", "41");
			startActivity(rl_bycs_ye_intent);
			break;
		// Ids not listed here, including any view not registered with this listener, are ignored.
		default:
			break;
		}
	}
}
