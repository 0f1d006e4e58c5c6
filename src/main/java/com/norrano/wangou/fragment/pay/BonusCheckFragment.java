/*
 * Shows the bonus list that OrderFragment stored in its static bonusList field and lets the user
 * pick one; item clicks go to BonusItemClickListener. When no list has been loaded yet, it returns
 * a result with "pos" set to -1 and finishes the hosting activity at once.
 * OrderFragment.onActivityResult then selects -1, which clears the bonus display.
 */
package com.norrano.wangou.fragment.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.my.adapter.BonusAdapter;

public class BonusCheckFragment extends BaseFragment{
	private ListView bonusListView;
	private AdapterView.OnItemClickListener itemClickListener = new BonusItemClickListener(this);
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_bonus_check, container, false);
		return v;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (OrderFragment.bonusList == null) {
			Intent it=new Intent();	
			it.putExtra("pos",-1);
			// The result code reuses REQUEST_CODE_LOGIN, but the receiver checks only the request
			// code, so the "pos" extra is what it acts on.
			this.getActivity().setResult(OrderFragment.REQUEST_CODE_LOGIN,it);
			this.getActivity().finish();
			return;
		}
		bonusListView = (ListView) view.findViewById(R.id.bonus_list);
		BonusAdapter bonusAdapter = new BonusAdapter(this.getContext(),OrderFragment.bonusList);
		bonusListView.setAdapter(bonusAdapter);
		bonusListView.setOnItemClickListener(itemClickListener);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
