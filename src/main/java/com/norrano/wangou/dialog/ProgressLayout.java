/*
 * A FrameLayout that reads how many spots to show from its XML attributes, falling back to five.
 */
package com.norrano.wangou.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.norrano.fengqiang.R;

class ProgressLayout extends FrameLayout {
    private static final int DEFAULT_SPOT_COUNT = 5;

    private int spotCount;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, 0);
    }

    /**
     * defStyleRes reaches only the attribute lookup; the superclass gets the three-argument form.
     */
    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray arr = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.Dialog, defStyleAttr, defStyleRes);
        // Reads index 3 of the Dialog styleable as an int; when the attribute is absent the
        // default 5 is used.
        spotCount = arr.getInt(3, DEFAULT_SPOT_COUNT);
        // The TypedArray is recycled right after reading, so it must not be touched afterwards.
        arr.recycle();
    }

    public int getSpotCount() {
        return spotCount;
    }
}
