package com.norrano.wangou.view;

/**
 * One particle of an explosion; update moves it along a parabola and fades it as the animation
 * progresses.
 */
class ExplosionParticle {
    int colorIndex;
    float alpha;
    float x;
    float y;
    /**
     * The particle radius
     */
    float radius;

    /**
     * The center x origin of this particle
     */
    float originX;
    /**
     * The center y origin of this particle
     */
    float originY;
    float targetRadius;
    float spreadFactor;
    /*
     * x轴运动速度
     */
    float xSpeed;
    float ySpeed;
    float gravity;

    /**
     * The fraction of the animation before the particle begins its movement
     */
    float delayFraction;
    /**
     * The fraction (0 to 1) before the end of the explosion
     * at which the particle disappears
     */
    float endFraction;
    final ExplosionAnimator explosionAnimator;

    ExplosionParticle(ExplosionAnimator explosionAnimator) {
        this.explosionAnimator = explosionAnimator;
    }

    public void update(float animatedValue) {

        // The animated value is taken to run from 0 to 1.4; dividing maps it onto 0 to 1.
        float normalizedTime = animatedValue / 1.4f;

        // The particle is hidden before its delay and after its end fraction.
        if (normalizedTime < delayFraction || normalizedTime > 1f - endFraction) {
            alpha = 0;
            return;
        }

        //Since we are using a subportion of the animation duration, these variables keep track of the current fraction elapsed
        float currentTime = (normalizedTime - delayFraction) / (1f - delayFraction - endFraction),
                currentDuration = currentTime * 1.4f;

        //We apply an alpha decelerating transformation
        float elapsedAlphaFraction = (currentTime >= 0.7f ? (currentTime - 0.7f) / 0.3f : 0);
        alpha = 1 - elapsedAlphaFraction;

        //Translation
        float translationX = xSpeed * currentDuration;
        x = originX + translationX;
        // y is quadratic in the x offset, so gravity bends the path into a parabola.
        y = (float) (originY - gravity * Math.pow(translationX, 2)) - ySpeed * translationX; //the minus sign is needed because the y axis in android is inverted

        //Scale of the radius
        radius = ExplosionAnimator.START_RADIUS + (targetRadius - ExplosionAnimator.START_RADIUS) * currentDuration;
    }

}
