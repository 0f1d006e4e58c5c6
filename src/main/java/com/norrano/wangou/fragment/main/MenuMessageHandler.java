/*
 * Updates the menu's cart badge from cart messages, either showing the item count or hiding and
 * emptying the badge.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.request.CartItem;

import java.util.List;

class MenuMessageHandler implements Handler.Callback {
    final MenuFragment fragment;

    MenuMessageHandler(MenuFragment fragment) {
        this.fragment = fragment;
    }

    public boolean handleMessage(Message msg) {

        switch (msg.what) {

            case 17792:
            case 17794:
                List<CartItem> count = fragment.menuManager.getItems();
                // A null or empty item list leaves the badge as it was; with three items the badge
                // becomes visible and shows "3".
                if (count != null && count.size() > 0) {
                    fragment.countText.setAlpha(1);
                    fragment.countText.setText(count.size() + "");
                }
                break;
            case 17793:
                fragment.countText.setAlpha(0);
                fragment.countText.setText("");
                break;
        }
        return false;
    }
}
