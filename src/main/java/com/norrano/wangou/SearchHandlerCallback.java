/*
 * Maps search-result message codes to the fragment shown in the search container and to the status
 * bar style. Result codes swap fragments, 355 and 358 refresh the result title, and 17792 and
 * 17795 refresh the cart badge.
 */
package com.norrano.wangou;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;
import com.norrano.wangou.fragment.common.NullFragment;
import com.norrano.wangou.fragment.main.SearchFragment;

class SearchHandlerCallback implements Handler.Callback {
    final SearchActivity activity;

    SearchHandlerCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only 352 shows results and makes the status bar translucent. Every other fragment case
        // sets it back to opaque, so leaving the results view restores the bar.
        switch (msg.what) {
            case 360:
                ErrorFragment errFrag = new ErrorFragment();
                // The retry tap on the error view goes to activity.clickListener.
                errFrag.setOnRetryClickListener(activity.clickListener);
                activity.replaceFragment(R.id.fly_search_container, errFrag);
                activity.setStatusBarTranslucent(false);
                break;

            case 353:
                // The empty view receives the current keyword from searchManager.
                NoDataFragment noDataFrag = new NoDataFragment(activity.searchManager.getKeyword());
                activity.replaceFragment(R.id.fly_search_container, noDataFrag);
                activity.setStatusBarTranslucent(false);
                break;

            case 354:
                NullFragment nullFrag = new NullFragment();
                activity.replaceFragment(R.id.fly_search_container, nullFrag);
                activity.setStatusBarTranslucent(false);
                break;

            case 352:
                SearchFragment frag = new SearchFragment(activity.searchManager);
                activity.replaceFragment(R.id.fly_search_container, frag);
                activity.setStatusBarTranslucent(true);
                break;

            case 359:
                // 359 shows the same keyword-bearing NoDataFragment as 353.
                NoDataFragment cannotOpenZone = new NoDataFragment(activity.searchManager.getKeyword());
                activity.replaceFragment(R.id.fly_search_container, cannotOpenZone);
                activity.setStatusBarTranslucent(false);
                break;

            case 355:
            case 358:
                activity.updateResultTitle();
                break;

            case 17792:
            case 17795:
                activity.updateBadgeCount();
                break;

            default:
                break;
        }
        // Returning false leaves the message unhandled, so the Handler's own handleMessage also
        // runs.
        return false;
    }
}
