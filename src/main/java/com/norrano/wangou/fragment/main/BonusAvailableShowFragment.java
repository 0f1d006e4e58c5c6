/*
 * Shows the coupons held by a BonusListLoader in a pull-to-refresh list. The loader is passed in
 * through the constructor as a MarkerInterface and cast; with the no-argument constructor
 * dataSource stays null and no list wiring is done. When the view exists, the handler is
 * registered with the loader, the adapter is built over the loader's current bonuses, and a
 * MoreView footer is attached while the loader reports more pages. onMessage then updates the
 * footer, the adapter contents and the refresh indicator by message code, and onDestroy
 * unregisters the handler and drops the loader reference.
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
import com.norrano.wangou.request.BonusListLoader;
import com.norrano.wangou.upload.MarkerInterface;
import com.norrano.wangou.view.MoreView;

@SuppressLint("ValidFragment")
public class BonusAvailableShowFragment extends BaseFragment {
    public BonusAvailableShowFragment(){

    }

    BonusListLoader dataSource;

    /**
     * The cast throws ClassCastException if source is not a BonusListLoader.
     */
    public BonusAvailableShowFragment(MarkerInterface source) {
        this.dataSource = (BonusListLoader) source;
    }
    private Handler handler = new BonusShowHandler(this);

    private ListView listView;
    private UserBonusAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private MoreView footerView;
    private AdapterView.OnItemClickListener itemClickListener = new BonusAvailableItemClickListener(this);
    private AbsListView.OnScrollListener scrollListener = new BonusAvailableScrollListener(this);
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new BonusAvailableRefreshListener(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bonus_available_show_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

       // Everything below depends on the loader, so a fragment built without one shows an empty
       // layout with no listeners.
       if (dataSource != null) {
            dataSource.addListener(handler);
            // 初始化ListView
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
            listView = (ListView) view.findViewById(R.id.list_bonus);
            refreshLayout.setOnRefreshListener(refreshListener);

            // The footer appears only while the loader reports more pages. An existing footer is
            // reused instead of creating a second one.
            if (dataSource.hasMore()) {
                if (footerView==null){
                    footerView=new MoreView(getContext());
                }
                // The footer is added before setAdapter, which is the order older ListView
                // versions require.
                listView.addFooterView(footerView);
            }

           // The adapter starts from the loader's current bonus list. Later changes reach it only
           // through replaceBonuses in onMessage.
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
        // Cleared after unregistering, so this fragment no longer refers to the loader.
        dataSource = null;
    }

    // 按加载结果更新列表和刷新状态
    final void onMessage(Message msg) {
        // Codes other than 4, 7, 8 and 9 are ignored. Codes 8 and 9 only hide the refresh
        // indicator.
        switch (msg.what) {
            // Once the loader reports no more pages, the footer is detached and dropped before the
            // list is refilled.
            case 4:
                if (!dataSource.hasMore()) {
                    listView.removeFooterView(footerView);
                    footerView = null;
                }
                // The adapter always gets the loader's current list here, whether or not the
                // footer was removed.
                adapter.replaceBonuses(dataSource.getBonuses());
                break;
            case 7:
                // A footer is re-created only when more pages are reported and none is attached,
                // for example after case 4 has set footerView to null.
                if (dataSource.hasMore()&&footerView==null) {
                    footerView = new MoreView(getContext());
                    listView.addFooterView(footerView);
                }
                adapter.replaceBonuses(dataSource.getBonuses());
                // Unlike case 4, this branch also ends the pull-to-refresh indicator after the
                // list is refilled.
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
