/*
 * Shows a list of Bundles as name/value rows, reading each row's text from the bundle's "name" and
 * "value" string keys. The adapter keeps its own list. The constructor fills it and replaceBundles
 * swaps it wholesale, so later changes to the caller's list are not seen until replaceBundles
 * runs.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrano.wangou.R;

import java.util.ArrayList;
import java.util.List;

public class BundleListAdapter extends BaseAdapter {

	private Context context;
	private List<Bundle> bundles;

	public BundleListAdapter(Context context, List<Bundle> bundles) {
		// Bundle references are copied into a new list; a null argument makes addAll below throw.
		this.bundles = new ArrayList<Bundle>();

		this.context = context;
		this.bundles.addAll(bundles);
	}

	/**
	 * Clears and refills the private copy, then notifies the list view; without the notify call
	 * the rows would keep showing the old bundles.
	 */
	public void replaceBundles(List<Bundle> bundles) {
		this.bundles.clear();
		this.bundles.addAll(bundles);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return bundles.size();
	}

	@Override
	public Object getItem(int position) {
		return bundles.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across replaceBundles.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BundleItemHolder holder;
		// A recycled row already carries its holder in its tag, so the views are looked up only
		// when a row is first inflated.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.my_info_item, null);
			holder = new BundleItemHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.my_info_item_left_text);
			holder.valueText = (TextView) convertView.findViewById(R.id.my_info_item_middle);
			convertView.setTag(holder);
		} else {
			holder = (BundleItemHolder) convertView.getTag();
		}

		Bundle bundle = bundles.get(position);
		// Bundle.getString gives null for a missing key, and setText then leaves the field empty.
		String name = bundle.getString("name");
		String value = bundle.getString("value");

		holder.nameText.setText(name);
		holder.valueText.setText(value);

		return convertView;
	}

}
