package com.norrano.wangou.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent layer over a whole window that draws explosions: explode(view) shrinks the view
 * away and scatters particles in its colours from where it was.
 */
public class ExplosionField extends View {
    final List<ExplosionAnimator> mExplosions = new ArrayList<ExplosionAnimator>();
    private final int[] location = new int[2];

    public ExplosionField(Context context) {
        this(context, null);
    }

    public ExplosionField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a field covering the activity's window and returns it.
     */
    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ExplosionAnimator explosion : new ArrayList<ExplosionAnimator>(mExplosions)) {
            explosion.draw(canvas);
        }
    }

    public void explode(View view) {
        int w = view.getWidth(), h = view.getHeight();
        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            view.getLocationInWindow(location);
            int left = location[0], top = location[1];
            getLocationInWindow(location);
            Rect bound = new Rect(left - location[0], top - location[1],
                    left - location[0] + w, top - location[1] + h);

            ExplosionAnimator explosion = new ExplosionAnimator(this, bitmap, bound);
            explosion.addListener(new ExplosionEndListener(this));
            mExplosions.add(explosion);
            explosion.start();
        }
        view.animate().setDuration(150).setStartDelay(100).scaleX(0f).scaleY(0f).alpha(0f).start();
    }
}
