/*
 * Runnable that fetches one page of activity buy records for a stored page and token, then passes
 * the record list to the RequestCallback. The message is "no" when the records counted so far are
 * below the server's total and "yes" otherwise, so the same call signals both the data and whether
 * paging is finished.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.BuyRecords;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class BuyRecordsTask implements Runnable
{
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final int page;
    private final String token;
    private final RequestCallback callback;

    /**
     * Argument order is manager, page, token, callback, tag, handler. No user id or sign is sent
     * for this request.
     */
    BuyRecordsTask(RequestManager aip,int i, String stok,
                       RequestCallback sca, Integer stg,
                       Handler sh) {
        this.api = aip;
        this.page = i;
        this.token = stok;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            final BuyRecords data = api.helper.listActivityBuyRecord(Config.RequestUrls.s_listActivityBuyRecord, page, token);
            // The server-reported page replaces the requested one for the count below.
            int page = data.getPage();
            long totalRecords = data.getTotalRecords();
            // Example: page size 15 on page 1 with 15 records gives 15*0+15 = 15.
            long nowCount = data.getPageSize() * (page-1) + data.getRecords().size();
            // With 15 covered and a total of 16, "no" is sent. With a total of 15, "yes" is sent.
            if (nowCount < totalRecords) {
                //还有数据可以请求
                Logger.error(getClass(), "===BuyRecord==还有数据可以请求no==");
                callback.dispatchRequest(256, "no", data.getRecords(), tag, handler);
            } else {
                Logger.error(getClass(), "===BuyRecord==数据全部请求到了yes==");
                callback.dispatchRequest(256, "yes", data.getRecords(), tag, handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException is reported with its own code and message and null data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }

}
