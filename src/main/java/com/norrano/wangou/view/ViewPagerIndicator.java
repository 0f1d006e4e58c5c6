/*
 * A page indicator drawn as a row of LEN segments across the middle half of the measured width.
 * The segment at index current gets one color and the rest another. setLength stores the count and
 * requests a new layout, and setCurrentItem stores the selection and redraws. onMeasure records
 * the width that onDraw divides up.
 */
package com.norrano.wangou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerIndicator extends View {


    private int mWidth;
    private int mHeight;
    private int LEN;

    private int current;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing custom is drawn until a length and a non-zero width are known; until then, the
        // default View drawing is used.
        if(LEN > 0 && mWidth > 0) {
            //计算每个小块所占的宽度
            Paint paint = new Paint();

            // Each segment takes an equal share of half the width, starting a quarter of the way
            // in; for example, width 400 and LEN 4 give w = 50 and segments spanning x 100 to 300.
            int w = mWidth / 2 / LEN;

            int startX = mWidth / 4;

            for(int i = 0; i < LEN; i++) {
                int endX = startX + w;
                if(current == i) {
                    paint.setColor(Color.parseColor("#ff6600"));
                } else {
                    paint.setColor(Color.parseColor("#ededed"));
                }

                // The right edge is pulled in by the view height, leaving a gap of that size
                // between segments; with w 50 and height 8, each bar is 42 px wide.
                canvas.drawRect(new Rect(startX, 0, endX - getHeight(), getHeight()), paint);
                startX = endX;
            }
            return ;
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        if(specModeWidth == MeasureSpec.EXACTLY ) {
            mWidth = specSizeWidth;
        } else {
            // In non-exact modes the width falls back to the padding plus the current getWidth,
            // which is 0 before the first layout.
            int specWidth = getPaddingLeft() + getPaddingRight() + getWidth();
            if(specModeWidth == MeasureSpec.AT_MOST) {
                mWidth = Math.min(specWidth, specSizeWidth);
            } else {
                mWidth = specWidth;
            }
        }

        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        if(specModeHeight == MeasureSpec.EXACTLY) {
            mHeight = specSizeHeight;
        } else {
            // Height follows the same rule as width, using the vertical padding and the current
            // getHeight.
            int specHeight = getPaddingTop() + getPaddingBottom() + getHeight();
            if(specModeHeight == MeasureSpec.AT_MOST) {
                mHeight = Math.min(specHeight, specSizeHeight);
            } else {
                mHeight = specHeight;
            }
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setLength(int length) {
        this.LEN = length;
        // Triggers a new layout pass, after which the view redraws with the new segment count.
        requestLayout();
    }


    /**
     * A position outside 0 to LEN - 1 highlights no segment.
     */
    public void setCurrentItem(int position) {
        this.current = position;
        invalidate();
    }
}
