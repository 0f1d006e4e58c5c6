/*
 * A countdown view that draws minutes, seconds and hundredths itself on the canvas, separated by
 * two-dot colons, and shows a calculating message once time runs out or is too short. setStartTime
 * starts a java.util.Timer that subtracts 51 from mTime every 51 ms on a background thread and
 * calls postInvalidate. onDraw then re-derives the digits from mTime on each frame.
 * setStartTimeByShowText runs the same countdown but keeps the canvas drawing off and shows text
 * only. Detaching cancels a running timer and marks it paused, and reattaching restarts it from
 * the remaining mTime in the same mode.
 */
package com.norrano.wangou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norrano.fengqiang.R;
import com.norrano.wangou.manager.ShopManager;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class TimerTextView extends TextView {
    /**
     * Remaining time in ms; the timer thread writes it and onDraw reads it on the UI thread.
     */
    long mTime;
    Timer timer;
    private Paint pbg;
    private int viewX;
    private float density;
    OnCountDownListener listener;
    /**
     * Set for screens at most 1280 px high with a density of at most 2; onDraw then adds 7 px
     * between the digit groups.
     */
    private boolean isClacuflag = false;
    /**
     * Set when the countdown reaches zero; onDraw then shows the calculating text instead of
     * digits.
     */
    boolean isCalcu = false;
    private boolean isWhiteColor = false;
    /**
     * While set, onDraw draws only the TextView's own text and none of the countdown.
     */
    private boolean isClearCancvs = false;
    /**
     * Set when the start time is under 100 ms; onDraw then shows only the calculating text.
     */
    private boolean isComputer = false;

    /**
     * Set by setStartOnlyTime; it suppresses the calculating text, so after zero only the emptied
     * TextView text remains.
     */
    private boolean isShowCalcuFlag = false;
    private boolean isShowTextTimer = false;
    /**
     * Set by onDetachedFromWindow only when a timer was running, so onAttachedToWindow restarts
     * only those countdowns.
     */
    private boolean isTimerPaused = false;

    public TimerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int[] location = new int[2];
        getLocationOnScreen(location);
        viewX = (int) getX();
        int height = ShopManager.getInstance().getScreenHeight();
        density = ShopManager.getInstance().getScreenDensity();
        isClacuflag = (height <= 1280) && density <= 2;
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerTextView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(isClearCancvs) {
            return ;
        }
        // Splits mTime into parts; for example, 125430 ms gives hour 0, minute 2, second 5 and
        // millise 43 (hundredths). Hours are computed but not drawn, so the minute field shows
        // only the part below one hour.
        long hour = mTime / 1000 / 3600;
        long minute = (mTime - hour * 3600 * 1000) / 1000 / 60;
        long second = ((mTime - hour * 3600 * 1000) - minute * 60 * 1000) / 1000;
        long millise = ((mTime - hour * 3600 * 1000) - minute * 60 * 1000 - second * 1000) / 10;
        // The text size is five sixths of the view height minus 4 px; the dot positions and digit
        // offsets below are multiples of it, so the drawing scales with the view height.
        float size = (getHeight() - 4) * 5 / 6.0f;
        float paddingleft = isClacuflag ? 7 : 0;

        if (pbg == null) {
            pbg = new Paint();
            pbg.setColor(Color.parseColor("#db3652"));
            pbg.setAntiAlias(true);
            pbg.setStyle(Paint.Style.FILL);
        }
        if (isWhiteColor) {
            // Once white is requested, the paint stays white, because the first color is set only
            // when the paint is created.
            pbg.setColor(Color.parseColor("#ffffff"));
        }
        pbg.setTextSize(size);
        DecimalFormat decimalFormat = new DecimalFormat("00");
        String m = decimalFormat.format(minute);
        String s = decimalFormat.format(second);
        String ms = decimalFormat.format(millise);

        float x = viewX;
        float y = size + 12;
        //绘制时间

        if(isComputer) {
            if(!isShowCalcuFlag) {
                pbg.setTextSize(size / 2);
                setTextSize(getResources().getDimension(R.dimen.font_14));
                setPadding(0, 18, 0, 0);
                setText("正在计算中...");
            }
            return ;
        }
        if (isCalcu) {
            if(!isShowCalcuFlag) {
                pbg.setTextSize(size / 2);
                setTextSize(getResources().getDimension(R.dimen.font_14));
                setPadding(0, 18, 0, 0);
                setText("正在计算中...");
            }
        } else {
            //绘制第一个时间点
            float y1 = 3 * size / 6 + 2;
            float y2 = 5 * size / 6 + 2;
            // The colon dots sit between the digit groups, the first at 1.2 times size and the
            // second at 2.45 times size, shifted by paddingleft once and twice to match the digit
            // offsets.
            float startx = size * 1.2f + paddingleft;
            canvas.drawCircle(startx, y1, size / 18, pbg);
            canvas.drawCircle(startx, y2, size / 18, pbg);
            //绘制第二个时间点
            float startx2 = size * 2.45f + paddingleft * 2;
            canvas.drawCircle(startx2, y1, size / 18, pbg);
            canvas.drawCircle(startx2, y2, size / 18, pbg);
            // The digit groups start at 0, 1.25 and 2.5 times size plus paddingleft steps, each
            // with a 2 px margin, on a baseline at size plus 2.
            canvas.drawText(m, 0 + 2, size + 2, pbg);
            canvas.drawText(s, size * 1.25f + 2 + paddingleft, size + 2, pbg);
            canvas.drawText(ms, size * 2.5f + 2 + paddingleft * 2, size + 2, pbg);
        }
    }

    /**
     * Hides the countdown drawing without stopping the timer; the next setStartTime clears the
     * flag again.
     */
    public void clearCancvs() {
        isClearCancvs = true;
        postInvalidate();
    }

    public void setTimerColorWhite() {
        isWhiteColor = true;
    }

    public void setStartTime(long time) {
        // Resets the text, padding and every mode flag except isShowCalcuFlag and isWhiteColor, so
        // the view can be reused for a new countdown.
        setTextSize(getResources().getDimension(R.dimen.font_10));
        setPadding(0, 0, 0, 0);
        setText("");
        isClearCancvs = false;
        isCalcu = false;
        isComputer = false;
        isShowTextTimer = false;
        // Times under 100 ms skip the timer and only show the calculating text; mTime keeps its
        // previous value in that case.
        if(time < 100) {
            isComputer = true;
            postInvalidate();
            return ;
        }
        this.mTime = time;
        // Any running countdown is cancelled first so that only one timer decrements mTime.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                // Each tick removes 51 ms to match the 51 ms period; the first tick comes 100 ms
                // after scheduling.
                mTime -= 51;
                // At zero or below, the task cancels itself and the timer, calls the listener on
                // this background thread, and then sets isCalcu so that the final redraw shows the
                // calculating text.
                if (mTime <= 0) {
                    cancel();
                    timer.cancel();
                    timer = null;
                    if(listener != null) {
                        listener.finish();
                    }
                    isCalcu = true;
                }
                postInvalidate();

            }
        };
        timer.schedule(timerTask, 100, 51);

    }

    public void setStartOnlyTime(long time) {
        // Nothing in this class clears this flag, so it stays in effect for later countdowns on
        // this view.
        isShowCalcuFlag = true;
        setStartTime(time);
    }

    public void setStartTimeByShowText(long time) {
        // Shows the calculating text in gray while canvas drawing stays off. The countdown below
        // only keeps mTime current, and reaching zero neither calls the listener nor sets isCalcu.
        setTextSize(getResources().getDimension(R.dimen.font_14));
        setTextColor(getResources().getColor(R.color.main_textcolor_gray6));
        setPadding(0, 0, 0, 0);
        setText("正在计算中...");

        isClearCancvs = true;
        isShowTextTimer = true;
        postInvalidate();
        if(time < 100) {
            return;
        }
        this.mTime = time;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                mTime -= 51;
                if (mTime <= 0) {
                    cancel();
                    timer.cancel();
                    timer = null;
                }
                postInvalidate();
            }
        };
        timer.schedule(timerTask, 100, 51);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts in the mode the view was in, from the remaining mTime, so time spent detached
        // is not subtracted.
        if (isTimerPaused) {
            isTimerPaused = false;
            if (isShowTextTimer) {
                setStartTimeByShowText(mTime);
            } else {
                setStartTime(mTime);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the timer thread from posting redraws while the view is off
        // screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
            isTimerPaused = true;
        }
        super.onDetachedFromWindow();
    }

    public void setOnCountDownListener(OnCountDownListener listener ){
        this.listener = listener;
    }

    public interface OnCountDownListener {
        void finish();
    }
}
