/*
 * Hosts the main goods screen. onViewCreated creates a ZoneDataManager and registers a state
 * callback on it, builds a navigation bar with logo, search and sort icons and their listeners,
 * places a LoadingFragment in fragment_container and starts loadGoods. initViews then finds the
 * shop image view, creates a DuoBaoDialog and asks the ShopManager singleton to fetch an ad, which
 * is handed a separate Handler. onDestroy removes the state callback from the manager.
 */
package com.norrano.wangou.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.AdVoBean;
import com.norrano.wangou.dialog.BannerPopup;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.ZoneDataManager;

/**
 * 夺宝界面
 */
public class DuoBaoFragment extends BaseFragment {
    ImageView imageView;
    BannerPopup dialog;
    AdVoBean adBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_duobao, container, false);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new manager for each created view. The callback is added before loadGoods so that it
        // receives the load's messages.
        this.dataSource = new ZoneDataManager();//加载商品数据源
        this.dataSource.addCallback(this.callback);//添加消息提醒器

        NavigationFragment fragment01 = new NavigationFragment();
        fragment01.setShowHelp(false);
        fragment01.setLeftIconRes(R.drawable.home_nav_logo);
        fragment01.setBackgroundColor(getResources().getColor(R.color.c18));
        fragment01.setMiddleIconRes(R.drawable.home_nav_search);
        // firstClickListener handles the bar's first click slot, set up next to the search icon.
        fragment01.setFirstClickListener(firstClickListener);
        fragment01.setRightIconRes(R.drawable.home_nav_sort);
        // The field named secondClickListener is passed as the bar's third click listener, beside
        // the right-hand sort icon.
        fragment01.setThirdClickListener(secondClickListener);
        addFragment(R.id.fly_main_duobao_nav, fragment01);

        // 加载空白
        addFragment(R.id.fragment_container, new LoadingFragment());

        // The load starts after the LoadingFragment is placed, so the placeholder is shown first.
        this.dataSource.loadGoods();

        initViews(view);
    }

    private void initViews(View v) {
        imageView = (ImageView) v.findViewById(R.id.shopImageView);
        // dialog is typed as BannerPopup and holds a DuoBaoDialog built with this fragment and the
        // activity.
        dialog = new DuoBaoDialog(this, getActivity());
        // fetchAd gets the Handler field, not the state callback, so ad results and goods state
        // use separate channels.
        ShopManager.getInstance().fetchAd(this.handler);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();


        this.dataSource.removeCallback(this.callback);
    }

    /**
     * 商品数据管理器
     */
    ZoneDataManager dataSource;

    /**
     * 导航第一个按钮点击监听
     */
    private View.OnClickListener firstClickListener = new DuoBaoSearchClickListener(this);

    /**
     * 导航第三个按钮点击监听
     */
    private View.OnClickListener secondClickListener = new DuoBaoSortClickListener(this);


    View.OnClickListener thirdClickListener = new DuoBaoLoadingClickListener(this);

    /**
     * 管理状态切换的异步回调消息。
     */
    private Handler.Callback callback = new DuoBaoStateCallback(this);


    /**
     * 管理广告的异步回调消息
     */
    private Handler handler = new DuoBaoAdHandler(this);

}
