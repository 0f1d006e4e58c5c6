/*
 * Loads share records for one member id through ShopManager.fetchShareRecords and reports each
 * outcome to listener Handlers. refresh, loadMore and loadAll record a load mode and set busy.
 * handleResponse reads the end-of-data marker from every reply, stores the list on a 256 code, and
 * maps mode and state code to one of nine message codes. Listeners' handleMessage is called
 * directly, so they run at once on the caller's thread rather than through a message queue.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.ShareVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.upload.MarkerInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于管理分享列表的数据加载
 */
public class ShareListLoader implements MarkerInterface {
    /**
     * The codes come in threes by mode: loaded, error and failed.
     */
    public static final int
            MSG_LOADED = 1, MSG_LOAD_ERROR = 2, MSG_LOAD_FAILED = 3,
            MSG_MORE_LOADED = 4, MSG_MORE_ERROR = 5, MSG_MORE_FAILED = 6,
            MSG_HISTORY_LOADED = 7, MSG_HISTORY_ERROR = 8, MSG_HISTORY_FAILED = 9,
            MSG_LIST_CLEARED = 10;

    /** 1 = refresh, 2 = more, 3 = all history */
    private int loadMode = 1;
    /**
     * Starts false, so loadMore does nothing until a reply has been handled.
     */
    private boolean hasMore = false;
    private boolean busy = false;

    private ArrayList<ShareVoBean> shares;
    private String errorMes;
    private Handler handler = new ShareListHandler(this);

    /** 用户 id */
    private long memberId;
    /** 活动响应接收器 */
    private List<Handler> listeners;

    /**
     * 构造函数
     * @param memberId 请求的用户id
     */
    public ShareListLoader(long memberId) {
        // The member id is fixed for the loader's lifetime and sent with every request.
        this.memberId = memberId;
        listeners = new ArrayList<Handler>();
    }

    /**
     * 添加一个响应接收器
     * @param listener 请求接收器
     */
    public void addListener(Handler listener) {
        if(listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     *  移除一个响应接收器
     * @param listener 请求接收器
     */
    public void removeListener(Handler listener) {
        if(listener != null && listeners.contains(listener))
            listeners.remove(listener);
    }

    /**
     * 发送一个消息给所有接收器
     * @param msgCode 消息代码
     */
    public void notifyListeners(int msgCode) {
        Message msg = new Message();
        msg.what = msgCode;
        for(Handler listener : listeners) {
            if(listener != null)
                listener.handleMessage(msg);
        }
    }

    /**
     * 主动刷新一次数据
     */
    public void refresh() {
        if(busy) return;

        loadMode = 1;
        busy = true;
        ShopManager.getInstance().fetchShareRecords(handler, memberId, false);
    }

    /**
     * 主动加载更多的数据, 每次只加载一次
     */
    public void loadMore() {
        if(busy || !hasMore) return;

        loadMode = 2;
        busy = true;
        // The final flag is true only here; refresh and loadAll pass false.
        ShopManager.getInstance().fetchShareRecords(handler, memberId, true);
    }

    /**
     * 重新加载所有的数据
     */
    public void loadAll() {
        if(busy) return;

        // Sends the same request as refresh; only the mode, and so the HISTORY message codes,
        // differ.
        loadMode = 3;
        busy = true;
        ShopManager.getInstance().fetchShareRecords(handler, memberId, false);
    }

    /**
     * 获取所有的晒单信息列表
     * @return 历史晒单记录列表
     */
    public List<ShareVoBean> getShares() {
        // Never returns null; before any 256 reply, an empty list is created and kept.
        if(shares == null) shares = new ArrayList<ShareVoBean>();
        return shares;
    }
    /** 检查是否有更多的数据 */
    public boolean hasMore() { return hasMore; }

    public void handleResponse(MesData data) {
        // Read before the state-code switch, so every reply updates hasMore, including failures.
        // Only an error message equal to "yes" makes it false, and a null message leaves it true.
        errorMes = data.getErrorMes();
        hasMore = !"yes".equals(errorMes);

        switch (data.getStateCode()) {
            case 256: {
                // The reply's list replaces shares in every mode, including more.
                shares = (ArrayList<ShareVoBean>) data.getObj();
                switch (loadMode) {
                    case 1: notifyListeners(MSG_LOADED); break;
                    case 2: notifyListeners(MSG_MORE_LOADED); break;
                    case 3: notifyListeners(MSG_HISTORY_LOADED); break;
                }
                break;
            }
            case 257: {
                switch (loadMode) {
                    case 1: notifyListeners(MSG_LOAD_FAILED); break;
                    case 2: notifyListeners(MSG_MORE_FAILED); break;
                    case 3: notifyListeners(MSG_HISTORY_FAILED); break;
                }
                break;
            }
            case 260: {
                switch (loadMode) {
                    case 1: notifyListeners(MSG_LOAD_ERROR); break;
                    case 2: notifyListeners(MSG_MORE_ERROR); break;
                    case 3: notifyListeners(MSG_HISTORY_ERROR); break;
                }
            }
        }
        // Cleared after any reply so the next request is accepted.
        busy = false;
    }
}
