/*
 * Scroll listener for search results that keeps Universal Image Loader's pause-on-scroll behaviour
 * and requests the next page once the list's last row is on screen.
 */
package com.norrano.wangou.fragment.main;

import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

class SearchScrollListener extends PauseOnScrollListener {

    final SearchFragment fragment;

    SearchScrollListener(SearchFragment fragment, ImageLoader imageLoader
            , boolean pauseOnScroll, boolean pauseOnFling) {
        super(imageLoader, pauseOnScroll, pauseOnFling);
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

        // Example: first 15, 5 visible, 20 total gives 20 == 20, so loadMore runs, and it can run
        // on every scroll callback while the bottom stays visible; the zero check stops an empty
        // list from matching 0+0==0.
        if (visibleItemCount != 0 && (firstVisibleItem + visibleItemCount) == totalItemCount) {
            //当前可见项和可见总数相等表示最后一项，这里访问下一页
            if (fragment.searchManager != null) {
                fragment.searchManager.loadMore();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }
}
