/*
 * Fetches one page of a member's bonus entries for a given status string and dispatches only the
 * list from the UserBonusVo response. The message "no" means entries beyond this page remain, and
 * "yes" means this page reaches the total count. The check uses the page number, page size and
 * total record count the server returns.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.UserBonusVo;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class UsableBonusListTask implements Runnable {
    final RequestManager apiClient;
    private final int requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final int page;
    private final long memberId;
    private final String token;
    private final String status;

    /**
     * The request code is a primitive int here, so it cannot be null, unlike the Integer code in
     * most sibling tasks.
     */
    UsableBonusListTask(RequestManager apiClient, int page, long memberId, String token, String status, RequestCallback callback, int requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.page = page;
        this.memberId = memberId;
        this.token = token;
        this.status = status;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The status string goes to the helper unchanged.
            UserBonusVo bean = apiClient.helper.requestUsableBonusList(Config.RequestUrls.s_usableBonusList, this.page, this.memberId, this.token, this.status);
            int page = bean.getPage();
            long totalRecord = bean.getTotalRecords();
            int pageSize = bean.getPageSize();
            // Pages count from 1. Example: page 1, pageSize 10, 10 entries, 11 total gives 10 <
            // 11, so "no". Page 2 with 1 entry gives 11, which is not below 11, so "yes". With 0
            // entries and 0 total the message is "yes".
            if (((page - 1) * pageSize + bean.getUserBonus().size()) < totalRecord) {
                Logger.error(getClass(), "===RedEnvelopeAvailable==还有数据可以继续请求==");
                // Only the bonus list is passed on, without the paging fields.
                callback.dispatchRequest(0x100, "no", bean.getUserBonus(), this.requestCode, this.handler);
            } else {
                Logger.error(getClass(), "===RedEnvelopeAvailable==数据全部请求到了yes==");
                callback.dispatchRequest(0x100, "yes", bean.getUserBonus(), this.requestCode, this.handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. Its code and message are dispatched with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
