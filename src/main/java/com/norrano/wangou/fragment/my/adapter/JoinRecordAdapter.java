/*
 * Pages a caller-supplied list of fragments in a ViewPager. setFragments must run before the pager
 * asks for a count, because getCount reads the list directly.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class JoinRecordAdapter extends FragmentStatePagerAdapter {

	private List<Fragment> fragments;
	
	public JoinRecordAdapter(FragmentManager fm) {
		super(fm);
	}

	public List<Fragment> getFragments() {
		return fragments;
	}

	public void setFragments(List<Fragment> fragments) {
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	/**
	 * The body is empty, so FragmentStatePagerAdapter's own removal and state saving never runs,
	 * and each fragment stays in place once created.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// pages are kept, nothing is destroyed
	}
	
}
