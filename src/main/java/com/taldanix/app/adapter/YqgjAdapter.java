/*
 * Shows each YqgjBean as a row with an image and a title, and reuses rows through a ViewHolder
 * stored in the row's tag.
 */
package com.taldanix.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.taldanix.app.R;
import com.taldanix.app.bean.YqgjBean;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class YqgjAdapter extends MyBaseAdapter {

	private ViewHolder holder;
	private List<YqgjBean> dataList;

	private AbImageLoader mImageLoader;

	public YqgjAdapter(Context context, List<YqgjBean> dataList) {
		super(context);
		this.dataList = dataList;
		// The loader's placeholder covers loading, failure and empty addresses.
		mImageLoader = new AbImageLoader(mContext);
		mImageLoader.setLoadingImage(R.drawable.default_dyrj_xx);
		mImageLoader.setErrorImage(R.drawable.default_dyrj_xx);
		mImageLoader.setEmptyImage(R.drawable.default_dyrj_xx);
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids equal positions, so an id names a place in the list rather than a particular
		// item.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A row is inflated only when none is recycled; its image and title are set on every call,
		// so no value from the row's earlier item remains.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.yqgj_list_item, null);

			holder.iv_atc = (ImageView) convertView.findViewById(R.id.iv_atc);
			holder.tv_title_yqgj = (TextView) convertView
					.findViewById(R.id.tv_title_yqgj);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		YqgjBean vb = dataList.get(position);
		// ----------图片处理部分-----------
		if (!"".equals(vb.getImage()) && vb.getImage() != null) {
			mImageLoader.display(holder.iv_atc, vb.getImage());
		} else {
			holder.iv_atc.setImageResource(R.drawable.default_dyrj);
		}

		holder.tv_title_yqgj.setText(vb.getTitle());

		return convertView;
	}

	static class ViewHolder {
		ImageView iv_atc;
		TextView tv_title_yqgj;
	}
}
