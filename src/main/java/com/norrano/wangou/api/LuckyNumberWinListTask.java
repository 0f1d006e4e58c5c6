/*
 * Fetches one page of LuckyNumberWin records for a request id, state and type, and dispatches only
 * the record list. The message "no" or "yes" tells the receiver whether records beyond this page
 * remain. It is computed from the page, page size and total count that the response carries.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.LuckyNumberWin;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class LuckyNumberWinListTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final int pageNumber;
    private final String state;
    private final String type;
    private final long requestId;

    /**
     * Values are stored without checks. The helper later receives requestId, pageNumber, state and
     * type in that order.
     */
    LuckyNumberWinListTask(RequestManager apiClient, long requestId, int pageNumber, String state, String type, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.requestId = requestId;
        this.pageNumber = pageNumber;
        this.type = type;
        this.state = state;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            LuckyNumberWin bean = apiClient.helper.requestLuckyNumberWins(Config.RequestUrls.s_showLuckyInfo, this.requestId, this.pageNumber, this.state, this.type);
            int page = bean.getPage();
            long totalRecord = bean.getTotalRecords();
            int pageSize = bean.getPageSize();
            // Example: page 1, pageSize 10, 7 records, 7 total gives 7, which is not below 7, so
            // "yes". Page 1 with 10 records out of 30 gives 10 < 30, so "no". Pages are counted
            // from 1.
            if (((page - 1) * pageSize + bean.getLuckyNumberWinList().size()) < totalRecord) {
                Logger.error(getClass(), "===OtherluckyList==还有数据可以继续请求==");
                // Only the record list is passed on, so the receiver does not get the paging
                // fields.
                callback.dispatchRequest(0x100, "no", bean.getLuckyNumberWinList(), this.requestCode, this.handler);
            } else {
                Logger.error(getClass(), "===OtherluckyList==数据全部请求到了yes==");
                callback.dispatchRequest(0x100, "yes", bean.getLuckyNumberWinList(), this.requestCode, this.handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. Its code and message are dispatched with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
