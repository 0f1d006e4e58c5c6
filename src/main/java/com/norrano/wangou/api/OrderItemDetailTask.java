/*
 * Requests the detail of one order item, identified by an order id and an order item id, when run.
 * It passes the outcome to a RequestCallback together with the stored request code and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class OrderItemDetailTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final long orderId;
    private final long orderItemId;

    /**
     * Both ids are longs and are stored unchanged. The helper receives orderId first, then
     * orderItemId.
     */
    OrderItemDetailTask(RequestManager apiClient, long orderId, long orderItemId, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.orderId = orderId;
        this.orderItemId = orderItemId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object bean = apiClient.helper.requestOrderItemDetail(Config.RequestUrls.s_orderItemDetail, this.orderId, this.orderItemId);
            // Success is code 0x100 with the message "yes" and the helper's result as data.
            callback.dispatchRequest(0x100, "yes", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. Its code and message go out with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
