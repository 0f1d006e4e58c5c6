package com.norrano.wangou.view;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.Random;

/**
 * One explosion: a grid of particles coloured from a snapshot of the exploded view, animated from
 * 0 to 1.4 and drawn by the field that owns it.
 */
class ExplosionAnimator extends ValueAnimator {
    /** Radius every particle starts with, in pixels. */
    static float START_RADIUS = 8f;

    private static final long DURATION = 1024;
    private static final int GRID = 15;

    private final View container;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors;
    private final ExplosionParticle[] particles;

    ExplosionAnimator(View container, Bitmap bitmap, Rect bound) {
        this.container = container;
        setFloatValues(0f, 1.4f);
        setDuration(DURATION);
        setInterpolator(new AccelerateInterpolator(0.6f));

        Random random = new Random(System.currentTimeMillis());
        int count = GRID * GRID;
        colors = new int[count];
        particles = new ExplosionParticle[count];
        float reach = Math.max(bound.width(), bound.height()) * 1.5f;
        for (int i = 0; i < count; i++) {
            int col = i % GRID, row = i / GRID;
            int px = (int) ((col + 0.5f) * bitmap.getWidth() / GRID);
            int py = (int) ((row + 0.5f) * bitmap.getHeight() / GRID);
            colors[i] = bitmap.getPixel(px, py);

            ExplosionParticle p = new ExplosionParticle(this);
            p.colorIndex = i;
            p.originX = bound.left + px;
            p.originY = bound.top + py;
            p.x = p.originX;
            p.y = p.originY;
            p.radius = START_RADIUS;
            p.targetRadius = START_RADIUS * (0.3f + random.nextFloat());
            // Particles left of the centre fly left, the others right, each at its own speed.
            p.spreadFactor = (col - (GRID - 1) / 2f) / GRID + (random.nextFloat() - 0.5f) * 0.5f;
            p.xSpeed = p.spreadFactor * reach;
            // Each path first rises and then falls: the slope ySpeed has the sign of the x
            // movement and gravity bends it back down at about half the reach.
            float slope = 1f + random.nextFloat() * 2f;
            p.ySpeed = Math.signum(p.xSpeed) * slope;
            p.gravity = -slope / (Math.abs(p.xSpeed) * 0.7f + 1f);
            p.delayFraction = random.nextFloat() * 0.15f;
            p.endFraction = random.nextFloat() * 0.15f;
            particles[i] = p;
        }
    }

    /**
     * Draws the particles at the current animated value; false once the animation has ended.
     */
    boolean draw(Canvas canvas) {
        if (!isStarted()) {
            return false;
        }
        float value = (Float) getAnimatedValue();
        for (ExplosionParticle p : particles) {
            p.update(value);
            if (p.alpha > 0f) {
                int color = colors[p.colorIndex];
                paint.setColor(color);
                paint.setAlpha((int) (Color.alpha(color) * p.alpha));
                canvas.drawCircle(p.x, p.y, p.radius, paint);
            }
        }
        container.invalidate();
        return true;
    }

    @Override
    public void start() {
        super.start();
        container.invalidate();
    }
}
