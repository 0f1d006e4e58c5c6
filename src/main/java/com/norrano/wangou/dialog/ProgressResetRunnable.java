/*
 * Sets the popup's progress bar to 100; the press listener posts it 350 ms after a tap.
 */
package com.norrano.wangou.dialog;

class ProgressResetRunnable implements Runnable {
    final PressAnimationClickListener owner;

    ProgressResetRunnable(PressAnimationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.progressBar.setProgress(100);
    }
}
