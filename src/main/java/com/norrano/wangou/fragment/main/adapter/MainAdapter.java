/*
 * Pager adapter that serves fragments from a list supplied through setFragments. The list must be
 * set before the pager asks for a count, because getCount reads it directly.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MainAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public MainAdapter(FragmentManager fm) {
        super(fm);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Does not call notifyDataSetChanged, so a caller that replaces the list after the pager is
     * showing must do that itself.
     */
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
     * Skipping the superclass call keeps a page's fragment in place instead of letting
     * FragmentStatePagerAdapter remove it and save its state when it leaves the window.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 页面不销毁
    }
}
