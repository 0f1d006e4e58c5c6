/*
 * Swipe-to-refresh on the latest-winner list asks winnerManager to loadPrevious, unlike the
 * refresh callback, which calls refresh.
 */
package com.norrano.wangou.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;

class LatestWinnerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final LatestWinnerListFragment fragment;

        LatestWinnerRefreshListener(LatestWinnerListFragment fragment1) {
            this.fragment = fragment1;
        }

        @Override
        public void onRefresh() {

            fragment.winnerManager.loadPrevious();
        }
    }
