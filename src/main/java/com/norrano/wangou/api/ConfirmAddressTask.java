/*
 * Sends one confirm-address request for an order. run() passes the stored order, user and address
 * ids and the receiver's name and phone to service.helper.confirmAddress, using the
 * confirm-address URL from Config.RequestUrls. The callback then gets code 256, a fixed success
 * message and the helper's result. On a ServerException it gets that exception's errorCode and
 * message with a null result instead. The tag and handler are passed through unchanged.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

/**
* @Description:确认订单的收货地址
 */
class ConfirmAddressTask implements Runnable{

    private final long userId, orderId, addressId;
    private final String receiverName, receiverPhone;
    private final RequestCallback callback;
    private final Handler handler;
    private final Integer tag;
    final RequestManager service;
    ConfirmAddressTask(RequestManager service, long orderId, long userId,
    		long addressId, String receiverName, String receiverPhone, RequestCallback callback,
                       Integer tag, Handler handler){
        this.service = service;
        this.orderId = orderId;
        this.userId = userId;
        this.addressId = addressId; 
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }
    @Override
    public void run() {
        try {
        	Object object = service.helper.confirmAddress(Config.RequestUrls.s_confirmAddress, orderId, userId, addressId, receiverName, receiverPhone);
            callback.dispatchRequest(256, "确认收货地址成功！", object, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught here; any other exception ends run() without a
            // callback.
            callback.dispatchRequest(e.errorCode, e.message, null, tag, handler);
        }
    }
}
