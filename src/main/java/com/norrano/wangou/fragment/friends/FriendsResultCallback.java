/*
 * Handles messages from the friends data manager by their what code. Codes 65669 and 65672 replace
 * the adapter rows with the manager's member list, and 65672 also stops the refresh spinner and
 * shows a success toast. 65671 only logs, and 65670 shows a toast that there are no more friends
 * to load. 65673 and 65680 only stop the spinner.
 */
package com.norrano.wangou.fragment.friends;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.FriendsActivity;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.MyToast;

/**
 * 我的好友列表数据返回方法
 *
 */
class FriendsResultCallback implements Handler.Callback {
    final FriendsListFragment fragment;

    FriendsResultCallback(FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 65669:
                // The controller's list holds every page loaded so far, so load-more replaces the
                // rows as refresh (65672) does.
                fragment.adapter.setItems(fragment.dataManager.getMembers());
                Logger.info(FriendsActivity.class, "获取好友加载数据成功");
                break;
            case 65671:
                Logger.info(FriendsActivity.class, "获取好友加载数据失败");
                break;
            case 65670:
                MyToast.makeToastWithAnimation(fragment.getContext(), "暂无可加载好友", Toast.LENGTH_SHORT).show();
                break;
            case 65672:
                fragment.adapter.setItems(fragment.dataManager.getMembers());
                // This ends the spinner started by FriendsRefreshListener; 65673 and 65680 below
                // do the same, so the spinner does not stay on after those codes either.
                fragment.refreshLayout.setRefreshing(false);
                Logger.info(FriendsActivity.class, "获取好友刷新数据成功");
                MyToast.makeToastWithAnimation(fragment.getContext(), "刷新成功！", Toast.LENGTH_SHORT).show();
                break;
            case 65673:
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 65680:
                fragment.refreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
