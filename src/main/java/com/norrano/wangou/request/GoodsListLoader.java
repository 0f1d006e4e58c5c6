/*
 * Fetches goods lists through ShopManager.fetchGoodsByCategory using a remembered keyword, brand,
 * price range and sort, and tells registered callbacks how each request ended. loadGoods, loadMore
 * and refresh each record a load mode before sending. handleResponse combines that mode with the
 * reply's state code to pick one of nine message codes. A busy flag keeps one request in flight,
 * and hasMore, taken from each 256 reply, gates loadMore.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表的数据加载
 */
public class GoodsListLoader {
    /**
     * The codes come in three groups by load mode (page, more, refresh), each with loaded, error
     * and failed variants.
     */
    public static final int MSG_PAGE_LOADED = 352, MSG_PAGE_LOAD_ERROR = 353, MSG_PAGE_FAILED = 354,
            MSG_MORE_LOADED = 355, MSG_MORE_LOAD_ERROR = 356, MSG_MORE_FAILED = 357,
            MSG_REFRESH_LOADED = 358, MSG_REFRESH_ERROR = 359, MSG_REFRESH_FAILED = 360;

    /** 所在页面的 view */
    private View view;

    private List<GoodsVoBean> goodsList;
    /** 关键字 */
    private String keyword;
    /** 品牌 */
    private String brandId;
    /** 价格区间 */
    private String priceRange;
    /** 排序策略 */
    private String sort;

    /** 0 = page, 1 = more, 2 = refresh */
    private int loadMode = 0;
    /**
     * Starts true so loadMore can run before any reply has arrived; afterwards only a 256 reply
     * changes it.
     */
    private boolean hasMore = true;
    private boolean busy = false;

    private Handler handler = new GoodsListHandler(this);
    /** 回调的接收器 */
    private List<Handler.Callback> callbacks = new ArrayList<Handler.Callback>();

    /**
     * 添加一个回调
     * @param callback
     */
    public void addCallback(Handler.Callback callback) {
        if(callback != null && !callbacks.contains(callback))
            callbacks.add(callback);
    }

    /**
     * 移除一个回调
     * @param callback
     */
    public void removeCallback(Handler.Callback callback) {
        if(callback != null && callbacks.contains(callback))
            callbacks.remove(callback);
    }

    /** 发送回调 */
    public void notifyCallbacks(int what) {
        Message msg = new Message();
        msg.what = what;
        for(Handler.Callback callback : callbacks) {
            if(callback != null) callback.handleMessage(msg);
        }
    }

    /** 返回请求关键字 */
    public String getKeyword() { return keyword; }

    /**
     * The view is only stored and returned here; the loading code never reads it.
     */
    public void setView(View currView) { view = currView; }
    public View getView() { return view; }

    public void setSort(String sort) { this.sort = sort; }

    /** 加载第一页, 空的参数保留原来的值 */
    public void loadGoods(String keyword, String brand, String price) {
        // Empty arguments keep the earlier filter, so loadGoods("", "b1", "") changes only the
        // brand and keeps the old keyword and price range. No argument can reset a filter back to
        // empty.
        if(busy) return;

        if(StringUtils.isEmpty(keyword) == false) this.keyword = keyword;
        if(StringUtils.isEmpty(brand) == false) this.brandId = brand;
        if(StringUtils.isEmpty(price) == false) this.priceRange = price;
        loadMode = 0;
        busy = true;
        ShopManager.getInstance().fetchGoodsByCategory(handler, brandId, this.keyword, sort, priceRange,
                16489, false);
    }

    /** 拖动请求更多数据 */
    public void loadMore() {
        // Skipped while a request is pending or after a reply reported that no more data exists.
        if(busy || !hasMore) return;

        loadMode = 1;
        busy = true;
        // The final flag is true only here; loadGoods and refresh pass false.
        ShopManager.getInstance().fetchGoodsByCategory(handler, brandId, keyword, sort, priceRange,
                16489, true);
    }

    /** 滚到最顶部更新数据 */
    public void refresh() {
        if(busy) return;

        // Sends the same request as loadGoods with the stored filters; only the mode differs, and
        // it selects the REFRESH message codes.
        loadMode = 2;
        busy = true;
        ShopManager.getInstance().fetchGoodsByCategory(handler, brandId, keyword, sort, priceRange,
                16489, false);
    }

    public List<GoodsVoBean> getGoodsList() { return goodsList; }
    public int getGoodsCount() { return goodsList == null ? 0 : goodsList.size(); }
    /** 是否还有更多数据 */
    public boolean hasMore() { return hasMore; }

    void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256: {
                // The returned list replaces goodsList in every mode, including more.
                goodsList = (List<GoodsVoBean>) data.getObj();
                // An error message of exactly "yes" marks the end of the data; any other value
                // keeps hasMore true.
                hasMore = !data.getErrorMes().equals("yes");
                switch(loadMode) {
                    case 0: { notifyCallbacks(MSG_PAGE_LOADED); break; }
                    case 1: { notifyCallbacks(MSG_MORE_LOADED); break; }
                    case 2: { notifyCallbacks(MSG_REFRESH_LOADED); break; }
                }
                break;
            }
            case 257:
                switch(loadMode) {
                    case 0: { notifyCallbacks(MSG_PAGE_FAILED); break; }
                    case 1: { notifyCallbacks(MSG_MORE_FAILED); break; }
                    case 2: { notifyCallbacks(MSG_REFRESH_FAILED); break; }
                }
                break;
            case 260: {
                switch(loadMode) {
                    case 0: { notifyCallbacks(MSG_PAGE_LOAD_ERROR); break; }
                    case 1: { notifyCallbacks(MSG_MORE_LOAD_ERROR); break; }
                    case 2: { notifyCallbacks(MSG_REFRESH_ERROR); break; }
                }
            }
        }
        // Reset after any reply so the next load call is accepted.
        busy = false;
    }
}
