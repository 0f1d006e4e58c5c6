/*
 * Container page for one user's participation records. When the view is created with a data hub,
 * it registers a state callback with the hub, shows a loading page in its frame and asks the hub
 * to load activities. BuyRecordStateHandler then swaps the frame for a list, no-data or error
 * page, and BuyRecordRetryListener restarts loading from the error page. The callback is removed
 * again in onDestroy.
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
 * 他人空间-我参与的记录(Fragment)
 */

public class BuyRecordFragment extends BaseFragment {

    /**
     * Package-visible so BuyRecordStateHandler can attach it to the error page it creates.
     */
    View.OnClickListener retryListener = new BuyRecordRetryListener(this);
    private Handler.Callback callback = new BuyRecordStateHandler(this);
    UserDataHub dataManager;        // 数据管理器

    /**
     * 默认的构造函数
     */
    public BuyRecordFragment() {
    }

    /**
     * 设置数据管理器
     *
     * @param dataManager 数据管理器
     */
    public BuyRecordFragment(UserDataHub dataManager) {
        // The hub is shared with the parent page and with the list page created later, so all of
        // them read the same loaded data.
        this.dataManager = dataManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zone_buy_record, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When built with the no-argument constructor there is no hub, and the page stays empty
        // and loads nothing.
        if (dataManager != null) {
            // Registered before loadActivities so that results reported for that call reach the
            // state handler.
            dataManager.addListener(callback);
            // 填入加载层
            addFragment(R.id.fg_buy_record_frame_id, new LoadingFragment());
            // 加载数据
            dataManager.loadActivities();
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
