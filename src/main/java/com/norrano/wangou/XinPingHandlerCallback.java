/*
 * Turns new-goods loader and cart messages into screen changes: 352 shows the goods fragment, 353
 * and 354 both show an error view with retry, and 17792 or 17795 refresh the cart badge.
 */
package com.norrano.wangou;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.main.XinPingFragment;

class XinPingHandlerCallback implements Handler.Callback {
    final XinPingActivity activity;

    XinPingHandlerCallback(XinPingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 352:
                // The fragment reads its data from the same loader that the activity refreshed.
                XinPingFragment frag = new XinPingFragment(activity.xinPingRepository);
                activity.replaceFragment(R.id.fly_xinping_container, frag);
                break;

            case 353:
                ErrorFragment emptyFrag = new ErrorFragment();
                // 353 and 354 build the same retry view. A retry tap goes to
                // activity.clickListener, which shows loading and refreshes again.
                emptyFrag.setOnRetryClickListener(activity.clickListener);
                activity.replaceFragment(R.id.fly_xinping_container, emptyFrag);
                break;

            case 354:
                ErrorFragment errFrag = new ErrorFragment();
                errFrag.setOnRetryClickListener(activity.clickListener);
                activity.replaceFragment(R.id.fly_xinping_container, errFrag);
                break;

            case 17792:
            case 17795:
                activity.updateBadge();
                break;
            default:
                break;
        }

        return false;
    }
}
