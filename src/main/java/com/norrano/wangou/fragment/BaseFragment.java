/*
 * Base for the app's fragments: helpers to add or replace a fragment in a container of the same
 * fragment manager, an empty click handler that subclasses override, and analytics page start and
 * end reports on resume and pause.
 */
package com.norrano.wangou.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment implements View.OnClickListener {

    protected void addFragment(int id, Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(id, fragment);
        // Commits even after state is saved instead of throwing, so the change can be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public void replaceFragment(int id, Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(id, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keyed by the runtime class name, so each subclass reports as its own page; onPause ends
        // the same name.
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
    }
}
