/*
 * Lists a member's delivery addresses, one row per entry showing the receiver, the mobile number
 * and a single joined address line. The adapter holds its own list. The constructor fills it and
 * replaceAddresses replaces it wholesale, then asks the list view to redraw.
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

public class MemberAddressAdapter extends BaseAdapter {

	private Context context;
	private List<MemberAddressVoBean> addresses;

	/**
	 * References are copied into a new list, so later edits to the caller's list are not seen; a
	 * null list makes addAll throw.
	 */
	public MemberAddressAdapter(Context context, List<MemberAddressVoBean> addresses) {
		this.addresses = new ArrayList<MemberAddressVoBean>();

		this.context = context;
		this.addresses.addAll(addresses);
	}

	/**
	 * Clearing before adding means the new list fully replaces the old one rather than being
	 * appended; notifyDataSetChanged then makes the list view re-read the count and the rows.
	 */
	public void replaceAddresses(List<MemberAddressVoBean> addresses) {
		this.addresses.clear();
		this.addresses.addAll(addresses);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when the list is replaced.
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressViewHolder holder;
		// A recycled row keeps its holder in the tag, so findViewById runs only when a row is
		// first inflated.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_my_addadd_item, null);
			holder = new AddressViewHolder();
			holder.receiverText = (TextView) convertView.findViewById(R.id.tv_my_add_item_id);
			holder.mobileText = (TextView) convertView.findViewById(R.id.tv_my_add_item_tel);
			holder.addressText = (TextView) convertView.findViewById(R.id.tv_my_add_item_location);
			convertView.setTag(holder);
		} else {
			holder = (AddressViewHolder) convertView.getTag();
		}

		MemberAddressVoBean item = addresses.get(position);
		String receiver = item.getReceiver();
		String mobile = item.getMobile();
		// Joins province, city, district and street with no separator; for example, the parts "P",
		// "C", "D" and "S" give "PCDS". StringBuilder writes a null part as the four letters null.
		String address = new StringBuilder().append(item.getProvince())
											.append(item.getCity())
											.append(item.getDistrict())
											.append(item.getStreet()).toString();

		holder.receiverText.setText(receiver);
		holder.mobileText.setText(mobile);
		holder.addressText.setText(address);

		return convertView;
	}
}
