/*
 * Handler tied to the discovery fragment; its handleMessage only runs the base Handler's handling,
 * so messages have no effect.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

class DiscoveryHandler extends Handler {

    final DiscoveryFragment fragment;

    DiscoveryHandler(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
