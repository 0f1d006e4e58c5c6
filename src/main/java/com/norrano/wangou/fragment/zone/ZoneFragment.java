/*
 * Root of another user's zone. It reads the user id from the host activity's intent and finishes
 * the activity when the extras or the "userId" long are missing. Otherwise it adds a navigation
 * bar and a loading page, creates its own UserDataHub for that id, registers ZoneStateHandler and
 * asks the hub to load the member. The callback is removed in onDestroy.
 */
package com.norrano.wangou.fragment.zone;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.request.UserDataHub;
import com.norrano.wangou.util.Logger;

/**
 * 他人空间(Fragment)
 */

public class ZoneFragment extends BaseFragment {

    UserDataHub dataManager;                // 数据管理器
    /**
     * Package-visible, unlike the other two listeners, so classes in this package can reach it
     * through the fragment.
     */
    View.OnClickListener navigationBackListener =
            new ZoneRetryClickListener(this);
    private View.OnClickListener navigationRightListener =
            new ZoneHomeClickListener(this);
    private Handler.Callback handlerCallback = new ZoneStateHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zone, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.info(getClass(), "onViewCreated");

        // 获得参数
        if (getActivity().getIntent() == null ||
                getActivity().getIntent().getExtras() == null) {
            // With no extras the page has nothing to show, so the host activity is closed at once
            // and setup stops.
            getActivity().finish();
            return;
        }
        // -1 stands for a missing key, so an intent that actually carries -1 is rejected as well.
        long userId = getActivity().getIntent().getExtras().getLong("userId", -1L);
        if (userId == -1L) {
            getActivity().finish();
            return;
        }

        NavigationFragment navigationFragment = new NavigationFragment();
        // The title must be set before the navigation fragment is added, since it is passed as a
        // property rather than through arguments.
        navigationFragment.setTitle(getResources().getString(R.string.zone_title));
        // 导航栏图标
        navigationFragment.setMiddleIconRes(R.drawable.zone_nav_home);
        // 填入导航栏
        addFragment(R.id.fg_zone_menu_id, navigationFragment);
        // 导航栏按钮事件
        navigationFragment.setFirstClickListener(navigationRightListener);

        // 初始化数据管理器
        dataManager = new UserDataHub();
        // The listener is added and the user id set before loadMember, so the load knows which
        // user to fetch and its result reaches the handler.
        dataManager.addListener(handlerCallback);
        dataManager.setUserId(userId);

        // 填入加载层
        addFragment(R.id.zone_container, new LoadingFragment());
        // 加载数据
        dataManager.loadMember();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataManager stays null when onViewCreated returned early, hence the check.
        if (dataManager != null) {
            dataManager.removeListener(handlerCallback);
        }
        Logger.info(getClass(), "onDestroy");
    }
}
