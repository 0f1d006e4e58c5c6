/*
 * Shows recharge records from a UserRecordCenter shared with the fragment that created it, in a
 * pull-to-refresh list. A "more" footer is added when the center reports further pages. Reaching
 * the bottom or pulling down asks the center for more records. On a RECHARGE_UPDATE, callback
 * resets the adapter from getRecharges and stops the spinner. With the empty constructor the
 * center is null and the fragment sets nothing up.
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
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.my.adapter.RechargeAdapter;
import com.norrano.wangou.request.UserRecordCenter;
import com.norrano.wangou.request.ManagerState;
import com.norrano.wangou.view.MoreView;

// 充值记录列表界面
@SuppressLint("ValidFragment") // 带参构造函数对应的注解
public class InpourRecordListFragment extends BaseFragment {

    // Member Objects..
    UserRecordCenter recordManager;
    RechargeAdapter adapter;
    MoreView moreView;

    // Bind View..
    SwipeRefreshLayout refreshLayout;
    ListView listView;

    // 空构造函数，供系统重建Fragment使用
    public InpourRecordListFragment() {
    }

    // 1.流程：接收充值记录的数据中心
    public InpourRecordListFragment(UserRecordCenter recordManager) {
        this.recordManager = recordManager;
    }

    // 2.流程：加载充值记录列表布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inpour_record_list, container, false);
    }

    // 3.流程：视图创建完成，执行动作：界面初始化、适配器绑定
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (recordManager != null) {
            recordManager.addListener(handler);

            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.inpour_swipe_refresh);
            listView = (ListView) view.findViewById(R.id.inpour_listview);

            // 还有更多充值记录时，在列表底部显示“更多”视图
            if (recordManager.hasMoreRecharges()) {
                // A view can have only one parent, so a MoreView still attached to an earlier list
                // is replaced by a new one.
                if (moreView == null || moreView.getParent() != null) {
                    moreView = new MoreView(getContext());
                }
                // Added before setAdapter, which older ListView versions require for footers;
                // whether more pages exist is checked only here.
                listView.addFooterView(moreView);
            }

            adapter = new RechargeAdapter(getContext(), recordManager.getRecharges());
            listView.setAdapter(adapter);

            listView.setOnScrollListener(scrollListener);
            refreshLayout.setOnRefreshListener(refreshListener);
        }
    }

    // 4.流程：销毁页面，执行动作：回调移除
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recordManager != null) {
            // Guarded the same way as addListener, so a recreated fragment with no center removes
            // nothing.
            recordManager.removeListener(handler);
        }
    }

    // 5.流程：滚动到列表底部时加载更多充值记录
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE) {
                // getCount includes the footer: with 20 records and a footer it is 21, so loading
                // starts when row 20 is the last visible one.
                if (listView.getLastVisiblePosition() == listView.getCount() - 1) {
                    refreshLayout.setRefreshing(true);
                    // The adapter count excludes the footer, so this selects the first row after
                    // the records.
                    listView.setSelection(adapter.getCount());

                    // The spinner turned on above is turned off again by the update callback.
                    recordManager.loadMoreRecharges();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };
    // 6.流程：下拉刷新，执行动作：清空后重新加载充值记录
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Reloads the first page; the load-more call after it is dropped while that request is pending.
            recordManager.loadPreviousRecharges();
            recordManager.loadMoreRecharges();
        }
    };

    // 列表更新由 InpourRecordListHandler 处理
    private Handler.Callback handler = new InpourRecordListHandler(this);

    // 充值记录更新后的回调方法
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Other message types leave the list and the spinner as they are.
            if (((ManagerState) message.obj).getType() == UserRecordCenter.RECHARGE_UPDATE) {
                adapter.setItems(recordManager.getRecharges());
                adapter.notifyDataSetChanged();
                // 结束刷新状态
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }

            return false;
        }
    };
}
