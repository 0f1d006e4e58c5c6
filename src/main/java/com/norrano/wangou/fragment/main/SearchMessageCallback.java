/*
 * Updates the search list from manager messages. Both branches keep moreView and the attached
 * load-more footer together: 355 removes the footer and nulls the field once no pages remain, and
 * 358 creates and adds one when more pages exist and none is attached. Each then pushes the
 * manager's current goods into the adapter.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.view.MoreView;

class SearchMessageCallback implements Handler.Callback {

    final SearchFragment fragment;

    SearchMessageCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 355: {
                //MoreView
                if (!fragment.searchManager.hasMore()) {
                    //是否需要清除掉
                    fragment.listView.removeFooterView(fragment.moreView);
                    fragment.moreView = null;
                }
                //显示商品列表
                fragment.searchAdapter.setGoods(fragment.searchManager.getGoodsList());
                break;
            }

            case 358: {
                //MoreView
                if (fragment.searchManager.hasMore() && fragment.moreView == null) {
                    fragment.moreView = new MoreView(fragment.getContext());
                    fragment.listView.addFooterView(fragment.moreView);
                }
                //显示商品列表
                fragment.searchAdapter.setGoods(fragment.searchManager.getGoodsList());
                //下拉刷新停止
                fragment.swipeRefresh.setRefreshing(false);
                break;
            }
        }

        return false;
    }
}
