/*
 * Lists goods from the GoodsListLoader given to the constructor in a pull-to-refresh ListView,
 * with a MoreView footer while the loader reports more pages. onViewCreated registers
 * SearchMessageCallback on the loader and builds a GoodsProgressAdapter over the loader's goods
 * list, with SearchCartListener for per-item actions. The scroll listener extends Universal Image
 * Loader's PauseOnScrollListener, built with both pause flags true. In the library's base class
 * those flags pause image loading during scrolls and flings. onDestroy unregisters the callback.
 */
package com.norrano.wangou.fragment.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.main.adapter.GoodsActionListener;
import com.norrano.wangou.fragment.main.adapter.GoodsProgressAdapter;
import com.norrano.wangou.request.GoodsListLoader;
import com.norrano.wangou.view.MoreView;

@SuppressLint("ValidFragment")
public class SearchFragment extends BaseFragment {

    ListView listView;

    SwipeRefreshLayout swipeRefresh;

    MoreView moreView;
    
    private AdapterView.OnItemClickListener itemClickListener = new SearchItemClickListener(this);

    /**
     * Built at construction with ImageLoader's singleton; the two true flags are pauseOnScroll and
     * pauseOnFling.
     */
    PauseOnScrollListener scrollListener = new SearchScrollListener(this, ImageLoader.getInstance(), true, true);

    private OnRefreshListener refreshListener = new SearchRefreshListener(this);

    private GoodsActionListener adapterListener = new SearchCartListener(this);
    
    private Handler.Callback callback = new SearchMessageCallback(this);
    
    GoodsListLoader searchManager;

    /**
     * Leaves searchManager null, so no views are wired and nothing is registered.
     */
    public SearchFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    GoodsProgressAdapter searchAdapter;

    /**
     * Only this constructor supplies a loader; a fragment the framework re-creates through the
     * no-argument constructor shows an empty layout.
     */
    public SearchFragment(GoodsListLoader searchManager) {
        this.searchManager = searchManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_request_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All wiring depends on the loader, so views are looked up only when it is present.
        if (this.searchManager != null) {
            searchManager.addCallback(callback);
            swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.fragment_swip_refresh_layout);
            listView = (ListView) view.findViewById(R.id.fragment_pulltorefresh_list);
            if (searchManager.hasMore()) {
                // The existing footer is reused unless it is still attached to an earlier list, in
                // which case a new one is made.
                if (moreView == null || moreView.getParent() != null) {
                    moreView = new MoreView(getContext());
                }
                listView.addFooterView(moreView);
            }
            // The adapter wraps the loader's own goods list.
            searchAdapter = new GoodsProgressAdapter(getContext(), searchManager.getGoodsList());
            searchAdapter.setListener(adapterListener);
            listView.setAdapter(searchAdapter);
            listView.setOnItemClickListener(itemClickListener);
            listView.setOnScrollListener(scrollListener);
            swipeRefresh.setOnRefreshListener(refreshListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.searchManager != null) {
            // Pairs with addCallback in onViewCreated.
            searchManager.removeCallback(callback);
        }
    }



}
