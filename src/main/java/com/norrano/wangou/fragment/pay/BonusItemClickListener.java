package com.norrano.wangou.fragment.pay;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the picked row's position in OrderFragment.bonusList to the order screen.
 */
class BonusItemClickListener implements AdapterView.OnItemClickListener {
	final BonusCheckFragment fragment;

	BonusItemClickListener(BonusCheckFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("pos", position);
		fragment.getActivity().setResult(OrderFragment.REQUEST_CODE_LOGIN, intent);
		fragment.getActivity().finish();
	}
}
