/*
 * Requests one page of latest activities and dispatches the whole Activities response, so the
 * receiver gets the page number, page size and total count along with the list. The message is
 * "no" while records beyond this page remain and "yes" once all are covered. Any ServerException
 * is dispatched instead with null data.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.Activities;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class LatestActivitiesRawTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final int page;

    LatestActivitiesRawTask(RequestManager apiClient, int page, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.page = page;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Activities bean = apiClient.helper.requestLatestActivities(Config.RequestUrls.s_Latest_productUrl, this.page);
            // This local is the page number the server reports, not the page that was requested,
            // and the check uses the server's value.
            int page = bean.getPage();
            long totalRecord = bean.getTotalRecords();
            int pageSize = bean.getPageSize();
            // Pages count from 1. With page 1, pageSize 20, 20 items and 20 total records, 0+20 is
            // not below 20, so "yes". An empty first page with 0 total records also gives "yes".
            if (((page - 1) * pageSize + bean.getActivities().size()) < totalRecord) {
                Logger.error(getClass(), "===LatestProduce==还有数据可以继续请求==");
                // The full bean is dispatched, unlike the list-only variant.
                callback.dispatchRequest(0x100, "no", bean, this.requestCode, this.handler);
            } else {
                Logger.error(getClass(), "===LatestProduce==数据全部请求到了yes==");
                callback.dispatchRequest(0x100, "yes", bean, this.requestCode, this.handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }


}
