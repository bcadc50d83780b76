/*
 * Shows each RecruitmentBean as a row with address, start date, title, content, head count and
 * phone. Each row also has an icon that shows a toast with the phone number to contact. Rows are
 * recycled through a ViewHolder kept in the row's tag.
 */
package com.taldanix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldanix.app.R;
import com.taldanix.app.bean.RecruitmentBean;

import java.util.List;

public class RecruitmentAdapter extends MyBaseAdapter {

	private ViewHolder holder;
	private List<RecruitmentBean> dataList;

	public RecruitmentAdapter(Context context, List<RecruitmentBean> dataList) {
		super(context);
		this.dataList = dataList;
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.recruitment_list_item,
					null);

			holder.Address = (TextView) convertView
					.findViewById(R.id.tv_address);
			holder.StartDate = (TextView) convertView.findViewById(R.id.tv_time);
			holder.Title = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			holder.Content = (TextView) convertView
					.findViewById(R.id.tv_content);
			holder.PersonCount = (TextView) convertView
					.findViewById(R.id.tv_people);
			holder.Tel = (TextView) convertView.findViewById(R.id.tv_phone);
			holder.activity = (ImageView) convertView
					.findViewById(R.id.iv_add_activity);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final RecruitmentBean rb = dataList.get(position);
		// Only the first ten characters of the start date's text are shown, e.g. a text of the
		// form yyyy-MM-dd HH:mm keeps just yyyy-MM-dd. The text must therefore have at least ten
		// characters for substring(0, 10) to succeed.
		String datetime = rb.getStartdate().toString();
		holder.Address.setText(rb.getAddress());
		holder.Content.setText(rb.getContent());
		holder.PersonCount.setText(rb.getPersoncount());
		holder.Title.setText(rb.getTitle());
		holder.StartDate.setText(datetime.substring(0, 10));
		holder.Tel.setText(rb.getTel());

		// Tags the icon with its row position each time the row is bound.
		holder.activity.setTag(position);// 数据关联

		// A new listener is set on every bind, so it captures this row's bean and not the bean the
		// recycled row showed before.
		holder.activity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showToast("请联系活动发起人:" + rb.getTel().toString());
			}
		});

		return convertView;
	}

	static class ViewHolder {
		private TextView Address;
		private TextView StartDate;
		private TextView Title;
		private TextView Content;
		private TextView PersonCount;
		private TextView Tel;
		private ImageView activity;
		private TextView Price;
	}
}
