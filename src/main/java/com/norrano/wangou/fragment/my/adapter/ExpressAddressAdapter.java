/*
 * Lists member delivery addresses, one row per MemberAddressVoBean showing the receiver, mobile
 * number and a one-line address. Records are copied into the adapter's own list; setItems swaps
 * them and notifies the list. getView reuses recycled rows through a MemberAddressViewHolder kept
 * as the row's tag.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.MemberAddressVoBean;

import java.util.ArrayList;
import java.util.List;

public class ExpressAddressAdapter extends BaseAdapter{

	private List<MemberAddressVoBean> items = new ArrayList<MemberAddressVoBean>();
	private Context context;
	
	public ExpressAddressAdapter(Context context,List<MemberAddressVoBean> items){
		this.context = context;
		// Copies the elements, so the caller's list can change without affecting the rows until
		// setItems is called.
		this.items.addAll(items);
	}
	
	public void setItems(List<MemberAddressVoBean> items) {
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
		// Ids equal positions, so an id names a row slot, not an address record.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MemberAddressViewHolder mHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_express_address_record, null);
			mHolder = new MemberAddressViewHolder();
			mHolder.receiverText = (TextView) convertView.findViewById(R.id.id_memberaddress_item_receiver_text);
			mHolder.mobileText = (TextView) convertView.findViewById(R.id.id_memberaddress_item_mobile_text);
			mHolder.addressText = (TextView) convertView.findViewById(R.id.id_memberaddress_item_address_text);
			convertView.setTag(mHolder);
		} else {
			mHolder = (MemberAddressViewHolder) convertView.getTag();
		}
		MemberAddressVoBean item = items.get(position);
		String receiver = item.getReceiver();
		String mobile = item.getMobile();
		// The four parts are joined with no separator, so province A, city B, district C and
		// street D show as ABCD.
		String address = item.getProvince() + item.getCity() + item.getDistrict() + item.getStreet();
		
		mHolder.receiverText.setText(receiver);
		mHolder.mobileText.setText(mobile);
		mHolder.addressText.setText(address);
		
		return convertView;
	}

}
