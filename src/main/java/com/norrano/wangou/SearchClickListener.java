/*
 * Restarts the goods search: a loading fragment replaces the search container, then loadGoods is
 * called with all three arguments null.
 */
package com.norrano.wangou;

import android.view.View;

import com.norrano.wangou.fragment.common.LoadingFragment;

class SearchClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        activity.replaceFragment(R.id.fly_search_container, loadingFragment);
        activity.searchManager.loadGoods(null, null, null);
    }
}
