/*
 * Shows deal detail records in a list, one row per DealDetailVoBean with its creation time and
 * description. The adapter keeps its own copy of the records; setItems replaces that copy and
 * notifies the list. getView reuses recycled rows through a DealDetailViewHolder kept as the row's
 * tag.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.DealDetailVoBean;

import java.util.ArrayList;
import java.util.List;

public class DealDetailAdapter extends BaseAdapter{

	private List<DealDetailVoBean> items = new ArrayList<DealDetailVoBean>();
	private Context context;
	
	public DealDetailAdapter(Context context,List<DealDetailVoBean> items){
		this.context = context;
		// Copies the elements into the adapter's own list, so later changes to the caller's list
		// are not seen until setItems. A null list throws.
		this.items.addAll(items);
	}
	
	public void setItems(List<DealDetailVoBean> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Ids are just positions, so they do not follow a record across setItems.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DealDetailViewHolder mHolder = null;
		// Only a new row is inflated and searched for its views; a recycled row gets its holder
		// back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_express_info, null);
			mHolder = new DealDetailViewHolder();
			mHolder.createTimeText = (TextView) convertView.findViewById(R.id.id_dealdetail_item_createtime_text);
			mHolder.descriptionText = (TextView) convertView.findViewById(R.id.id_dealdetail_item_description_text);
			convertView.setTag(mHolder);
		} else {
			mHolder = (DealDetailViewHolder) convertView.getTag();
		}
		DealDetailVoBean item = items.get(position);
		String createTime = item.getCreateTime();
		String description = item.getDescription();
		
		mHolder.createTimeText.setText(createTime);
		mHolder.descriptionText.setText(description);
		
		return convertView;
	}

}
