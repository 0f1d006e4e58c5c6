/*
 * Shows a grid of activities from the ActivityListController given to the constructor; with the
 * no-argument constructor every step in onViewCreated and onDestroy is skipped. onViewCreated
 * registers a Handler.Callback on the controller, builds an ActivityListAdapter over the
 * controller's activity list, and attaches click, scroll, refresh and lucky-user listener objects
 * that each hold this fragment. Those helpers can reach the package-visible fields gridView,
 * swipeRefresh, moreView, winnerAdapter and winnerManager. onDestroy unregisters the callback.
 */
package com.norrano.wangou.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.main.adapter.ActivityListAdapter;
import com.norrano.wangou.fragment.main.adapter.OnActivityClickListener;
import com.norrano.wangou.request.ActivityListController;
import com.norrano.wangou.view.GridViewWithHeaderAndFooter;
import com.norrano.wangou.view.MoreView;

/**
 * 描述：最新揭晓的内容的列表
 */
@SuppressLint("ValidFragment")
public class LatestWinnerListFragment extends BaseFragment {
    
    GridViewWithHeaderAndFooter gridView;
    
    SwipeRefreshLayout swipeRefresh;

    MoreView moreView;
    

    /**
     * Each listener is built when the fragment is constructed, before onViewCreated assigns
     * gridView and swipeRefresh.
     */
    private AdapterView.OnItemClickListener itemClickListener = new LatestWinnerItemClickListener(this);
    
    private AbsListView.OnScrollListener scrollListener = new LatestWinnerScrollListener(this);
    
    private OnRefreshListener refreshListener = new LatestWinnerRefreshListener(this);
    
    private OnActivityClickListener adapterListener = new LatestWinnerLuckyUserClickListener(this);
    
    private Handler.Callback callback = new LatestWinnerListMessageHandler(this);

    /**
     * Leaves winnerManager null, so onViewCreated binds no views and registers nothing.
     */
    public LatestWinnerListFragment() {}
    
    ActivityListAdapter winnerAdapter;

    ActivityListController winnerManager;

    private OnRefreshCallback winnerListener = new LatestWinnerRefreshCallback(this);

    /**
     * The framework re-creates fragments through the no-argument constructor, so a re-created
     * instance has no controller and shows an empty layout.
     */
    public LatestWinnerListFragment(ActivityListController winnerManager) {
        this.winnerManager = winnerManager;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pull_to_refresh_gridview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything below depends on the controller, so views are looked up only when it is
        // present.
        if (this.winnerManager != null) {
            // Registered before the adapter exists; it stays registered until onDestroy, not
            // onDestroyView.
            winnerManager.addListener(callback);
            swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
            gridView = (GridViewWithHeaderAndFooter) view.findViewById(R.id.pulltorefresh_grid);
            gridView.setOnItemClickListener(itemClickListener);
            // The footer is added only while the controller reports more pages; moreView is kept
            // across view rebuilds unless it still sits in the earlier grid.
            if (winnerManager.isHasMore()) {
                if (moreView == null || moreView.getParent() != null) {
                    moreView = new MoreView(getContext());
                }
                gridView.addFooterView(moreView);
            }
            // The adapter wraps the controller's own activity list.
            winnerAdapter = new ActivityListAdapter(getContext(), winnerManager.getActivities());
            winnerAdapter.setItemClickListener(adapterListener);
            gridView.setAdapter(winnerAdapter);
            gridView.setOnScrollListener(scrollListener);
            swipeRefresh.setOnRefreshListener(refreshListener);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.winnerManager != null) {
            // Pairs with the addListener call in onViewCreated.
            winnerManager.removeListener(callback);
        }
    }

}
