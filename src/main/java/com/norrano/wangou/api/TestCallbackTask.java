/*
 * Passes one payload string to the helper's testCallback call on the test-callback URL; nothing is
 * returned, caught or dispatched.
 */
package com.norrano.wangou.api;

import com.norrano.wangou.config.Config;

class TestCallbackTask implements Runnable{

    final RequestManager manager;
    private final String payload;

    TestCallbackTask(RequestManager manager, String payload) {
        this.manager = manager;
        this.payload = payload;
    }

    @Override
    public void run() {
        manager.helper.testCallback(Config.RequestUrls.s_testCallback, payload);
    }
}
