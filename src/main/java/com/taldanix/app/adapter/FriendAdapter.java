/*
 * Shows one row per FriendBean with the friend's avatar and user name, and reuses rows through a
 * ViewHolder stored in the row's tag.
 */
package com.taldanix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.taldanix.app.R;
import com.taldanix.app.bean.FriendBean;

import java.util.List;

public class FriendAdapter extends MyBaseAdapter{

	private ViewHolder holder;
	private List<FriendBean> friendDataList;

	private AbImageLoader mImageLoader;
	public FriendAdapter(Context context, List<FriendBean> friendDataList){
		super(context);
		this.friendDataList = friendDataList;
		// One loader per adapter, with the same placeholder for loading, for failure and for an
		// empty address.
		mImageLoader = new AbImageLoader(mContext);
		mImageLoader.setLoadingImage(R.drawable.default_dyrj);
		mImageLoader.setErrorImage(R.drawable.default_dyrj);
		mImageLoader.setEmptyImage(R.drawable.default_dyrj);
	}

	@Override
	public int getCount() {
		return friendDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return friendDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated only when no recycled one is given; otherwise its cached views are
		// reused, so every field below must be set on each call to replace the old row's values.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.friend_list_item, null);

			holder.head = (ImageView) convertView.findViewById(R.id.mfimg);
			holder.username = (TextView) convertView.findViewById(R.id.mf_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FriendBean fb = friendDataList.get(position);
		//----------头像处理部分-----------
		if(!"".equals(fb.getFriendInfo().getHead()) &&fb.getFriendInfo().getHead() != null){
			// The stored head value is a path, prefixed with a fixed host before loading; an empty
			// or null path shows the default image instead.
			mImageLoader.display(holder.head, "http://m.host.example"+fb.getFriendInfo().getHead());
		}else{
			holder.head.setImageResource(R.drawable.default_dyrj);
		}
		
		holder.username.setText(fb.getFriendInfo().getUserName());
		
		return convertView;
	}
	
	static class ViewHolder {
		ImageView head;//头像
		TextView  username;//用户名
	}
}
