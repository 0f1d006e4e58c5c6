/*
 * Lists recharge records, one row per RechargeVoBean with channel name, recharge time, formatted
 * amount and a paid or unpaid status icon. The adapter owns a copy of the records, which setItems
 * replaces before notifying the list. getView reuses recycled rows through a RechargeViewHolder
 * stored as the row's tag.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.RechargeVoBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends BaseAdapter{

	private List<RechargeVoBean> items = new ArrayList<RechargeVoBean>();
	private Context context;
	
	public RechargeAdapter(Context context,List<RechargeVoBean> items){
		this.context = context;
		// Copies the elements into the adapter's own list; a null list throws.
		this.items.addAll(items);
	}
	
	public void setItems(List<RechargeVoBean> items) {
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
		// Ids equal positions, so they do not follow a record across setItems.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RechargeViewHolder mHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_inpour_record, null);
			mHolder = new RechargeViewHolder();
			mHolder.channelNameText = (TextView) convertView.findViewById(R.id.id_recharge_item_channelname_text);
			mHolder.rechargeTimeText = (TextView) convertView.findViewById(R.id.id_recharge_item_rechargetime_text);
			mHolder.amountText = (TextView) convertView.findViewById(R.id.id_recharge_item_amount_text);
			
			// The status icon is looked up once, along with the text views, and restyled on every
			// bind.
			mHolder.statusIcon = (ImageView) convertView.findViewById(R.id.id_recharge_item_status_icon);
			
			convertView.setTag(mHolder);
		} else {
			mHolder = (RechargeViewHolder) convertView.getTag();
		}
		RechargeVoBean item = items.get(position);
		int status = item.getStatus();
		String channelName = item.getChannelName();
		String rechargeTime = item.getRechargeTime();
		long amount = item.getAmount();
		
		mHolder.channelNameText.setText(channelName);
		mHolder.rechargeTimeText.setText(rechargeTime);
		// The long amount is the format argument of the money string resource; for example, an
		// amount of 50 is substituted into that text.
		mHolder.amountText.setText(context.getResources().getString(R.string.my_inpour_record_item_money,amount));
		
		// Status 1 shows the paid image and background, and status 0 the unpaid ones. Both image
		// and background are set so that a reused row does not mix the two styles.
		if(status==1){
			mHolder.statusIcon.setImageResource(R.drawable.ic_recharge_paid);
			mHolder.statusIcon.setBackgroundResource(R.drawable.bg_recharge_paid);
		} else if(status==0){
			mHolder.statusIcon.setImageResource(R.drawable.ic_recharge_unpaid);
			mHolder.statusIcon.setBackgroundResource(R.drawable.bg_recharge_unpaid);
		}
		
		return convertView;
	}

}
