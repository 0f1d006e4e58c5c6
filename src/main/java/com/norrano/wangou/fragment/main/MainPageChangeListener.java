/*
 * Keeps the bottom menu in step with the main ViewPager, so selecting a page highlights the tab
 * with the same index; scroll callbacks are ignored.
 */
package com.norrano.wangou.fragment.main;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
	final MainFragment fragment;

	MainPageChangeListener(MainFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int page) {
		fragment.menuFragment.selectTab(page);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
}
