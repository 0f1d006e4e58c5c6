/*
 * Chooses what the zone container shows from a load-result message. On -1 it shows an
 * IndexFragment built on the fragment's data manager; on -2 it shows an error view. Other codes
 * are ignored.
 */
package com.norrano.wangou.fragment.zone;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;

class ZoneStateHandler implements Handler.Callback {

    final ZoneFragment fragment;

    ZoneStateHandler(ZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch(msg.what) {
        case -1: // zone data loaded
            IndexFragment indexFragment = new IndexFragment(this.fragment.dataManager);
            this.fragment.replaceFragment(R.id.zone_container, indexFragment);
            break;
        case -2: // loading failed
            ErrorFragment errorFragment = new ErrorFragment();
            // The error view's retry button runs the fragment's navigationBackListener.
            errorFragment.setOnRetryClickListener(this.fragment.navigationBackListener);
            this.fragment.replaceFragment(R.id.zone_container, errorFragment);
            break;
        }
        // Returning false lets the Handler's own handleMessage still run.
        return false;
    }

}
