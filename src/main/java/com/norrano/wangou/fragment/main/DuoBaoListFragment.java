/*
 * Shows the goods grid of a ZoneDataManager passed through the constructor, under a header holding
 * a BannerView and a ShowView, inside a SwipeRefreshLayout. onCreate records the screen height and
 * density and opens a disk cache. onViewCreated runs only when a manager was given: it registers
 * the message callback, sets up the footer and header, binds a GoodsListAdapter, requests banners,
 * fixes the grid height and may show a first-run popup. The banner, show view and footer live in
 * fields and are re-parented when the view is rebuilt. onDestroy unregisters the callback, stops
 * the banner and closes the cache.
 */
package com.norrano.wangou.fragment.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.norrano.wangou.R;
import com.norrano.wangou.dialog.CountdownPopup;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.main.adapter.GoodsListAdapter;
import com.norrano.wangou.fragment.main.adapter.OnGoodsClickListener;
import com.norrano.wangou.request.ZoneDataManager;
import com.norrano.wangou.util.DiskCache;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.SessionPrefs;
import com.norrano.wangou.view.BannerView;
import com.norrano.wangou.view.GridViewWithHeaderAndFooter;
import com.norrano.wangou.view.MoreView;
import com.norrano.wangou.view.ShowView;

/**
 * 夺宝商品列表界面
 */
@SuppressLint("ValidFragment")
public class DuoBaoListFragment extends BaseFragment {
    public DuoBaoListFragment(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * With the no-argument constructor dataSource stays null, and onViewCreated then does nothing
     * beyond the base call.
     */
    public DuoBaoListFragment(ZoneDataManager dataSource) {
        this.dataSource = dataSource;
    }

    private static final String CACHE_DIR = "temp";
    /**
     * 1024 * 1024 * 10 = 10,485,760, the size passed to DiskCache.open together with the temp
     * directory name.
     */
    private static final int CACHE_SIZE = 1024 * 1024 * 10;
    DiskCache cache;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        // getActivity() is available here because onCreate runs after the fragment is attached.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height in pixels and the density factor drive the banner, ShowView and header sizes in
        // onViewCreated.
        this.screemHeight=dm.heightPixels;
        this.density=dm.density;

        Logger.info(getClass(), "---mScreemHeight---"+screemHeight+"--density--"+dm.density+
        "--dpi--"+dm.densityDpi);

        // Opened once per fragment instance and closed in onDestroy.
        cache = DiskCache.getInstance(getActivity());
        cache.open(CACHE_DIR, CACHE_SIZE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_duobao_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (dataSource != null) {
            // Added on every view creation and removed only in onDestroy.
            this.dataSource.addCallback(this.callback);

            // 初始化ListView
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_main_duobao_list_container);
            gridView = (GridViewWithHeaderAndFooter) view.findViewById(R.id.grid_goods);
            gridView.setOnItemClickListener(itemClickListener);

            if (this.dataSource.hasMoreGoods()) {
                // A held footer is reused only if it has no parent. If it still sits in an earlier
                // grid, a new MoreView is made, because a view can have only one parent.
                if (footerView==null || footerView.getParent() != null){
                    footerView=new MoreView(getContext());
                }
                gridView.addFooterView(footerView);
            }

            // 初始化banner
            headerContainer = new LinearLayout(getContext());

            headerContainer.setOrientation(LinearLayout.VERTICAL);
            headerContainer.setBackgroundColor(Color.WHITE);
            // The header is added with no data object and marked not selectable.
            gridView.addHeaderView(headerContainer, null, false);
            // Integer math on the screen height: for 1920 px, 1920 / 4 - 20 = 460 px per banner.
            int bannerViewHeight = (screemHeight * 1 / 4 - 20);
            // The banner and ShowView are created once and reused if the view is rebuilt, in which
            // case they are moved into the new header.
            if (this.bannerView == null) {//查找是否已经有了BanneView
                this.bannerView = new BannerView(getActivity());//创建
                this.bannerView.setOnBannerListener(bannerListener);
                // The banner gets a reference to the refresh layout of this view. A reused banner
                // keeps the one it was given when it was first created.
                this.bannerView.setRefreshView(refreshLayout);
                this.bannerView.setVisibility(View.GONE);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, bannerViewHeight);// 一个以像素为单位指定控件的宽和高类
                bannerView.setLayoutParams(linearParams);//需要设置布局参数
                headerContainer.addView(bannerView);
            } else {
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                headerContainer.addView(bannerView);
            }
            // 按屏幕密度和高度补偿ShowView的高度
            int aa = 0;
            // Extra pixels for the ShowView. Below density 3, only a 960-px screen at density 1.5
            // gets 5. At density 3 or more, screens shorter than 1920 px get 22. All others get 0.
            // For example, 1794 px at density 3 gives banners of 428 and aa = 22.
            if (density<3){
                if (screemHeight==960&&density==1.5){
                   aa=5;
                }
            }else {
                if (screemHeight<1920){
                    aa=22;
                }
            }
            // Height bannerViewHeight + aa is set only when the ShowView is first created. A
            // reused one keeps its earlier layout params.
            if (this.showView==null){
                this.showView=new ShowView(getActivity());
                this.showView.setOnOrderListerer(orderListener);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, bannerViewHeight+aa);
                showView.setLayoutParams(params);
                headerContainer.addView(showView);
            } else {
                if (showView.getParent() != null) {
                    ((ViewGroup) showView.getParent()).removeView(showView);
                }
                headerContainer.addView(showView);
            }

