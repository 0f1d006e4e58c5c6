/*
 * Loads one page of latest activities through the helper and passes only the activity list to a
 * RequestCallback. The message says whether more pages remain. run() reads the page number, page
 * size and total record count from the response to choose between "no" (more to fetch) and "yes"
 * (everything fetched).
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.Activities;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class LatestActivitiesPageTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final int page;

    LatestActivitiesPageTask(RequestManager apiClient, int page, RequestCallback callback, Integer requestCode, Handler handler) {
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
            // The page field is shadowed by this local.
            int page = bean.getPage();
            long totalRecord = bean.getTotalRecords();
            int pageSize = bean.getPageSize();
            // Records seen so far are the full earlier pages plus this page's count, with pages
            // numbered from 1. Example: page 2, pageSize 10, 10 items, 25 total gives 10+10=20 <
            // 25, so "no". Page 3 with 5 items gives 25, which is not below 25, so "yes".
            if (((page - 1) * pageSize + bean.getActivities().size()) < totalRecord) {
                Logger.error(getClass(), "===LatestProduce==还有数据可以继续请求==");
                // Only the list is passed on, not the Activities object, so the receiver does not
                // get the paging fields.
                callback.dispatchRequest(0x100, "no", bean.getActivities(), this.requestCode, this.handler);
            } else {
                Logger.error(getClass(), "===LatestProduce==数据全部请求到了yes==");
                callback.dispatchRequest(0x100, "yes", bean.getActivities(), this.requestCode, this.handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is handled. A failed request sends the error's code and message
            // with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }

}
