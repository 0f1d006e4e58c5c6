/*
 * Shows the coupons of a PendingBonusLoader in a pull-to-refresh list, with the loader supplied
 * through the constructor as a MarkerInterface and cast. The no-argument constructor leaves
 * dataSource null, and the view is then left unwired. Otherwise onViewCreated registers the
 * handler, binds a UserBonusAdapter to the loader's bonuses and attaches a MoreView footer while
 * more pages are reported. onMessage keeps the footer, the list and the refresh indicator in step
 * with the message codes it receives. onDestroy unregisters the handler and clears the loader
 * field.
 */
package com.norrano.wangou.fragment.main;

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
import com.norrano.wangou.fragment.my.adapter.UserBonusAdapter;
import com.norrano.wangou.request.PendingBonusLoader;
import com.norrano.wangou.upload.MarkerInterface;
import com.norrano.wangou.view.MoreView;

@SuppressLint("ValidFragment")
public class BonusUsedShowFragment extends BaseFragment {
    public BonusUsedShowFragment(){

    }

    PendingBonusLoader dataSource;

    /**
     * If source is not a PendingBonusLoader, the cast fails with ClassCastException.
     */
    public BonusUsedShowFragment(MarkerInterface source) {
        this.dataSource = (PendingBonusLoader) source;
    }
    private Handler handler = new BonusUsedShowHandler(this);

    private ListView listView;
    private UserBonusAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private MoreView footerView;
    private AdapterView.OnItemClickListener itemClickListener = new BonusUsedShowItemClickListener(this);
    private AbsListView.OnScrollListener scrollListener = new BonusUsedScrollListener(this);
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new BonusUsedShowRefreshListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bonus_used_show_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);


        // With no loader there is nothing to list, so no adapter or listeners are set.
        if (dataSource != null) {
            dataSource.addListener(handler);
            // 初始化ListView
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
            listView = (ListView) view.findViewById(R.id.list_used);
            refreshLayout.setOnRefreshListener(refreshListener);

            // The footer is attached only while the loader reports further pages, reusing any
            // MoreView already held.
            if (dataSource.hasMore()) {
                if (footerView==null){
                    footerView=new MoreView(getContext());
                }
                // Adding the footer before setAdapter keeps the order that older ListView versions
                // require.
                listView.addFooterView(footerView);
            }

            // The adapter is seeded with the loader's current bonuses. Updates afterwards come
            // only through replaceBonuses.
            adapter = new UserBonusAdapter(getContext(), dataSource.getBonuses());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);
            listView.setOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataSource != null) {
            dataSource.removeListener(handler);
        }
        // Dropped only after the handler has been removed from the loader.
        dataSource = null;
    }

    // 按加载结果更新列表和刷新状态
    final void onMessage(Message msg) {
        // Only codes 4, 7, 8 and 9 are handled. Codes 8 and 9 just stop the refresh indicator.
        switch (msg.what) {
            // Once no more pages remain, the footer is removed and dropped before the list is
            // refilled.
            case 4:
                if (!dataSource.hasMore()) {
                    listView.removeFooterView(footerView);
                    footerView = null;
                }
                // The list is refreshed from the loader in every case-4 message, with or without
                // footer removal.
                adapter.replaceBonuses(dataSource.getBonuses());
                break;
            case 7:
                // Brings the footer back if more pages are reported again and it was removed
                // earlier, which is when footerView is null.
                if (dataSource.hasMore()&&footerView==null) {
                    footerView = new MoreView(getContext());
                    listView.addFooterView(footerView);
                }
                adapter.replaceBonuses(dataSource.getBonuses());
                // This branch, unlike case 4, also stops the pull-to-refresh indicator.
                refreshLayout.setRefreshing(false);
                break;
            case 8:
                refreshLayout.setRefreshing(false);
                break;
            case 9:
                refreshLayout.setRefreshing(false);
                break;
        }
    }
}
