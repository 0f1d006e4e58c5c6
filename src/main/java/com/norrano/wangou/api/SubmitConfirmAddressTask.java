/*
 * Submits a confirmed delivery address for an order. run() passes the user id as a String together
 * with the order, address and shop ids and the receiver's name and phone to
 * service.helper.submitConfirmAddress, using the URL from Config.RequestUrls. On success the
 * callback gets code 256, message "yes" and the helper's result. A ServerException sends its
 * errorCode and message with a null result instead, and tag and handler are handed through
 * unchanged.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

/**
* @Description:提交确认的收货地址
 */
class SubmitConfirmAddressTask implements Runnable{

    private final String userId;
    private final long shopId,addressId,orderId;
    private final String receiverName, receiverPhone;
    private final RequestCallback callback;
    private final Handler handler;
    private final Integer tag;
    final RequestManager service;
    SubmitConfirmAddressTask(RequestManager service, String userId, long orderId, long addressId, 
    					long shopId, String receiverName, String receiverPhone, RequestCallback callback,
                       Integer tag, Handler handler){
        this.service = service;
        this.userId = userId;
        this.orderId = orderId;
        this.addressId = addressId;
        this.shopId = shopId; 
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
        	Object object = service.helper.submitConfirmAddress(Config.RequestUrls.s_submitConfirmAddress, userId, orderId, addressId, shopId, receiverName, receiverPhone);
            callback.dispatchRequest(256, "yes", object, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught; any other exception from the helper leaves run()
            // without reaching the callback.
            callback.dispatchRequest(e.errorCode, e.message, null, tag, handler);
        }
    }
}
