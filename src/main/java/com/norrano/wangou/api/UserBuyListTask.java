/*
 * Runnable that fetches one page of a user's buy orders for a stored page, user id, token and
 * sign, then passes the order item list to the RequestCallback. The helper returns a paged
 * UserBuyOrderItem. Its page, page size and total count decide whether the message is "no",
 * meaning items remain beyond this page, or "yes", meaning the total is reached. Server errors go
 * to the same callback with null data.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.beando.UserBuyOrderItem;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;
import com.norrano.wangou.util.Logger;

class UserBuyListTask implements Runnable{
    final RequestManager api;
    private final String token;
    private final Handler handler;
    private final Integer tag;
    private final long userId;
    private final String sign;
    private final int page;
    private final RequestCallback callback;

    /**
     * Argument order is manager, page, user id, token, sign, then callback, tag, handler. The
     * helper call puts page and user id before token and sign in the same way.
     */
    UserBuyListTask(RequestManager aip, int spo, long suid,String suk, String si, RequestCallback sca, Integer stg,
                       Handler sh) {
        this.api = aip;
        this.page = spo;
        this.userId = suid;
        this.token = suk;
        this.sign = si;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            final UserBuyOrderItem data = api.helper.userBuyList(Config.RequestUrls.s_userBuyList,page, userId, token, sign);
            // A local variable shadows the page field. The count uses the page the response
            // reports.
            int page = data.getPage();
            long totalRecords = data.getTotalRecords();
            // Example: page size 10 on page 2 with 7 items gives 10*1+7 = 17.
            long nowCount = data.getPageSize() * (page-1) + data.getOrderItems().size();
            // With 17 covered and a total of 30, "no" is sent. With a total of 17, "yes" is sent,
            // and the item list goes out either way.
            if (nowCount < totalRecords) {
                //还有数据可以请求
                Logger.error(getClass(), "===reQuestUserBuyList==还有数据可以请求no==");
                callback.dispatchRequest(256, "no", data.getOrderItems(), tag, handler);
            } else {
                Logger.error(getClass(), "===reQuestUserBuyList==数据全部请求到了yes==");
                callback.dispatchRequest(256, "yes", data.getOrderItems(), tag, handler);
            }
        } catch (ServerException e) {
            e.printStackTrace();
            // A failure reports the exception's errorCode and message with null data and no paging
            // flag.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }

}
