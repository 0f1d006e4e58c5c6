/*
 * Touch listener on IndexFragment's scroll view: each ACTION_MOVE posts a message with what 1 to
 * scrollHandler, delayed by one second, and returning false lets the ScrollView still scroll.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
    final IndexFragment fragment;

    ScrollTouchListener(final IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case 2 /* ACTION_MOVE */:
                Message message = new Message();
                message.what = 1;
                fragment.scrollHandler.sendMessageDelayed(message, 1000L);
                break;
        }
        return false;
    }
}
