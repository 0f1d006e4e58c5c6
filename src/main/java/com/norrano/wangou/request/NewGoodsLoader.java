/*
 * Loads the goods list sorted by sortType and reports each outcome to registered Handler.Callback
 * listeners. refresh(), loadMore() and loadAll() each set a mode and a busy flag, then ask
 * ShopManager for request type 16488 with the private NewGoodsHandler. That handler returns
 * replies to handleResult(), which stores the goods and the paging flag and picks a code from the
 * state code and mode.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载商品列表的中心
 */
public class NewGoodsLoader {

    /**
     * Codes run from 0x160 to 0x168 (352 to 360) in three groups of three: refresh, load more and
     * load all.
     */
    public static final int SUCCESS_REFRESH_CODE = 0x160;
    public static final int FAILURE_REFRESH_CODE = 0x161;
    public static final int ERROR_REFRESH_CODE = 0x162;
    public static final int SUCCESS_LOAD_MORE_CODE = 0x163;
    public static final int FAILURE_LOAD_MORE_CODE = 0x164;
    public static final int ERROR_LOAD_MORE_CODE = 0x165;
    public static final int SUCCESS_LOAD_ALL_CODE = 0x166;
    public static final int FAILURE_LOAD_ALL_CODE = 0x167;
    public static final int ERROR_LOAD_ALL_CODE = 0x168;

    /**
     * 与本加载器关联的视图
     */
    private View contentView;
    /** 当前正在进行的哪种操作 */
    private int mode = 0;
    private boolean hasMore = true;
    private List<GoodsVoBean> goods;
    private boolean loading = false;
    /**
     * Every request sends this value.
     */
    private String sortType = "2";
    private Handler handler = new NewGoodsHandler(this);
    private List<Handler.Callback> callbacks = new ArrayList<Handler.Callback>();

    public void addListener(Handler.Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeListener(Handler.Callback callback) {
        if (callback != null && callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
    }

    /**
     * Calls each callback's handleMessage() directly on the current thread and ignores its return
     * value; all callbacks get the same Message.
     */
    public void notifyListeners(int code) {
        Message message = new Message();
        message.what = code;
        for (Handler.Callback callback: callbacks) {
            if (callback != null)
                callback.handleMessage(message);
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void refresh() {
        if (loading) {
            return;
        }
        mode = 0;
        loading = true;
        ShopManager.getInstance().fetchGoodsByCategory(handler, sortType,
                null, null, null, 16488, false);
    }

    public void loadMore() {
        // hasMore starts true, so the first loadMore() is sent. After a success reply carrying
        // "yes" it is dropped until a later success reply brings another message.
        if (loading || !hasMore) {
            return;
        }
        mode = 1;
        loading = true;
        // Only load more passes true; refresh and loadAll send the same request with false.
        ShopManager.getInstance().fetchGoodsByCategory(handler, sortType,
                null, null, null, 16488, true);
    }

    public void loadAll() {
        if (loading) {
            return;
        }
        mode = 2;
        loading = true;
        ShopManager.getInstance().fetchGoodsByCategory(handler, sortType,
                null, null, null, 16488, false);
    }

    /**
     * Null until the first successful reply.
     */
    public List<GoodsVoBean> getGoods() {
        return goods;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    void handleResult(MesData data) {
        switch (data.getStateCode()) {
            case 256: // 请求成功
                goods = (List<GoodsVoBean>) data.getObj();
                // errorMes 为 "yes" 时表示没有更多数据
                hasMore = !data.getErrorMes().equals("yes");

                switch (mode) {
                    case 0:
                        notifyListeners(SUCCESS_REFRESH_CODE);
                        break;
                    case 1:
                        notifyListeners(SUCCESS_LOAD_MORE_CODE);
                        break;
                    case 2:
                        notifyListeners(SUCCESS_LOAD_ALL_CODE);
                        break;
                }
                break;
            // Here 257 maps to the ERROR codes and 260 to the FAILURE codes.
            case 257:
                switch (mode) {
                    case 0:
                        notifyListeners(ERROR_REFRESH_CODE);
                        break;
                    case 1:
                        notifyListeners(ERROR_LOAD_MORE_CODE);
                        break;
                    case 2:
                        notifyListeners(ERROR_LOAD_ALL_CODE);
                        break;
                }
                break;
            case 260:
                switch (mode) {
                    case 0:
                        notifyListeners(FAILURE_REFRESH_CODE);
                        break;
                    case 1:
                        notifyListeners(FAILURE_LOAD_MORE_CODE);
                        break;
                    case 2:
                        notifyListeners(FAILURE_LOAD_ALL_CODE);
                        break;
                }
                break;
        }

        // Cleared after listeners run, so a request started from inside a listener is dropped.
        // Other state codes notify no one but still clear it.
        loading = false;
    }
}
