/*
 * Pager adapter that serves a caller-supplied list of fragments by position. setFragments must be
 * called before the pager asks for a count, since getCount reads the list without a null check.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class IndexAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public IndexAdapter(FragmentManager fm) {
        super(fm);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    /**
     * The body is empty, so the base class never removes or saves the state of a page that leaves
     * the pager's range; its fragment stays attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
