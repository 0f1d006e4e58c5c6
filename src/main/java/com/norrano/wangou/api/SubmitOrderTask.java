/*
 * Runnable that submits payment information for one order through the helper's submitOrderPayInfo
 * call, sending the token, order id, pay type, user id and sign, and reports the returned data or
 * the server error once through the RequestCallback.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class SubmitOrderTask implements Runnable
{
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final String token;
    private final String orderId;
    private final String payType;
    private final String userId;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, token, order id, pay type, user id, sign, then callback, tag,
     * handler. The order id and user id are Strings here.
     */
    SubmitOrderTask(RequestManager aip, String sk, String soi, String syt, String sui, String si,
                    RequestCallback sca, Integer stg, Handler sh)
    {
        this.api = aip;
        this.token = sk;
        this.orderId = soi;
        this.payType = syt;
        this.userId = sui;
        this.sign = si;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run()
    {
        try
        {
            // The URL always comes from Config.RequestUrls.s_submitOrderPayInfo, and the result is
            // forwarded as an untyped Object.
            final Object data = api.helper.submitOrderPayInfo(Config.RequestUrls.s_submitOrderPayInfo, token, orderId, payType, userId, sign);
            // Success sends code 256 with a fixed message text.
            callback.dispatchRequest(256, "提交订单成功！", data, tag, handler);
        } catch (ServerException e)
        {
            e.printStackTrace();
            // A failure sends the exception's errorCode and message with null data. Exceptions
            // other than ServerException escape run without any callback.
            callback.dispatchRequest(e.errorCode, e.message, null, tag, handler);
        }
    }
}
