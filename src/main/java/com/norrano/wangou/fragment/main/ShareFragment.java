/*
 * Shows a list of shares from a ShareListLoader given as a MarkerInterface to the constructor.
 * onViewCreated registers a ShareHandler on the loader, adds a MoreView footer when more pages
 * exist, and binds a ShareListAdapter over the loader's shares. handleMessage reacts to the
 * loader's message codes. For codes 4 and 7 it refreshes the adapter and adjusts the footer; for
 * 5, 6, 8 and 9 it only stops the refresh spinner. onDestroy unregisters the handler and drops the
 * loader reference.
 */
package com.norrano.wangou.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.ShareListLoader;
import com.norrano.wangou.shaidan.adapter.ShareListAdapter;
import com.norrano.wangou.upload.MarkerInterface;
import com.norrano.wangou.view.MoreView;

@SuppressLint("ValidFragment")
public class ShareFragment extends BaseFragment {
    
    private SwipeRefreshLayout swipeRefresh;
    
    private ListView listView;

    private MoreView moreView;
    
    private ShareListAdapter shareAdapter;
    
    private AdapterView.OnItemClickListener itemClickListener = new ShareItemClickListener(this);
    
    private AbsListView.OnScrollListener scrollListener = new ShareScrollListener(this);
    
    private OnRefreshListener refreshListener = new ShareRefreshListener(this);
    
    private Handler handler = new ShareHandler(this);
    
    ShareListLoader shareManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_detail_share, container, false);
    }
    
    public ShareFragment() {
    }

    public ShareFragment(MarkerInterface marker) {
        // The cast throws ClassCastException if marker is not a ShareListLoader; null passes the
        // cast and leaves the fragment unwired.
        shareManager = (ShareListLoader) marker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (shareManager != null) {
            shareManager.addListener(handler);
            swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.share_refresh_layout);
            listView = (ListView) view.findViewById(R.id.pulltorefresh_list);
            swipeRefresh.setOnRefreshListener(refreshListener);
            if (shareManager.hasMore()) {
                // Reuses the footer unless it is still attached to an earlier list.
                if (moreView == null || moreView.getParent() != null) {
                    moreView = new MoreView(getContext());
                }
                listView.addFooterView(moreView);
            }
            // The adapter starts with the loader's current share list.
            shareAdapter = new ShareListAdapter(getContext(), shareManager.getShares());
            listView.setAdapter(shareAdapter);
            listView.setOnItemClickListener(itemClickListener);
            listView.setOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareManager != null) {
            shareManager.removeListener(handler);
        }
        // Cleared after unregistering, so the fragment no longer holds the loader.
        shareManager = null;
    }
    
    /**
     * Dispatches on msg.what; codes not listed fall to default and are ignored.
     */
    final void handleMessage(Message msg) {
        switch (msg.what) {
            // When the loader reports no more pages, the footer is removed and moreView is nulled,
            // so case 7 can tell it is gone and add a new one.
            case 4 :
                if (!shareManager.hasMore()) {
                    listView.removeFooterView(moreView);
                    moreView = null;
                }
                shareAdapter.setShares(shareManager.getShares());
                swipeRefresh.setRefreshing(false);
                break;
            // Codes 5, 6, 8 and 9 leave the list and footer as they are and only end the refresh
            // indicator.
            case 5 :
                swipeRefresh.setRefreshing(false);
                break;
            case 6 :
                swipeRefresh.setRefreshing(false);
                break;
            case 7 :
                // Adds a footer only when more pages exist and none is attached. For example,
                // after case 4 removed it, a later 7 with hasMore() true creates a new MoreView.
                if (shareManager.hasMore() && moreView == null) {
                    moreView = new MoreView(getContext());
                    listView.addFooterView(moreView);
                }
                shareAdapter.setShares(shareManager.getShares());
                swipeRefresh.setRefreshing(false);
                break;
            case 8 :
                swipeRefresh.setRefreshing(false);
                break;
            case 9 :
                swipeRefresh.setRefreshing(false);
                break;
            default :
                break;
        }
    }

}
