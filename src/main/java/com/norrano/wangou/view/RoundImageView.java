package com.norrano.wangou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norrano.fengqiang.R;

/**
 * ImageView drawn inside a circle (type 0, the default) or a rectangle with rounded corners of
 * borderRadius (type 1). The src attribute sets the image like android:src.
 */
public class RoundImageView extends ImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type;
    private float borderRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        try {
            borderRadius = a.getDimension(R.styleable.RoundImageView_borderRadius,
                    10 * getResources().getDisplayMetrics().density);
            type = a.getInt(R.styleable.RoundImageView_type, TYPE_CIRCLE);
            int src = a.getResourceId(R.styleable.RoundImageView_src, 0);
            if (src != 0) {
                setImageResource(src);
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        clipPath.reset();
        if (type == TYPE_ROUND) {
            bounds.set(0, 0, w, h);
            clipPath.addRoundRect(bounds, borderRadius, borderRadius, Path.Direction.CW);
        } else {
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
