/*
 * Runs the popup's open sequence on a tap: the loading image switches and scales up at once, and
 * two posted runnables fill the progress bar at 350 ms and start the countdown at 500 ms.
 */
package com.norrano.wangou.dialog;

import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.norrano.wangou.R;

class PressAnimationClickListener implements View.OnClickListener {
    final CountdownPopup owner;

    PressAnimationClickListener(CountdownPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.loadingView.setImageResource(R.drawable.splash_opened);
        // Grows from 30% to full size about the centre over 200 ms; fill-after keeps the final
        // scale.
        ScaleAnimation animation = new ScaleAnimation(0.3F, 1.0F, 0.3F, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(200L);
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateInterpolator());
        owner.loadingView.startAnimation(animation);

        new Handler().postDelayed(new ProgressResetRunnable(this), 350L);
        new Handler().postDelayed(new CountdownStartRunnable(this), 500L);
        // The animation is cleared before hiding so a later LoadingImageRunnable finds the view
        // not visible and does nothing.
        owner.closeView.setAnimation(null);
        owner.closeView.setVisibility(View.INVISIBLE);
    }
}
