/*
 * Timer task that clears the static MainActivity.exitPending flag when it fires; it reads no
 * instance state.
 */
package com.norrano.wangou;

import java.util.TimerTask;

class MainResetFlagTask extends TimerTask {
    final MainActivity activity;

    MainResetFlagTask(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.exitPending = false;
    }
}
