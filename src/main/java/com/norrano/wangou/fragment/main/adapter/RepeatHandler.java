/*
 * Applies one step of a held plus or minus button on the thread whose looper it is bound to. The
 * step is chosen by TouchRepeatListener.position and not by the message code: 1 increments while
 * the count is below the remaining stock, and 2 decrements while the count is above 1. Either one
 * then writes the new count into the row's edit text.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.os.Handler;
import android.os.Message;

/**
 * 重复操作消息处理
 */
class RepeatHandler extends Handler {
	final RepeatThread repeatThread;

	RepeatHandler(RepeatThread repeatThread) {
		this.repeatThread = repeatThread;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (repeatThread.touchListener.position) {
		case 1:
			if (repeatThread.touchListener.item.getCount() < repeatThread.touchListener.item
					.getGoods().getRemain()) {

				repeatThread.touchListener.adapter.listener
						.onQuantityIncreased(repeatThread.touchListener.item);

				repeatThread.touchListener.holder.quantityEdit
						.setText(repeatThread.touchListener.item.getCount()
								+ "");
			}
			break;
		case 2:
			if (repeatThread.touchListener.item.getCount() > 1) {
				repeatThread.touchListener.adapter.listener
						.onQuantityDecreased(repeatThread.touchListener.item);

				repeatThread.touchListener.holder.quantityEdit
						.setText(repeatThread.touchListener.item.getCount()
								+ "");

			}
			break;
		default:
			break;
		}
	}
}
