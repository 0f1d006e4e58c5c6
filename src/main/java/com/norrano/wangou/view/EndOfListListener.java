package com.norrano.wangou.view;

import android.widget.AbsListView;

/**
 * 列表滚动到最后一项时加载下一页
 */
public abstract class EndOfListListener implements AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //当前可见项和可见总数相等表示最后一项，这里访问下一页
        if (visibleItemCount != 0 && (firstVisibleItem + visibleItemCount) == totalItemCount) {
            loadMore();
        }
    }

    /** 加载下一页 */
    protected abstract void loadMore();
}
