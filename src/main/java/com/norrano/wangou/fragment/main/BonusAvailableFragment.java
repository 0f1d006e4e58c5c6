/*
 * Loads the available cash coupons and shows a loading placeholder while it waits. onViewCreated
 * creates a BonusListLoader, registers the handler with it, puts a LoadingFragment into
 * bonusAvailableContainer and then starts the load; onDestroy unregisters the handler.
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
import com.norrano.wangou.request.BonusListLoader;

/**
 * 我的现金券－可用
 */
public class BonusAvailableFragment extends BaseFragment {

	private Handler handler = new BonusAvailableHandler(this);

	BonusListLoader dataSource;
	View.OnClickListener clickListener = new BonusAvailableClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_my_bonus_available, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);
		// A new loader is made each time the view is created. The handler is added before load()
		// so that it is already listening when the loader reports back.
		dataSource = new BonusListLoader();
		dataSource.addListener(handler);

		addFragment(R.id.bonusAvailableContainer, new LoadingFragment());

		dataSource.load();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// dataSource is assigned only in onViewCreated, so this step relies on the view having
		// been created first.
		dataSource.removeListener(handler);
	}
}
