/*
 * Fetches one page of a member's buy list from the requestMemberBuyListOpen call and dispatches
 * just the order items. The message "no" tells the receiver that orders beyond this page remain,
 * and "yes" that this page reaches the total. The decision uses the page number, page size and
 * total record count from the UserBuyOrderItem response.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.UserBuyOrderItem;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class MemberBuyListOpenTask implements Runnable {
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
     * The constructor stores its values unchanged, and run() passes them to the helper in the same
     * order.
     */
    MemberBuyListOpenTask(RequestManager apiClient, int page, long memberId, String token, String isFirstTime, RequestCallback callback, Integer requestCode, Handler handler) {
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
            UserBuyOrderItem bean = apiClient.helper.requestMemberBuyListOpen(Config.RequestUrls.s_memberBuyListOpen, this.page, this.memberId, this.token, this.isFirstTime);
            int page = bean.getPage();
            long totalRecord = bean.getTotalRecords();
            int pageSize = bean.getPageSize();
            // Pages count from 1. Example: page 1, pageSize 10, 4 items, 4 total gives 4, which is
            // not below 4, so "yes". Page 1 with 10 items out of 12 gives 10 < 12, so "no".
            if (((page - 1) * pageSize + bean.getOrderItems().size()) < totalRecord) {
                // The log text is the same as in MemberBuyListCanBuyTask, so log lines alone do
                // not show which of the two tasks ran.
                Logger.error(getClass(), "===memberBuyListCanBuy==还有数据可以继续请求==");
                callback.dispatchRequest(0x100, "no", bean.getOrderItems(), this.requestCode, this.handler);
            } else {
                Logger.error(getClass(), "===memberBuyListCanBuy==数据全部请求到了yes==");
                callback.dispatchRequest(0x100, "yes", bean.getOrderItems(), this.requestCode, this.handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. Its code and message are sent with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
