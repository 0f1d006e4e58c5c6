/*
 * Applies model messages to the XinPing list. 355 and 358 keep footerView and the attached
 * load-more footer together, removing it when no pages remain or adding it when more exist, then
 * push the model's goods into the adapter; 358, 359 and 360 stop the refresh spinner.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.view.MoreView;

class XinPingMessageCallback implements Handler.Callback {

    final XinPingFragment fragment;

    XinPingMessageCallback(XinPingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 355: {
                //MoreView
                if (!fragment.model.getHasMore()) {
                    //是否需要清除掉
                    fragment.listView.removeFooterView(fragment.footerView);
                    fragment.footerView = null;
                }
                //显示商品列表
                fragment.adapter.setGoods(fragment.model.getGoods());
                break;
            }

            case 358: {
                //MoreView
                if (fragment.model.getHasMore() && fragment.footerView == null) {
                    fragment.footerView = new MoreView(fragment.getContext());
                    fragment.listView.addFooterView(fragment.footerView);
                }
                //显示商品列表
                fragment.adapter.setGoods(fragment.model.getGoods());
                fragment.refreshLayout.setRefreshing(false);
                break;
            }

            // 359 and 360 leave the list contents alone and only end the refresh gesture.
            case 359: {
                fragment.refreshLayout.setRefreshing(false);
                break;
            }

            case 360: {
                fragment.refreshLayout.setRefreshing(false);
                break;
            }
        }

        return false;
    }
}
