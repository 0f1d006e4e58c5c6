/*
 * Swaps the share activity's content area according to the message code. Code 1 shows the share
 * list, using the activity's shareService. Code 2 shows an empty-data screen. Code 3 shows an
 * error screen whose retry goes to the activity's click listener. Any other code leaves the
 * content as it is.
 */
package com.norrano.wangou.shaidan;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;
import com.norrano.wangou.fragment.main.ShareFragment;

class ShareMessageHandler extends Handler {
    final EvlauateShareActivity activity;

    ShareMessageHandler(EvlauateShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1: {
                ShareFragment shareFragment = new ShareFragment(activity.shareService);
                activity.replaceFragment(R.id.content, shareFragment);
            }
            break;
            case 2: {
                NoDataFragment noDataFragment = new NoDataFragment();
                activity.replaceFragment(R.id.content, noDataFragment);
            }
            break;
            case 3: {
                ErrorFragment errorFragment = new ErrorFragment();
                // The retry listener is set before the swap so the error screen is usable as soon
                // as it appears.
                errorFragment.setOnRetryClickListener(activity.clickListener);
                activity.replaceFragment(R.id.content, errorFragment);
            }
            break;
        }
    }
}
