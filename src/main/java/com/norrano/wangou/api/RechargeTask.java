/*
 * Runnable that submits a recharge for a user with a long amount, a pay type and a sign through
 * the helper's recharge call, then reports the helper's data or the server error through the
 * RequestCallback, along with the caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class RechargeTask implements Runnable
{
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final long userId;
    private final String token;
    private final long amount;
    private final String payType;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, user id, token, amount, pay type, sign, callback, tag, handler.
     * Both the user id and the amount are longs.
     */
    RechargeTask(RequestManager aip, long sd, String str, long sp, String sst, String ss, RequestCallback sca, Integer stg,
                    Handler sh)
    {
        this.api = aip;
        this.userId = sd;
        this.token = str;
        this.amount = sp;
        this.payType = sst;
        this.sign = ss;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run()
    {
        try
        {
            // The amount is passed as stored. No range or sign check happens here.
            final Object data = api.helper.recharge(Config.RequestUrls.s_recharge, userId, token, amount, payType, sign);
            // Success sends code 256 with a fixed message text instead of "yes".
            callback.dispatchRequest(256, "提交订单成功！", data, tag, handler);
        } catch (ServerException e)
        {
            e.printStackTrace();
            // A failure uses the exception's errorCode and message and sends null data.
            callback.dispatchRequest(e.errorCode, e.message, null, tag, handler);
        }
    }
}
