/*
 * Second delayed step of the press sequence: hides both side images, brings the popup's content
 * layout in at once, and hands the countdown view a 2000 ms time and the popup's countdown
 * listener.
 */
package com.norrano.wangou.dialog;

import android.view.View;

class CountdownStartRunnable implements Runnable {
    final PressAnimationClickListener owner;

    CountdownStartRunnable(PressAnimationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.rightImage.setVisibility(View.GONE);
        owner.owner.leftImage.setVisibility(View.GONE);
        owner.owner.animateIn(owner.owner.contentLayout, 0L);
        owner.owner.countdownView.setStartOnlyTime(2000L);
        owner.owner.countdownView.setOnCountDownListener(owner.owner.countdownListener);
        // INVISIBLE keeps the bar's space in the layout.
        owner.owner.progressBar.setVisibility(View.INVISIBLE);
    }
}
