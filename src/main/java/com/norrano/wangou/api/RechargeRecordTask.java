/*
 * Fetches one page of a member's recharge records and dispatches only the list from the RechargeVo
 * response. The message "no" means records beyond this page remain, and "yes" means this page
 * reaches the total. The decision uses the page number, page size and total record count the
 * server returns.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.RechargeVo;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class RechargeRecordTask implements Runnable {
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
     * Page, member id, token and first-time flag are stored unchecked and reach the helper in that
     * order.
     */
    RechargeRecordTask(RequestManager apiClient, int page, long memberId, String token, String isFirstTime, RequestCallback callback, Integer requestCode, Handler handler) {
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
            RechargeVo bean = apiClient.helper.requestRechargeRecord(Config.RequestUrls.s_RechargeRecord, this.page, this.memberId, this.token, this.isFirstTime);
            int page = bean.getPage();
            long totalRecord = bean.getTotalRecords();
            int pageSize = bean.getPageSize();
            // Pages count from 1. Example: page 4, pageSize 5, 3 items, 18 total gives 15+3=18,
            // which is not below 18, so "yes". Page 2 with 5 items out of 18 gives 10 < 18, so
            // "no".
            if (((page - 1) * pageSize + bean.getRechargeVos().size()) < totalRecord) {
                Logger.error(getClass(), "===RechargeRecord==还有数据可以继续请求==");
                // The list is dispatched without the RechargeVo paging fields.
                callback.dispatchRequest(0x100, "no", bean.getRechargeVos(), this.requestCode, this.handler);
            } else {
                Logger.error(getClass(), "===RechargeRecord==数据全部请求到了yes==");
                callback.dispatchRequest(0x100, "yes", bean.getRechargeVos(), this.requestCode, this.handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException is reported with its own code and message and null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
