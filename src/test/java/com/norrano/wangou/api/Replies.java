package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.upload.RequestCallback;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A RequestCallback that keeps the replies that the task threads hand back, for a test to wait on. */
class Replies implements RequestCallback {
	static class Reply {
		int state;
		String msg;
		Object data;
		Integer type;
		Thread thread;
	}

	private final LinkedBlockingQueue<Reply> queue = new LinkedBlockingQueue<Reply>();

	@Override
	public void dispatchRequest(int state, String msg, Object data, Integer type, Handler handler) {
		Reply r = new Reply();
		r.state = state;
		r.msg = msg;
		r.data = data;
		r.type = type;
		r.thread = Thread.currentThread();
		queue.add(r);
	}

	Reply next() throws InterruptedException {
		Reply r = queue.poll(20, TimeUnit.SECONDS);
		if (r == null) {
			throw new AssertionError("no reply");
		}
		return r;
	}
}
