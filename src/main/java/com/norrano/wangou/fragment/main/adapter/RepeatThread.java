/*
 * While the button stays pressed, sends a message every 200ms to a RepeatHandler; the handler is
 * created in a field initializer, so it is bound to the looper of the thread that constructs this
 * object.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.os.Handler;

/**
 * 持续操作线程，循环发送处理Item数量增减请求，直到按键事件为UP
 */
class RepeatThread extends Thread {
    Handler handler = new RepeatHandler(this);
    final TouchRepeatListener touchListener;

    RepeatThread(TouchRepeatListener touchListener) {
	super();
	this.touchListener = touchListener;
    }

    @Override
    public void run() {
	while (touchListener.pressed) {
	    try {
		handler.sendEmptyMessage(1);
		Thread.sleep(200);
	    } catch (InterruptedException e) {
		e.printStackTrace();
	    }
	}
    }
}
