package com.norrano.wangou.view;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norrano.fengqiang.R;
import com.norrano.wangou.bean.BinnerBean;
import com.norrano.wangou.util.DiskCache;

import java.util.List;

/**
 * Home banner: pages round the banners (advancing every 5 s while running), with a dot per
 * banner; a tap on a banner goes to the OnBannerListener.
 */
public class BannerView extends FrameLayout {
    /**
     * Times the list repeats in the pager: enough for days of paging every 5 s, yet small enough
     * that page offsets in pixels stay within an int.
     */
    private static final int LOOPS = 1000;

    Activity activity;
    List<BinnerBean.Banners> mlist;
    ViewGroup point_group;
    int lastPosition;
    ViewPager viewPager;
    boolean isRunning;
    Handler handler = new BannerScrollHandler(this);
    OnBannerListener onBannerListener;

    private SwipeRefreshLayout refreshView;
    private DiskCache cache;

    public BannerView(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(R.layout.fragment_main_duobao_banner, this, true);
        viewPager = (ViewPager) findViewById(R.id.vp_main_duobao_banner_pager_container);
        point_group = (ViewGroup) findViewById(R.id.vi_main_duobao_banner_indicator_container);
        viewPager.addOnPageChangeListener(new BannerPageListener(this));
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
    }

    /**
     * The pull-to-refresh layout around the banner; it is kept from starting a refresh while a
     * banner is being dragged.
     */
    public void setRefreshView(SwipeRefreshLayout refreshView) {
        this.refreshView = refreshView;
    }

    public void setRunning(boolean running) {
        this.isRunning = running;
        handler.removeCallbacksAndMessages(null);
        if (running) {
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    }

    /**
     * Shows these banners (images through cache), one dot each with the first lit, and starts the
     * automatic paging.
     */
    public void setBannerDataList(List<BinnerBean.Banners> list, DiskCache cache) {
        this.mlist = list;
        this.cache = cache;

        point_group.removeAllViews();
        viewPager.setAdapter(new BannerAdapter());
        // Starting in the middle of the long page range lets the user page both ways; the start
        // is a multiple of the list size so the first banner shows first. The dots are added
        // after this first page change, so they start with the first one lit.
        if (list.size() > 1) {
            viewPager.setCurrentItem(list.size() * (LOOPS / 2), false);
        }

        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            View point = new View(activity);
            point.setBackgroundResource(R.drawable.banner_point);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            point.setEnabled(i == 0);
            point_group.addView(point, params);
        }
        lastPosition = 0;

        setRunning(list.size() > 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (refreshView != null) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                refreshView.setEnabled(false);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                refreshView.setEnabled(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnBannerListener {
        void onBanner(BinnerBean.Banners b);
    }

    /** One page per position; the banner of a page is position modulo the list size. */
    class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mlist.size() > 1 ? mlist.size() * LOOPS : mlist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BinnerBean.Banners banner = mlist.get(position % mlist.size());
            ImageView imageView = new ImageView(activity);
            imageView.setOnClickListener(new BannerClickListener(BannerView.this, banner));
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            cache.loadBitmap(banner.getLogoimgPath(), new BannerImageCallback(BannerView.this, imageView));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
