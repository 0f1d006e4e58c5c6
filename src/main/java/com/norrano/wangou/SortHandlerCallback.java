/*
 * Switches the sort container among three fragments by message code: 864 shows the category view
 * built on categoryManager, 865 an empty view and 866 an error view. Other codes are ignored.
 */
package com.norrano.wangou;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.fragment.assort.SortFragment;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

class SortHandlerCallback implements Handler.Callback {
    final SortActivity activity;

    SortHandlerCallback(SortActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 864:
                SortFragment frag = new SortFragment(activity.categoryManager);
                activity.replaceFragment(R.id.sort_container, frag);
                break;

            case 865:
                NoDataFragment noDataFragment = new NoDataFragment();
                activity.replaceFragment(R.id.sort_container,
                        noDataFragment);
                break;

            case 866:
                ErrorFragment errorFragment = new ErrorFragment();
                // A retry on the error view goes to activity.clickListener, so the user can
                // request the data again.
                errorFragment.setOnRetryClickListener(activity.clickListener);
                activity.replaceFragment(R.id.sort_container,
                        errorFragment);
                break;

            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage process the message as well.
        return false;
    }
}
