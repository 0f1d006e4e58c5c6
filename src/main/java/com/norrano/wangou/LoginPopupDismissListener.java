/*
 * When the history popup closes, turns the dropdown arrow back from 180 to 0 degrees and records
 * when the close happened.
 */
package com.norrano.wangou;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;

class LoginPopupDismissListener implements PopupWindow.OnDismissListener {
    final LoginActivity activity;

    LoginPopupDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        animation.setFillAfter(true);
        activity.dropdownButton.startAnimation(animation);
        // The dismissal time, in milliseconds since the epoch, overwrites the previous value of
        // activity.lastClickTime.
        activity.lastClickTime = System.currentTimeMillis();
    }
}
