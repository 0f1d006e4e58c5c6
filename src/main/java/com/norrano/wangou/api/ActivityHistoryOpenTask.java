/*
 * Runnable that requests one page of history records for a stored page number and token, then
 * tells the RequestCallback whether more pages remain. The helper returns a paged
 * ProductHistoryActivityOpen, and only its record list is passed on. The message is "no" while
 * records remain beyond this page and "yes" once the count reaches the total, so a caller can use
 * it to decide whether to ask for the next page.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.ProductHistoryActivityOpen;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class ActivityHistoryOpenTask implements Runnable {

    final RequestManager api;
    private final String token;
    private final Handler handler;
    private final Integer tag;
    private final int page;
    private final RequestCallback callback;

    /**
     * Argument order is manager, page, token, callback, tag, handler.
     */
    ActivityHistoryOpenTask(RequestManager aip, int i, String sk,
                    RequestCallback sca, Integer stg,
                    Handler sh) {
        this.api = aip;
        this.page = i;
        this.token = sk;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            final ProductHistoryActivityOpen data = api.helper.getHistoryOpen(Config.RequestUrls.s_historyOpenUrl,page,token);
            // This local page shadows the field. It is the page number the server reported, not
            // the one requested, and it drives the count below.
            int page = data.getPage();
            long totalRecords = data.getTotalRecords();
            // Records covered so far are the full pages before this one plus this page's actual
            // size. Example: page size 20 on page 3 with 15 records gives 20*2+15 = 55.
            long nowCount = data.getPageSize() * (page-1) + data.getRecords().size();
            // With 55 covered and a total of 60, "no" is sent. With a total of 55 or less, "yes"
            // is sent. An empty page still ends the paging if earlier pages already reach the
            // total.
            if (nowCount < totalRecords) {
                //没有全部数据完毕
                Logger.error(getClass(), "===ActivityHistoryOpen==还有数据可以请求no==");
                callback.dispatchRequest(256, "no", data.getRecords(), tag, handler);
            } else {
                Logger.error(getClass(), "===ActivityHistoryOpen==数据全部请求到了yes==");
                callback.dispatchRequest(256, "yes", data.getRecords(), tag, handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // A failure carries the exception's errorCode and message with null data, so no paging
            // flag is given.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }

}
