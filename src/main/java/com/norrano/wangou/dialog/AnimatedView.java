/*
 * A View whose x position is animated as a fraction of a pixel range, through xFactor accessors
 * that are looked up by name.
 */
package com.norrano.wangou.dialog;

import android.content.Context;
import android.view.View;

class AnimatedView extends View {
    private int range;

    public AnimatedView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public float getXFactor() {
        return getX() / range;
    }

    @SuppressWarnings("unused")
    public void setXFactor(float factor) {
        setX(range * factor);
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getRange() {
        return range;
    }
}
