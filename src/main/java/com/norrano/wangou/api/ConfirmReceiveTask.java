/*
 * Sends one confirm-receipt request for an order. run() gives service.helper.confirmReceiveLucky
 * the order and user ids with the receiver's name and phone, but no address id, using the URL from
 * Config.RequestUrls. On success the callback gets code 256, a fixed message and the helper's
 * result. A ServerException instead sends its errorCode and message with a null result, and the
 * tag and handler are handed on unchanged.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

/**
* @Description:确认收货
 */
class ConfirmReceiveTask implements Runnable{

    private final long userId, orderId;
    private final String receiverName, receiverPhone;
    private final RequestCallback callback;
    private final Handler handler;
    private final Integer tag;
    final RequestManager service;
    ConfirmReceiveTask(RequestManager service, long orderId, long userId, String receiverName,
                         String receiverPhone, RequestCallback callback,
                       Integer tag, Handler handler){
        this.service = service;
        this.orderId = orderId;
        this.userId = userId;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }
    @Override
    public void run() {
        try {
        	Object object = service.helper.confirmReceiveLucky(Config.RequestUrls.s_confirmReceiveLucky, orderId, userId, receiverName, receiverPhone);
            callback.dispatchRequest(256, "确认收货！", object, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, tag, handler);
        }
    }
}
