/*
 * Fetches one page of a member's buy list from the requestMemberBuyListCanBuy call and dispatches
 * just the order items. The message "no" or "yes" tells the receiver whether orders beyond this
 * page remain. It is derived from the page number, page size and total record count in the
 * UserBuyOrderItem response.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.UserBuyOrderItem;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class MemberBuyListCanBuyTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final int page;
    private final long memberId;
    private final String token;
    private final String isFirstTime;

    /**
     * Page, member id, token and first-time flag are stored as given and sent to the helper in
     * that order.
     */
    MemberBuyListCanBuyTask(RequestManager apiClient, int page, long memberId, String token, String isFirstTime, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.page = page;
        this.memberId = memberId;
        this.token = token;
        this.isFirstTime = isFirstTime;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            UserBuyOrderItem bean = apiClient.helper.requestMemberBuyListCanBuy(Config.RequestUrls.s_memberBuyListCanBuy, this.page, this.memberId, this.token, this.isFirstTime);
            int page = bean.getPage();
            long totalRecord = bean.getTotalRecords();
            int pageSize = bean.getPageSize();
            // Pages count from 1. Example: page 2, pageSize 15, 15 items, 40 total gives 15+15=30
            // < 40, so "no". Page 3 with 10 items gives 40, which is not below 40, so "yes". An
            // empty list with 0 total gives "yes".
            if (((page - 1) * pageSize + bean.getOrderItems().size()) < totalRecord) {
                Logger.error(getClass(), "===memberBuyListCanBuy==还有数据可以继续请求==");
                // Only the item list is sent, without the paging fields.
                callback.dispatchRequest(0x100, "no", bean.getOrderItems(), this.requestCode, this.handler);
            } else {
                Logger.error(getClass(), "===memberBuyListCanBuy==数据全部请求到了yes==");
                callback.dispatchRequest(0x100, "yes", bean.getOrderItems(), this.requestCode, this.handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is handled. Its code and message are dispatched with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
