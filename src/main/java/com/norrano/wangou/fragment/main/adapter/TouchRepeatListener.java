/*
 * Turns a press on a quantity button into repeated steps. ACTION_DOWN sets pressed and starts a
 * new RepeatThread, and ACTION_UP or ACTION_CANCEL clears pressed so that the thread's loop ends.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.norrano.wangou.request.CartItem;

/**
 * 按下加减数量按钮响应事件
 */
class TouchRepeatListener implements View.OnTouchListener {
	boolean pressed = false;
	private RepeatThread repeatThread;
	final BuyNumberAdapter adapter;

	CartItem item;
	QuantityViewHolder holder;
	/**
	 * RepeatHandler reads this as the step kind: 1 increments, 2 decrements, and any other value
	 * does nothing.
	 */
	int position;

	public TouchRepeatListener(BuyNumberAdapter adapter, CartItem item,
			QuantityViewHolder holder, int position) {
		this.adapter = adapter;
		this.pressed = false;
		this.item = item;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean response = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 按下
			this.pressed = true;
			this.repeatThread = new RepeatThread(this);
			repeatThread.start();

			// Returning true for the down event lets this listener receive the later up or cancel
			// event of the same gesture.
			response = true;
			break;
		case MotionEvent.ACTION_UP:
			// 放开
			this.pressed = false;
			response = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			// 放开
			this.pressed = false;
			response = false;
			break;
		default:
			response = false;
			break;
		}

		return response;
	}
}
