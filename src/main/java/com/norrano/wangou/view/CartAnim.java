package com.norrano.wangou.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * "Add to cart" effect: a copy of the goods image flies from where it is to the cart view,
 * shrinking and fading on the way, and is removed when it arrives.
 */
public class CartAnim {
    private static final long DURATION = 600;

    private final Activity activity;

    public CartAnim(Activity activity) {
        this.activity = activity;
    }

    /**
     * Plays the flight from source to target. Without a source or target (for example before the
     * image or the cart icon exists) there is nothing to animate.
     */
    public void exectueAnim(ImageView source, View target) {
        if (source == null || target == null) {
            return;
        }
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] from = new int[2];
        int[] to = new int[2];
        int[] origin = new int[2];
        source.getLocationInWindow(from);
        target.getLocationInWindow(to);
        root.getLocationInWindow(origin);

        final ImageView flyer = new ImageView(activity);
        flyer.setImageDrawable(source.getDrawable());
        flyer.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int w = Math.max(source.getWidth(), 1);
        int h = Math.max(source.getHeight(), 1);
        root.addView(flyer, new FrameLayout.LayoutParams(w, h));
        flyer.setX(from[0] - origin[0]);
        flyer.setY(from[1] - origin[1]);

        // The copy's centre ends on the target's centre.
        float endX = to[0] - origin[0] + (target.getWidth() - w) / 2f;
        float endY = to[1] - origin[1] + (target.getHeight() - h) / 2f;
        flyer.animate().x(endX).y(endY).scaleX(0.1f).scaleY(0.1f).alpha(0.4f)
                .setDuration(DURATION)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        root.post(new Runnable() {
                            @Override
                            public void run() {
                                root.removeView(flyer);
                            }
                        });
                    }
                });
    }
}
