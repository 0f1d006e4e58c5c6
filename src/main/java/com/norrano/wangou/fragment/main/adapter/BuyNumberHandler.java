/*
 * Corrects a quantity field on the main thread; each message carries the field in obj. What 1
 * restores the cart item's count when the field is empty or reads as zero, and what 2 writes the
 * goods' remaining amount into it. The row is found through the position held in the field's tag.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.norrano.wangou.request.CartItem;

class BuyNumberHandler extends Handler {

    final BuyNumberAdapter adapter;

    BuyNumberHandler(BuyNumberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                Log.d("mybanner", msg.toString());
                EditText editText = (EditText) msg.obj;
                // The tag is the row position set by getView; the bounds check skips a field whose
                // row is gone after setGoods shrank the list.
                Integer position = (Integer) editText.getTag();
                if (position < this.adapter.goods.size() && position >= 0) {
                    CartItem item = this.adapter.goods.get(position);
                    // Empty input, such as after every digit is deleted, is replaced by the stored
                    // count, for example 3.
                    if (TextUtils.isEmpty(editText.getText())) {
                        editText.setText(item.getCount() + "");
                        // Moves the cursor to the end after rewriting, so further typing appends.
                        editText.setSelection(editText.getText().length());
                    } else {
                        try {
                            // Text that is not a number, or is beyond int range such as
                            // 9999999999, throws and is left as typed.
                            int input = Integer.valueOf(editText.getText().toString());
                            // Only a value of zero is reset, so 0 or 00 becomes the count;
                            // negative numbers and large numbers stay as entered.
                            if (input == 0) {
                                editText.setText(item.getCount() + "");
                                editText.setSelection(editText.getText().length());
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
            break;
            case 2: {
                EditText editText = (EditText) msg.obj;
                Integer position = (Integer) editText.getTag();
                if (position < this.adapter.goods.size() && position >= 0) {
                    CartItem item = this.adapter.goods.get(position);
                    // Overwrites whatever was typed with the goods' remain, for example 120.
                    editText.setText(item.getGoods().getRemain() + "");
                    editText.setSelection(editText.getText().length());
                }
            }
            break;
            default:
                break;
        }
    }
}
