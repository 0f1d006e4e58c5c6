/*
 * Shows a user's purchase records from a UserRecordCenter handed in by the caller, in a
 * pull-to-refresh ListView. onViewCreated registers a listener with that center and builds the
 * adapter from the center's current records. It also adds a "more" footer when the center reports
 * further pages. Reaching the bottom of the list or pulling down asks the center for more records.
 * The Handler.Callback named callback then reloads the adapter's items from the center and stops
 * the spinner. The listener added in onViewCreated is removed in onDestroy under the same null
 * check.
 */
package com.norrano.wangou.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.my.adapter.ProgressActivityAdapter;
import com.norrano.wangou.fragment.my.adapter.ProgressClickCallback;
import com.norrano.wangou.request.UserRecordCenter;
import com.norrano.wangou.view.MoreView;

// 购买记录列表Fragment
@SuppressLint("ValidFragment")
public class BuyRecordListFragment extends BaseFragment {

    // Member Object..
    // 数据中心manager
    UserRecordCenter recordManager;

    // Bind View..
    SwipeRefreshLayout refreshLayout; // 下拉刷新组件
    ListView listView; // 购买记录列表
    ProgressActivityAdapter adapter; // Adapter适配器
    MoreView moreView; // 列表底部的“更多”视图

    // 空构造函数，供系统重建Fragment使用
    public BuyRecordListFragment() {
    }

    // 1.流程：接收上一个界面的UserRecordCenter对象
    public BuyRecordListFragment(UserRecordCenter recordManager) {
        // The center is shared with the caller, so records loaded through it here are the same
        // list the caller sees.
        this.recordManager = recordManager; // 使用这个对象操作数据中心
    }

    // 2.流程：加载购买记录布局文件fragment_buy_record_list.xml
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_record_list, container, false);
    }

    // 3.流程：视图创建完成后执行，执行动作：数据初始化、监听器设置
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the system recreates the fragment through the empty constructor, recordManager is
        // null and the whole setup is skipped, leaving the inflated layout with no adapter or
        // listeners.
        if (recordManager != null) {
            // 对数据中心类对象添加回调
            recordManager.addListener(handler);
            // 下拉刷新组件
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshWidget);
            // 购买记录列表
            listView = (ListView) view.findViewById(R.id.listview);
            // 列表项点击监听器
            listView.setOnItemClickListener(itemClickListener);

            // 还有更多购买记录时，在列表底部显示“更多”视图
            if (recordManager.hasMoreUserBuyRecords()) {
                // A view can have only one parent, so a MoreView still attached to an earlier list
                // is replaced by a new one instead of being added a second time.
                if (moreView == null || moreView.getParent() != null) {
                    moreView = new MoreView(getContext());
                }
                // The footer is added before setAdapter because older ListView versions accept
                // footers only before an adapter is set. Whether more pages exist is checked only
                // at this point.
                listView.addFooterView(moreView);
            }
            // 用数据中心当前的购买记录创建适配器
            adapter = new ProgressActivityAdapter(getContext(), recordManager.getUserBuyRecords());
            // 设置适配器内的点击回调
            adapter.setClickListener(adapterListener);
            // 适配器与列表绑定
            listView.setAdapter(adapter);
            // 1.下拉刷新监听器
            refreshLayout.setOnRefreshListener(refreshListener);
            // 2.列表滚动监听器
            listView.setOnScrollListener(scrollListener);
        }
    }

    // 4.流程：Fragment的销毁生命周期，执行动作：回调方法移除
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 删除数据中心类的监听器
        if (recordManager != null) {
            // Removes the same listener object that onViewCreated added; a recreated fragment with
            // no center registered nothing, so nothing is removed.
            recordManager.removeListener(handler);
        }
    }

    // 购买记录列表项点击事件
    private AdapterView.OnItemClickListener itemClickListener = new BuyRecordItemClickListener(this); // 打开对应的购买记录

    // 滚动到列表的底部时，执行读取更多动作
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE) {
                // getCount includes the footer: with 10 records and a footer the count is 11, so
                // loading starts once row 10 (the footer) is the last visible row; without a
                // footer it starts at row 9.
                if (listView.getLastVisiblePosition() == listView.getCount() - 1) { // 到达底部
                    refreshLayout.setRefreshing(true);
                    // adapter.getCount counts records only, so this selects the row right after
                    // the last record, which is the footer when one is shown.
                    listView.setSelection(adapter.getCount());
                    // 调用UserRecordCenter类完成下载更多的动作
                    recordManager.loadMoreUserBuyRecords();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    // 下拉刷新：清空当前列表数据后重新加载
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Reloads the first page; the load-more call after it is dropped while that request is
            // pending.
            recordManager.loadPreviousUserBuyRecords();
            recordManager.loadMoreUserBuyRecords();
        }
    };

    // 适配器内的点击回调
    private ProgressClickCallback adapterListener = new BuyRecordActionListener(this);

    // 列表更新由 BuyRecordListHandler 处理
    private Handler.Callback handler = new BuyRecordListHandler(this);

    // Handler..
    private Handler.Callback callback = new Handler.Callback() {
        // No message type is checked here, so any message reloads the items from the center and
        // ends the refresh.
        @Override
        public boolean handleMessage(Message msg) {
            // 更新列表内容
            adapter.replaceItems(recordManager.getUserBuyRecords());
            // 通知适配器数据发生变动，刷新页面
            adapter.notifyDataSetChanged();

            // Turns off the spinner started either by pull-to-refresh or by the bottom-of-list
            // load.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    };
}
