/*
 * Shows the friends screen. It creates a FriendsMemberController and registers a
 * FriendsHandlerCallback as its listener. It wires three action buttons to one
 * FriendsClickListener, starts a refresh and puts a LoadingFragment in the friends container. The
 * listener is removed again in onDestroy, and a returning result that matches
 * FriendsInviteFragment.REQUEST_CODE triggers another refresh.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.friends.FriendsInviteFragment;
import com.norrano.wangou.request.FriendsMemberController;

/**
 * ClassName: FriendsActivity
 */
public class FriendsActivity extends BaseActivity {
    /**
     * 跳转activity时的结果码
     */
    public static int resultCode = 100;

    ImageView avatarView;
    FriendsMemberController friendsPresenter;
    View loadingContainer;

    /**
     * 点击事件
     */
    private View.OnClickListener clickListener = new FriendsClickListener(this);

    /**
     * 我的好友回调
     */
    private Handler.Callback presenterCallback = new FriendsHandlerCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        friendsPresenter = new FriendsMemberController();
        // The callback is registered before refresh is called, so results of this first refresh
        // can reach it.
        friendsPresenter.addListener(presenterCallback);
        initViews();
        friendsPresenter.refresh();
        addFragment(R.id.fly_friends_container, new LoadingFragment());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (friendsPresenter != null) {
            friendsPresenter.removeListener(presenterCallback);
        }
    }

    /**
     * 初始化
     */
    private void initViews() {
        avatarView = (ImageView) findViewById(R.id.avatar);
        findViewById(R.id.action_add_comment).setOnClickListener(clickListener);
        findViewById(R.id.action_invite).setOnClickListener(clickListener);
        findViewById(R.id.action_change_bonus).setOnClickListener(clickListener);

        // Kept for the callback and click listener, which receive this activity.
        loadingContainer = findViewById(R.id.loading_container);
    }

    /**
     * 从邀请页面返回时刷新好友数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The invite screen's return is recognised by its result code equalling
        // FriendsInviteFragment.REQUEST_CODE. Any other result leaves the friends data as it is.
        if (resultCode == FriendsInviteFragment.REQUEST_CODE) {
            friendsPresenter.refresh();
        }
    }

}
