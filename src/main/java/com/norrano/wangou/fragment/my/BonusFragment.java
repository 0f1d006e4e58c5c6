/*
 * Two-tab bonus page: a ViewPager holds an available page and a used page, with a
 * TextAndLineButton tab for each above it. Tab clicks and page changes go to listener objects that
 * receive this fragment and can reach its package-visible tabs and pager.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.main.BonusAvailableFragment;
import com.norrano.wangou.fragment.main.BonusUsedFragment;
import com.norrano.wangou.fragment.my.adapter.BonusFragmentAdapter;
import com.norrano.wangou.view.TextAndLineButton;

import java.util.ArrayList;
import java.util.List;

public class BonusFragment extends BaseFragment {
	TextAndLineButton availableTab;
	TextAndLineButton usedTab;
	ViewPager pager;

	private ViewPager.OnPageChangeListener pageChangeListener = new BonusPageChangeListener(this);
	private View.OnClickListener availableClickListener = new BonusFirstTabClickListener(this);
	private View.OnClickListener usedClickListener = new BonusSecondTabClickListener(this);

	public BonusFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_bonus, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		availableTab = (TextAndLineButton) view.findViewById(R.id.main_bonus_available_tab);
		usedTab = (TextAndLineButton) view.findViewById(R.id.main_bonus_used_tab);
		pager = (ViewPager) view.findViewById(R.id.main_bonus_pager);

		availableTab.setOnClickListener(availableClickListener);
		usedTab.setOnClickListener(usedClickListener);

		// The available tab starts selected to match the pager's first page, index 0.
		availableTab.setSelected(true);
		usedTab.setSelected(false);

		// List order sets the page indexes: 0 is BonusAvailableFragment and 1 is
		// BonusUsedFragment, matching the tab order.
		final List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(new BonusAvailableFragment());
		fragments.add(new BonusUsedFragment());
		// Uses the child fragment manager, so the page fragments are added to this fragment's own
		// fragment manager.
		final BonusFragmentAdapter adapter = new BonusFragmentAdapter(getChildFragmentManager());
		adapter.setFragments(fragments);
		pager.setAdapter(adapter);
		pager.addOnPageChangeListener(pageChangeListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