            ViewGroup.LayoutParams bannerParams = headerContainer.getLayoutParams();
            // Two banner heights plus aa; in the 1794-px example that is 2 * 428 + 22 = 878 px.
            bannerParams.height = bannerViewHeight * 2+aa; //这里的高度一共两个banner
            headerContainer.setLayoutParams(bannerParams);

            // Built over the manager's goods list. Clicks inside goods items go to
            // adapterListener, and whole-item clicks go to itemClickListener.
            this.adapter = new GoodsListAdapter(getContext(), dataSource.getGoods());
            this.adapter.setItemClickListener(this.adapterListener);
            gridView.setAdapter(this.adapter);
            gridView.setOnScrollListener(scrollListener);
            refreshLayout.setOnRefreshListener(refreshListener);//刷新监听

            // 加载banner
            dataSource.loadBanners();

            // Must follow setAdapter, because measureGridHeight returns without change when the
            // grid has no adapter.
            measureGridHeight(gridView);
            showFirstSplashDialog();
        }
    }

    //首次进入时显示弹窗
    private void showFirstSplashDialog(){
        // The first_splash flag defaults to false, so the popup appears on first entry. After
        // that, putValue stores true. If getPrefs returns null, no popup is shown and the flag is
        // not written.
        SessionPrefs pref=SessionPrefs.getInstance(getActivity());
        SharedPreferences prefs = pref.getPrefs();
        if (prefs!=null) {
            boolean isFirstSplash = prefs.getBoolean("first_splash",false);
            if (!isFirstSplash) {
                CountdownPopup dialog01 = new CountdownPopup(getActivity());
                // The popup is attached to the banner view before it is shown.
                dialog01.attachTo(bannerView);
                dialog01.show();
                SessionPrefs.getInstance(getActivity()).putValue("first_splash",true);
            }
        }
    }
                //测量界面显示尺寸
    @SuppressLint("NewApi")
    private void measureGridHeight(GridView grid) {

        ListAdapter listAdapter = grid.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int itemHeight = 0;
        // Each item is inflated and measured unconstrained, and the tallest item of each row is
        // added up. Measure specs of 0 mean UNSPECIFIED.
        int columns = Math.max(grid.getNumColumns(), 1);
        int rows = 0;
        // Steps one row at a time. With 5 items and 2 columns, rows start at 0, 2 and 4, the last
        // row holds one item, and rows ends at 3.
        for (int i = 0; i < listAdapter.getCount(); i += columns) {
            itemHeight = 0;
            for (int j = i; j < Math.min(i + columns, listAdapter.getCount()); j++) {
                // A null convertView makes the adapter build a new view for every item measured.
                View listItem = listAdapter.getView(j, null, grid);
                listItem.measure(0, 0);
                itemHeight = Math.max(itemHeight, listItem.getMeasuredHeight());
            }
            totalHeight += itemHeight;
            rows++;
        }
        System.out.println("aaa===" + totalHeight);

        ViewGroup.LayoutParams params = grid.getLayoutParams();
        // One spacing is added between each pair of rows; for example 3 rows of 100 px with
        // spacing 10 give 300 + 10 * 2 = 320 px.
        params.height = (totalHeight + (grid.getVerticalSpacing()
                * (rows - 1)));
        // Writing the params back applies the fixed height to the grid.
        grid.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Null when the no-argument constructor was used.
        if (this.dataSource != null) {
            this.dataSource.removeCallback(this.callback);
        }


        if (this.bannerView != null) {
            // The banner outlives view rebuilds, so it is stopped only when the fragment itself is
            // destroyed.
            this.bannerView.setRunning(false);
        }


        // Closes the cache opened in onCreate.
        if (cache != null) {
            cache.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 商品数据管理器
     */
    ZoneDataManager dataSource;


    /**
     * SwipeRefreshLayout
     */
    SwipeRefreshLayout refreshLayout;

    /**
     * 商品列表
     */
    GridViewWithHeaderAndFooter gridView;

    /**
     * 商品列表适配器
     */
    GoodsListAdapter adapter;

    /**
     * banner管理器
     */
    BannerView bannerView;



    /**
     * Second header view below the banner, kept across view rebuilds like bannerView.
     */
    private ShowView showView;

    /**
     * 商品列表的FooterView
     */
    MoreView footerView;


    /**
     * header容器
     */
    private LinearLayout headerContainer;

    /**
     * 屏幕高度
     */
    private int screemHeight;

    /**
     * 屏幕密度
     */
    private float density;

    /**
     * 点击商品项监听器。
     */
    private AdapterView.OnItemClickListener itemClickListener = new DuoBaoItemClickListener(this);

    /**
     * 列表滚动监听器
     */
    private AbsListView.OnScrollListener scrollListener = new DuoBaoListScrollListener(this);

    /**
     * 下拉刷新响应监听器
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new DuoBaoRefreshListener(this);

    /**
     * Passed to GoodsListAdapter to handle clicks inside individual goods items.
     */
    private OnGoodsClickListener adapterListener = new DuoBaoAddToCartListener(this);

    /**
     * banner点击监听器
     */
    private BannerView.OnBannerListener bannerListener = new DuoBaoBannerListener(this);

    /**
     * 管理异步消息。
     */
    private Handler.Callback callback = new DuoBaoMessageHandler(this);

    /**
     * Given to the ShowView when it is first created.
     */
    private ShowView.OnOrderListerer orderListener=new DuoBaoOrderListener(this);
}
