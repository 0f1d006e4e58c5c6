/*
 * Removes a finished explosion animator from the ExplosionField's mExplosions collection when its
 * animation ends, so the field stops holding it.
 */
package com.norrano.wangou.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExplosionEndListener extends AnimatorListenerAdapter {
    final ExplosionField explosionField;

    ExplosionEndListener(ExplosionField explosionField) {
        this.explosionField = explosionField;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        explosionField.mExplosions.remove(animation);
    }
}
