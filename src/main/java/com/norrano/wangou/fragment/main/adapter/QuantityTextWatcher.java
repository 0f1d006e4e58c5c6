/*
 * Checks the quantity typed into a cart row and reports it through the BuyNumberAdapter's
 * QuantityListener. Empty text or 0 is reported as 1, and a value above the goods' remaining stock
 * is reported as that stock. Each such correction also posts a message carrying the edit text to
 * the adapter's handler, delayed by 2000ms.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.norrano.wangou.request.CartItem;

/**
 * 文本输入监控
 * 
 */
class QuantityTextWatcher implements TextWatcher {
    private QuantityViewHolder holder;
    final BuyNumberAdapter adapter;

    public QuantityTextWatcher(BuyNumberAdapter adapter, QuantityViewHolder holder) {
	this.adapter = adapter;
	this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
	// The edit text carries its row position as an Integer tag; a position equal to the list size
	// has no item, so it is skipped.
	int position = (Integer) holder.quantityEdit.getTag();
	if (adapter.goods.size() == position) {
	    return;
	}
	CartItem item = adapter.goods.get(position);
	Log.d("mybanner", "afterTextChanged:" + s.toString() + "[" + item.getGoods().getGoodsName() + "]");
	
	String text = s.toString();
	if (!TextUtils.isEmpty(text)) {
	    // Text that Integer.valueOf cannot parse, such as a number too large for an int, is
	    // dropped with no callback.
	    try {
		int numValue = Integer.valueOf(text);
		
		// Text that already equals the item's count gives no callback, for example when the count
		// is written back into the field.
		if (numValue != item.getCount()) {
		    Log.d("mybanner", "numValue=" + numValue);
		    if (numValue == 0) { // 数量为0时，自动回退为1
			if (adapter.listener != null) {
			    adapter.listener.onQuantityChanged(item, 1);
			}

			Message message = new Message();
			message.what = 1;
			message.obj = holder.quantityEdit;
			// Removing a pending message of the same kind first leaves only the latest correction
			// due; empty text and 0 use kind 1, and over-stock uses kind 2.
			if (adapter.handler.hasMessages(1)) {
			    adapter.handler.removeMessages(1);
			}
			adapter.handler.sendMessageDelayed(message, 2000L);
		    } else if (numValue > item.getGoods().getRemain()) {// 当前数量大于库存，减至库存量
			// E.g. typing 120 when 100 remain reports 100.
			int stock = item.getGoods().getRemain();

			if (adapter.listener != null) {
			    adapter.listener.onQuantityChanged(item, stock);
			}

			Message message = new Message();
			message.what = 2;
			message.obj = holder.quantityEdit;
			if (adapter.handler.hasMessages(2)) {
			    adapter.handler.removeMessages(2);
			}
			adapter.handler.sendMessageDelayed(message, 2000L);
		    } else {
			if (adapter.listener != null) {
			    adapter.listener.onQuantityChanged(item, numValue);
			}
		    }
		}

	    } catch (NumberFormatException e) {
		// 数量输入非法
	    }
	} else {// 数量输入为空时，自动回退为1
	    if (adapter.listener != null) {
		adapter.listener.onQuantityChanged(item, 1);
	    }

	    Message message = new Message();
	    message.what = 1;
	    message.obj = holder.quantityEdit;

	    if (adapter.handler.hasMessages(1)) {
		adapter.handler.removeMessages(1);
	    }
	    adapter.handler.sendMessageDelayed(message, 2000L);
	}
    }

}
