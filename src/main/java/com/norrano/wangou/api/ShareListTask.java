/*
 * Fetches one page of the share list for the given page and token, and tells the callback whether
 * more pages remain. The helper returns a ShareListVo with page, pageSize, totalRecords and the
 * list for that page. Only the list is dispatched, with "no" while records remain and "yes" once
 * all are fetched. A ServerException dispatches its errorCode and message with a null result.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.ShareListVo;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class ShareListTask implements Runnable {

    final RequestManager manager;
    private final int page;
    private final String token;
    private final RequestCallback callback;
    private final Integer requestCode;
    private final Handler handler;

    ShareListTask(RequestManager manager, int page, String token, RequestCallback callback, Integer requestCode, Handler handler) {
        this.manager = manager;
        this.page = page;
        this.token = token;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }



    @Override
    public void run() {
        try {
            ShareListVo vo = manager.helper.getShareList(Config.RequestUrls.s_sharelist,page, token);
            int p = vo.getPage();
            // Example: page 1, pageSize 10, 10 entries, totalRecords 10 gives 0 + 10 = 10, not
            // below 10, so "yes" is sent and no further page is needed; with totalRecords 11 it
            // would be "no".
            long totalRecords = vo.getTotalRecords();
            // 已取到的条数少于总条数时还有下一页
            if ((p - 1) * vo.getPageSize() + vo.getShareList().size() < totalRecords) {
                Logger.error(this.getClass(), "===AllProducts==还有数据可以继续请求==");
                // Both branches dispatch the same list; only the "no"/"yes" string and the log
                // text differ.
                callback.dispatchRequest(256, "no", vo.getShareList(), requestCode, handler);
            } else {
                Logger.error(this.getClass(), "===AllProducts==数据全部请求到了yes==");
                callback.dispatchRequest(256, "yes", vo.getShareList(), requestCode, handler);
            }

        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }
}
