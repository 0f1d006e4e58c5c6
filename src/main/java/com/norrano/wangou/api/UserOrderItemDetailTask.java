/*
 * Runnable that fetches the detail of one order item, given stored order id, item id, token and
 * sign, through the helper, and reports the outcome once through the RequestCallback with the
 * caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class UserOrderItemDetailTask implements Runnable{
    final RequestManager api;
    private final String token;
    private final Handler handler;
    private final Integer tag;
    private final long orderId;
    private final String sign;
    private final long itemId;
    private final RequestCallback callback;

    /**
     * The first long, suid, becomes the order id and the second, sip, becomes the item id. They
     * are followed by the token and the sign.
     */
    UserOrderItemDetailTask(RequestManager aip, long suid, long sip,String suk, String str, RequestCallback sca, Integer stg,
                    Handler sh) {
        this.api = aip;
        this.orderId = suid;
        this.itemId = sip;
        this.token = suk;
        this.sign = str;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // The helper receives the order id before the item id, matching the constructor.
            final Object data = api.helper.userOrderItemDetail(Config.RequestUrls.s_userOrderItemDetail,orderId, itemId, token, sign);
            // Success always reports code 256 and "yes" with the helper's data.
            callback.dispatchRequest(256, "yes", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. It is reported with its code and message and null
            // data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }

}
