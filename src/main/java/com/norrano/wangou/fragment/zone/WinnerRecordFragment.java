/*
 * Container page for one user's winning records. When the view is created with a data hub, it
 * registers its state callback with the hub, shows a loading page in its container and asks the
 * hub to load lucky numbers. From then on the callback reacts to the hub's messages. The callback
 * is removed in onDestroy, and without a hub the page does nothing.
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
import com.norrano.wangou.request.UserDataHub;

/**
 * 他人空间-我中奖的记录(Fragment)
 */

public class WinnerRecordFragment extends BaseFragment {

    /**
     * Package-visible, like dataManager, so helper classes built with this fragment can reach it.
     */
    View.OnClickListener retryListener = new WinnerRecordRetryClickListener(this);
    private Handler.Callback callback = new WinnerRecordStateHandler(this);
    UserDataHub dataManager;        // 数据管理器

    /**
     * 默认的构造函数
     */
    public WinnerRecordFragment() {
    }

    /**
     * 设置数据管理器
     *
     * @param dataManager 数据管理器
     */
    public WinnerRecordFragment(UserDataHub dataManager) {
        // The same hub instance is shared with the index page and the list page, so each of them
        // reads the same loaded data.
        this.dataManager = dataManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zone_winner_record, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dataManager != null) {
            // Registered before loadLuckyNumbers so that results reported for that call reach the
            // callback.
            dataManager.addListener(callback);
            // 填入加载层
            addFragment(R.id.fly_zone_winner_record_container, new LoadingFragment());
            // 加载数据
            dataManager.loadLuckyNumbers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dataManager != null) {
            // Paired with the addListener in onViewCreated, and skipped when there is no hub.
            dataManager.removeListener(callback);
        }
    }
}
