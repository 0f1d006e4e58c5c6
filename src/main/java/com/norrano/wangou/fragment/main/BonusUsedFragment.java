/*
 * Loads the used cash coupons through a PendingBonusLoader. onViewCreated registers the handler,
 * puts a LoadingFragment into bonus_used_layout_id and only then calls load(), so the placeholder
 * is up before any result arrives; onDestroy removes the handler.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.request.PendingBonusLoader;

/**
 * 我的现金券－已用
 */
public class BonusUsedFragment extends BaseFragment {

	private Handler handler = new BonusUsedHandler(this);

	PendingBonusLoader dataSource;
	View.OnClickListener clickListener = new BonusUsedLoadClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_my_bonus_used, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);


		// A new loader for each created view, with the listener attached before the load begins.
		dataSource = new PendingBonusLoader();
		dataSource.addListener(handler);

		addFragment(R.id.bonus_used_layout_id, new LoadingFragment());
		dataSource.load();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Works only if onViewCreated ran, since that is where dataSource is set.
		dataSource.removeListener(handler);
	}
}
