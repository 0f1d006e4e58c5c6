/*
 * Handler callback that keeps the fragment's cart count badge in step with the size of
 * buyRecordManager's item list, driven by message codes.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Handler;
import android.os.Message;

class CartCountCallback implements Handler.Callback {
    final BottomState1Fragment fragment;

    CartCountCallback(final BottomState1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 17792:
            case 17794:
                // Codes 17792 and 17794 show the badge with the item count only when the list is
                // non-empty; a null or empty list leaves the badge as it was.
                if (fragment.buyRecordManager.getItems() != null && fragment.buyRecordManager.getItems().size() > 0) {
                  fragment.countView.setAlpha(1.0f);
                  fragment.countView.setText(new StringBuilder(String.valueOf(fragment.buyRecordManager.getItems().size())).toString());
                }
                break;
            case 17793:
              // Code 17793 hides the badge by making it fully transparent and clearing its text.
              fragment.countView.setAlpha(0.0f);
              fragment.countView.setText("");
              break;
        }
        return false;
    }
}
