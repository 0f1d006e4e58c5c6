/*
 * A dialog that ignores outside touches and shows a row of spots sweeping across a progress area
 * one after another. onCreate adds the spots, parked off to the left. onStart builds one staggered
 * animator per spot and loops them, and onStop ends the loop after the current round. The spot
 * count comes from the layout's ProgressLayout.
 */
package com.norrano.wangou.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.norrano.fengqiang.R;

public class SpotsDialog extends AlertDialog {
    private static final int DELAY_STEP = 150;
    private static final int DURATION = 1500;

    private int spotCount;
    private AnimatedView[] spots;
    private LoopAnimatorListener animator;

    public SpotsDialog(Context context) {
        this(context, R.style.SpotsDialogDefault);
    }

    public SpotsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SpotsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog);
        this.setCanceledOnTouchOutside(false);
        initSpots();
    }

    @Override
    protected void onStart() {
        super.onStart();
        animator = new LoopAnimatorListener(createAnimators());
        animator.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop assumes onStart ran, since it reads the animator that onStart creates.
        animator.stop();
    }

    private void initSpots() {
        ProgressLayout progressLayout = (ProgressLayout) findViewById(R.id.progressLayout);
        spotCount = progressLayout.getSpotCount();

        // spots and the animator array are both sized from spotCount, so they match.
        spots = new AnimatedView[spotCount];

        int spotSize = getContext().getResources().getDimensionPixelSize(R.dimen.spot_size);
        int range = getContext().getResources().getDimensionPixelSize(R.dimen.progress_width);

        for (int i = 0; i < spots.length; i++) {
            AnimatedView v = new AnimatedView(getContext());
            v.setBackgroundResource(R.drawable.spot);
            v.setRange(range);
            // xFactor -1 puts each spot one full range left of where its animation begins.
            v.setXFactor(-1);
            progressLayout.addView(v, spotSize, spotSize);
            spots[i] = v;
        }
    }

    private Animator[] createAnimators() {
        Animator[] animators = new Animator[spotCount];
        for (int i = 0; i < spots.length; i++) {
            Animator animator = ObjectAnimator
                    .ofFloat(spots[i], "xFactor", 0, 1).setDuration(DURATION);
            animator.setInterpolator(new SqrtInterpolator());
            animator.setStartDelay(DELAY_STEP * i);
            animators[i] = animator;
        }
        return animators;
    }

}
