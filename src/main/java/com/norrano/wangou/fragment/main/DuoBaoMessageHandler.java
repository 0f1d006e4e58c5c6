/*
 * Handler callback that updates the DuoBao list fragment's views from data-source notifications.
 * It refreshes the goods adapter, adds or removes the load-more footer, stops the swipe-refresh
 * spinner and shows or hides the banner. It reads and writes the fragment's footerView field, so a
 * null footerView means no footer is attached. Returning false lets the message also reach the
 * Handler's own handleMessage.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norrano.wangou.view.MoreView;

class DuoBaoMessageHandler implements Handler.Callback {
    final DuoBaoListFragment fragment;

    DuoBaoMessageHandler(DuoBaoListFragment fragment) {
        this.fragment = fragment;
    }

    public boolean handleMessage(Message msg) {
        switch (msg.what) {

            case 4:
                // Once no more goods remain, the footer is detached and cleared, so case 7 can
                // create it again later.
                if (!fragment.dataSource.hasMoreGoods()) {
                    fragment.gridView.removeFooterView(fragment.footerView);
                    fragment.footerView = null;
                }
                fragment.adapter.replaceGoods(fragment.dataSource.getGoods());
                break;

            case 7:
                if (fragment.dataSource.hasMoreGoods()) {
                    if (fragment.footerView == null) {
                        fragment.footerView = new MoreView(fragment.getContext());
                        fragment.gridView.addFooterView(fragment.footerView);
                    }
                }

                fragment.adapter.replaceGoods(fragment.dataSource.getGoods());
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 8:
            case 9:
                fragment.refreshLayout.setRefreshing(false);
                break;

            case 12:
                fragment.bannerView.setVisibility(View.GONE);
                break;

            case 11:
                fragment.bannerView.setVisibility(View.VISIBLE);
                fragment.bannerView.setBannerDataList(fragment.dataSource.getBanners(), fragment.cache);
                break;
        }

        return false;
    }
}
