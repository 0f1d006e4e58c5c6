/*
 * Fetches one page of the collect list and tells the callback whether further pages remain. The
 * helper returns a FriendsCollectBean holding the page number, page size, total record count and
 * the items for this page. Only the item list is dispatched; the message string, "no" or "yes", is
 * the only thing that differs between the two success branches. A ServerException dispatches its
 * errorCode and message with a null result.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class CollectListTask implements Runnable {

    final RequestManager manager;
    private final int page;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    CollectListTask(RequestManager manager, int page, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.page = page;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }


    @Override
    public void run() {
        try {
            FriendsCollectBean friendsCollectBean = manager.helper.getCollectList(Config.RequestUrls.s_getCollectList, page);
            int p = friendsCollectBean.getPage();
            // Example: page 2, pageSize 10, 10 items, totalRecords 25 gives 10 + 10 = 20 < 25, so
            // "no" is sent; page 3 with 5 items reaches 25, which is not below 25, so "yes" is
            // sent.
            long totalRecords = friendsCollectBean.getTotalRecords();
            // 已取到的条数少于总条数时还有下一页
            if ((p - 1) * friendsCollectBean.getPageSize() + friendsCollectBean.getTogetherItemVos().size() < totalRecords) {
                Logger.error(RequestManager.class, "===凑单列表--TogetherItemVos==还有数据可以继续请求->no");
                // The list returned by getTogetherItemVos is dispatched, not the bean, so the page
                // metadata is not available to the receiver.
                callback.dispatchRequest(256, "no", friendsCollectBean.getTogetherItemVos(), requestCode, handler);
            } else {
                Logger.error(RequestManager.class, "===凑单列表--TogetherItemVos==数据全部请求到了->yes");
                callback.dispatchRequest(256, "yes", friendsCollectBean.getTogetherItemVos(), requestCode, handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }

    }
}
