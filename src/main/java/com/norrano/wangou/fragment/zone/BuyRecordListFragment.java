/*
 * List page of participation records that renders the activities already held by a shared
 * UserDataHub. When its view is created it registers BuyRecordListHandler, adds a MoreView footer
 * if the hub reports more records, and wires an adapter plus item, scroll, refresh and row-action
 * listeners that all take this fragment. The views, footer, adapter and hub are package-visible
 * because those helpers read and change them; the handler later pushes new data into the adapter
 * and adds or removes the footer. The callback is removed in onDestroy.
 */
package com.norrano.wangou.fragment.zone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.zone.adapter.ItemActionListener;
import com.norrano.wangou.fragment.zone.adapter.UserBuyRecordAdapter;
import com.norrano.wangou.request.UserDataHub;
import com.norrano.wangou.view.MoreView;

/**
 * 他人空间-我参与的记录(列表Fragment)
 */

@SuppressLint("ValidFragment")
public class BuyRecordListFragment extends BaseFragment {

    SwipeRefreshLayout refreshLayout;                   // 下拉刷新控件
    ListView listView;                                  // 列表
    MoreView moreView;                                  // 更多控件
    UserBuyRecordAdapter adapter;                       // 列表适配器
    /**
     * Listeners are created once per fragment instance and attached again each time the view is
     * rebuilt.
     */
    private AdapterView.OnItemClickListener itemClickListener =
            new BuyRecordItemClickListener(this);
    private AbsListView.OnScrollListener scrollListener = new BuyRecordScrollListener(this);
    private SwipeRefreshLayout.OnRefreshListener refreshListener =
            new BuyRecordRefreshListener(this);
    private ItemActionListener adapterActionListener = new BuyRecordItemActionListener(this);
    private Handler.Callback handlerCallback = new BuyRecordListHandler(this);
    /**
     * Set only by the one-argument constructor; when it is null, onViewCreated leaves every view
     * unwired.
     */
    UserDataHub dataManager;                            // 数据管理器

    /**
     * 默认的构造函数
     */
    public BuyRecordListFragment() {
    }

    /**
     * 设置数据管理器
     *
     * @param dataManager 数据管理器
     */
    public BuyRecordListFragment(UserDataHub dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zone_buy_record_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dataManager != null) {
            dataManager.addListener(handlerCallback);
            // 下拉刷新控件
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.record_list_refresh_id);
            // 列表
            listView = (ListView) view.findViewById(R.id.record_list_id);
            // 列表项事件
            listView.setOnItemClickListener(itemClickListener);
            // 是否显示更多
            if (dataManager.hasMoreActivities()) {
                // moreView is reused unless it is missing or still sits in an earlier list.
                if (moreView == null || moreView.getParent() != null) {
                    // A view that still has a parent cannot be added to another list, so a fresh
                    // footer takes its place.
                    moreView = new MoreView(getContext());
                }
                // The footer is added before setAdapter, which older ListView versions require for
                // footers.
                listView.addFooterView(moreView);
            }
            // 列表适配器
            adapter = new UserBuyRecordAdapter(getContext(), dataManager.getActivities());
            // Row buttons report positions that BuyRecordItemActionListener uses to index
            // getActivities().
            adapter.setItemListener(adapterActionListener);
            // 填入适配器
            listView.setAdapter(adapter);
            // 设置滚动事件
            listView.setOnScrollListener(scrollListener);
            // 刷新控件事件
            refreshLayout.setOnRefreshListener(refreshListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataManager != null) {
            // Paired with the addListener in onViewCreated, and skipped when no hub was given.
            dataManager.removeListener(handlerCallback);
        }
    }
}
