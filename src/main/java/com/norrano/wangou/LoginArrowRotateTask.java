/*
 * A Runnable that opens the login history popup and turns the dropdown arrow to point the other
 * way.
 */
package com.norrano.wangou;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

class LoginArrowRotateTask implements Runnable {
    final LoginActivity activity;
    private final View anchor;
    private final int[] location;

    LoginArrowRotateTask(LoginActivity activity, View anchor, int[] location) {
        this.activity = activity;
        this.anchor = anchor;
        this.location = location;
    }

    @Override
    public void run() {
        RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        // fillAfter holds the 180 degree turn until the dismiss listener turns the arrow back.
        animation.setFillAfter(true);
        activity.dropdownButton.startAnimation(animation);

        // location[1] is used as a y coordinate. For example, 300 plus a phone field height of 120
        // places the popup at y 420, one field height lower.
        activity.historyPopup.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, 0, location[1] + activity.phoneInput.getHeight());
    }
}
