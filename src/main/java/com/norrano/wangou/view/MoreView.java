package com.norrano.wangou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norrano.fengqiang.R;

/**
 * List footer shown while more pages can be loaded: a small spinner and "loading more" text.
 */
public class MoreView extends LinearLayout {

    public MoreView(Context context) {
        this(context, null);
    }

    public MoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_more, this, true);
    }
}
