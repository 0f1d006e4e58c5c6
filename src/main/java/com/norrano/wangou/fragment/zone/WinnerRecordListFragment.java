/*
 * List page of winning records that renders the lucky numbers already held by a shared
 * UserDataHub. When its view is created it registers WinnerRecordListStateHandler, adds a MoreView
 * footer if the hub reports more entries, and wires an adapter plus item, scroll, refresh and
 * detail-click listeners that all take this fragment. The views, footer, adapter and hub are
 * package-visible for those helpers. Unlike the participation list, it removes its callback in
 * onDestroyView, so the callback is only registered while a view exists.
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
import com.norrano.wangou.fragment.zone.adapter.OnItemClickListener;
import com.norrano.wangou.fragment.zone.adapter.WinnerRecordAdapter;
import com.norrano.wangou.request.UserDataHub;
import com.norrano.wangou.view.MoreView;

/**
 * 他人空间-我中奖的记录(列表Fragment)
 */

@SuppressLint("ValidFragment")
public class WinnerRecordListFragment extends BaseFragment {

    SwipeRefreshLayout refreshLayout;   // 下拉刷新控件
    ListView listView;                          // 列表
    MoreView moreView;                          // 更多控件
    WinnerRecordAdapter adapter;        // 列表适配器
    /**
     * Listeners are created once per fragment instance and attached again to each new view.
     */
    private AdapterView.OnItemClickListener itemClickListener =
            new WinnerRecordItemClickListener(this);
    private AbsListView.OnScrollListener scrollListener = new WinnerRecordScrollListener(this);
    private SwipeRefreshLayout.OnRefreshListener refreshListener =
            new WinnerRecordRefreshListener(this);
    private OnItemClickListener adapterActionListener =
            new WinnerRecordDetailClickListener(this);
    private Handler.Callback handlerCallback = new WinnerRecordListStateHandler(this);
    /**
     * Set only by the one-argument constructor; when it is null, no view is wired.
     */
    UserDataHub dataManager;            // 数据管理器

    /**
     * 默认的构造函数
     */
    public WinnerRecordListFragment() {
    }

    /**
     * 设置数据管理器
     *
     * @param dataManager 数据管理器
     */
    public WinnerRecordListFragment(UserDataHub dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zone_winner_record_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dataManager != null) {
            // Added here and removed in onDestroyView, so each view creation adds the callback
            // once and each view teardown removes it once.
            dataManager.addListener(handlerCallback);
            // 下拉刷新控件
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_zone_winner_record_list_container);
            // 列表
            listView = (ListView) view.findViewById(R.id.lv_zone_winner_record_list_container);
            // 列表项事件
            listView.setOnItemClickListener(itemClickListener);
            // 是否显示更多
            if (dataManager.hasMoreLuckyNumbers()) {
                // The footer view is reused unless it still sits in an earlier list.
                if (moreView == null || moreView.getParent() != null) {
                    // A view that still has a parent cannot be added to another list, so a new
                    // footer replaces it.
                    moreView = new MoreView(getContext());
                }
                // Added before setAdapter, which older ListView versions require for footers.
                listView.addFooterView(moreView);
            }
            // 列表适配器
            adapter = new WinnerRecordAdapter(getContext(), dataManager.getLuckyNumbers());
            // Detail clicks from rows go to WinnerRecordDetailClickListener, which holds this
            // fragment and therefore its hub.
            adapter.setItemListener(adapterActionListener);
            // 填入适配器
            listView.setAdapter(adapter);
            // The scroll listener is set after the adapter, so it only acts on a list that already
            // has data.
            listView.setOnScrollListener(scrollListener);
            // 刷新控件事件
            refreshLayout.setOnRefreshListener(refreshListener);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the handler stops getting hub messages before the
        // views go away.
        if (dataManager != null) {
            dataManager.removeListener(handlerCallback);
        }
        super.onDestroyView();
    }
}
