/*
 * When run, turns the popup's close view into a continue button with its own image and an
 * animation loaded through the popup's context.
 */
package com.norrano.wangou.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norrano.wangou.R;

class LoadingImageRunnable implements Runnable {
    final CountdownPopup owner;

    LoadingImageRunnable(CountdownPopup owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Both INVISIBLE and GONE skip the swap, as after a tap when the press listener has
        // already hidden the close view.
        if (owner.closeView.getVisibility() != View.VISIBLE) {
            return;
        }
        owner.closeView.setImageResource(R.drawable.splash_continue);
        Animation animation = AnimationUtils.loadAnimation(owner.context, R.anim.splash_btn_continue);
        owner.closeView.startAnimation(animation);
    }
}
