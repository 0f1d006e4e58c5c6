/*
 * Reacts to friends-data messages by code. It puts either the list fragment or an empty-state
 * fragment into the friends container, or it opens LoginActivity.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.fragment.friends.FriendsListEmptyFragment;
import com.norrano.wangou.fragment.friends.FriendsListFragment;
import com.norrano.wangou.util.Logger;

class FriendsHandlerCallback implements Handler.Callback {
    final FriendsActivity activity;

    FriendsHandlerCallback(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 65665 builds the list from friendsPresenter, 65668 shows the empty fragment, 65666 only
        // logs, and 65667 starts login; any other code is ignored.
        switch (msg.what) {
            case 65665:		//好友列表
                Logger.info(FriendsActivity.class, "获取好友数据成功");
                FriendsListFragment frag = FriendsListFragment.getInstance(activity.friendsPresenter);
                activity.replaceFragment(R.id.fly_friends_container, frag);
                break;
            case 65668:
                Logger.info(FriendsActivity.class, "获取好友数据空");
                FriendsListEmptyFragment noDataFragment = FriendsListEmptyFragment.getInstance();
                activity.replaceFragment(R.id.fly_friends_container, noDataFragment);
                break;
            case 65666:
                Logger.info(FriendsActivity.class, "获取好友数据失败");
                break;
            case 65667:			//未登录
                Logger.info(FriendsActivity.class, "未登录");
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                break;
        }

        // Returning false reports the message as unhandled, so under the Handler.Callback contract
        // the Handler's own handleMessage still runs too.
        return false;
    }
}
