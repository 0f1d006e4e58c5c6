/*
 * Passes one payload string to the helper's testPayCall call on the test-pay-call URL. A
 * ServerException is only printed; there is no callback or handler, so the caller learns nothing
 * of the outcome.
 */
package com.norrano.wangou.api;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;

class TestPayCallTask implements Runnable{

    final RequestManager manager;
    private final String payload;

    TestPayCallTask(RequestManager manager, String payload) {
        this.manager = manager;
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            manager.helper.testPayCall(Config.RequestUrls.s_testPayCall, payload);
        } catch (ServerException e) {
            e.printStackTrace();
        }
    }
}
