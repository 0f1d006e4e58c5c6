/*
 * Maps time to progress with two square-root halves, fast at both ends and slowest near the
 * middle: t 0.125 gives 0.25, t 0.5 gives 0.5, and t 0.875 gives 0.75.
 */
package com.norrano.wangou.dialog;

import android.view.animation.Interpolator;

class SqrtInterpolator implements Interpolator {
    private static double exponent = 0.5;

    @Override
    public float getInterpolation(float t) {
        if (t < 0.5) {
            return (float) Math.pow(t * 2, exponent) * 0.5f;
        } else {
            return (float) Math.pow((1.0f - t) * 2, exponent) * -0.5f + 1.0f;
        }
    }


}
