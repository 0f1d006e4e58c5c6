/*
 * Replays a group of animators together in a loop. Each time an AnimatorSet ends, this listener
 * builds a new set of the same animators and starts it, until stop is called.
 */
package com.norrano.wangou.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class LoopAnimatorListener extends AnimatorListenerAdapter {
    private boolean cancelled = false;
    private Animator[] animators;

    public LoopAnimatorListener(Animator[] animators) {
        this.animators = animators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            playLoop();
        }
    }

    public void start() {
        playLoop();
    }

    public void stop() {
        // Only blocks the next round; the running set still finishes. The flag never resets, so
        // calling start after stop plays one round.
        cancelled = true;
    }

    private void playLoop() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(this);
        set.start();
    }
}
