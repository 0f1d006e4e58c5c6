/*
 * Swaps the popup from its list layout to its bottom layout, then animates five images in,
 * reaching the popup through the owner of its CountdownFinishRunnable.
 */
package com.norrano.wangou.dialog;

import android.view.View;

class ResultRevealRunnable implements Runnable {
    final CountdownFinishRunnable owner;

    ResultRevealRunnable(CountdownFinishRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.owner.listLayout.setVisibility(View.GONE);
        owner.owner.owner.bottomLayout.setVisibility(View.VISIBLE);
        // The long argument rises by 300 per image, from 300 to 1500; only the glow image uses the
        // fast variant.
        owner.owner.owner.animateIn(owner.owner.owner.topImage, 300L);
        owner.owner.owner.animateIn(owner.owner.owner.ribbonImage, 600L);
        owner.owner.owner.animateInFast(owner.owner.owner.glowImage, 900L);
        owner.owner.owner.animateIn(owner.owner.owner.cornerImage, 1200L);
        owner.owner.owner.animateIn(owner.owner.owner.confirmImage, 1500L);
    }
}
