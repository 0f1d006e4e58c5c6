/*
 * Refresh callback for the latest-winner list that forwards each refresh request to the fragment's
 * winnerManager.
 */
package com.norrano.wangou.fragment.main;

class LatestWinnerRefreshCallback implements OnRefreshCallback {
    final LatestWinnerListFragment fragment;

    LatestWinnerRefreshCallback(LatestWinnerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        fragment.winnerManager.refresh();
    }
}
