/*
 * A vertical announcement ticker. setMarqueeData stores a list of winner records, and setText, run
 * again every 3000 ms through a Handler, formats the next record into HTML text. The current text
 * slides up and fades out over 200 ms. When that ends, the animator callback swaps in the new text
 * and slides it up from below while it fades in. Each record's activity id is stored as the view's
 * tag for click handling. The Handler loop stops on detach and resumes on attach once data has
 * been set.
 */
package com.norrano.wangou.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norrano.fengqiang.R;
import com.norrano.wangou.bean.SpeakerBean.SpeakerList;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * 上下滚动的textview
 *
 */
public class UpMarqueeTextView extends TextView implements Animator.AnimatorListener {

    /**
     * Position of the next record to show; it wraps to 0 when it passes the end of the list.
     */
    private int index = 0;
    private static final int MSG_WHAT = 10086;
    private String[] names;

    /**
     * Created without a Looper, so it runs on the thread that builds the view; setText and the
     * animations start there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT) {
                setText();
            }
        }
    };

    public void setMarqueeMsg(String[] names) {
        this.names = names;
    }

    public UpMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpMarqueeTextView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Keeps the current height, which serves as the slide distance when each animator set is
        // first built.
        height = getHeight();
    }

    private float height;

    private static final int ANIMATION_DURATION = 200;
    private AnimatorSet mAnimatorStartSet;
    private AnimatorSet mAnimatorEndSet;

    /**
     * 旧文字移出的动画
     */
    private void initStartAnimation() {

        // Moves up by one view height while fading to transparent, so the old text leaves through
        // the top edge.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "translationY", 0, -height);
        ObjectAnimator transAlp1 = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.0f);

        mAnimatorStartSet = new AnimatorSet();
        mAnimatorStartSet.play(animator1).with(transAlp1);
        mAnimatorStartSet.setDuration(ANIMATION_DURATION);
        // Only the exit set has this listener; its end triggers the text swap and the entry set.
        mAnimatorStartSet.addListener(this);
    }

    /**
     * 新文字移入的动画
     */
    private void initEndAnimation() {
        // Starts one height below the resting place and ends at translation 0 and full opacity.
        ObjectAnimator animator11 = ObjectAnimator.ofFloat(this, "translationY", height, 0);
        ObjectAnimator transAlp11 = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1f);
        mAnimatorEndSet = new AnimatorSet();
        mAnimatorEndSet.play(animator11).with(transAlp11);
        mAnimatorEndSet.setDuration(ANIMATION_DURATION);
    }


    private List<SpeakerList> mDataText;

    private boolean mStarted;

    public void setMarqueeData(List<SpeakerList> data) {
        mDataText = data;
        mStarted = true;
        setText();
    }

    private String mText = "";

    final void setText() {

        // With no data, it reloads the list from ShopManager and shows nothing this round; the
        // reloaded list is used from the next tick.
        if (mDataText == null || mDataText.isEmpty()) {
            mDataText = ShopManager.getInstance().getSpeakerList();
        } else {
            // Wraps before reading, so with 3 records index runs 0, 1, 2, 0 and so on.
            if (index >= mDataText.size()) {
                index = 0;
            }
            if (index >= 0 && index < mDataText.size()) {
                int indx = index % mDataText.size();
                SpeakerList str = mDataText.get(indx);
                String prizeName = str.getName();
                long actId = str.getActId();
                String goodsName = str.getGoodsname();
                long date = str.getDate();
                index++;
                // The prize name is wrapped in a font tag whose color attribute is the integer
                // returned by getColor; Html.fromHtml parses the whole string once the exit
                // animation ends.
                String nameStr = "<font color=\"" + getResources().getColor(R.color.main_textcolor_yellow) + "\">" + prizeName + "</font>";
                String temp = getResources().getString(R.string.congrats);
                // The congrats string is a format with one placeholder for the colored name; the
                // formatted date and the goods name are appended after it.
                mText = String.format(temp, nameStr) + " " + StringUtils.formatDate(new Date(date)) + "获得" + goodsName;
                // ShowView reads this tag on click to open the record's detail page.
                setTag(actId);
                if (mAnimatorStartSet == null) {
                    initStartAnimation();
                }
                // Starts only the exit animation; mText is put on screen in onAnimationEnd, so the
                // text changes midway through the transition.
                mAnimatorStartSet.start();
            }

        }
        // Every call replaces any pending tick with one 3000 ms later, so a single loop runs
        // while the view is attached to a window.
        senHandlerMess(3000);
    }

    private void senHandlerMess(long millis) {
        synchronized (this) {
            // Removing first keeps at most one tick pending, whether the call comes from setText
            // or from onAttachedToWindow.
            mHandler.removeMessages(MSG_WHAT);
            mHandler.sendEmptyMessageDelayed(MSG_WHAT, millis);

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            senHandlerMess(3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the rotation while detached; onAttachedToWindow restarts it if data was set.
        mHandler.removeMessages(MSG_WHAT);
        super.onDetachedFromWindow();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The text is applied here rather than in setText so the swap happens while the view is
        // fully faded and moved up.
        super.setText(Html.fromHtml(mText));
        if (mAnimatorEndSet == null) {
            initEndAnimation();
        }
        mAnimatorEndSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
