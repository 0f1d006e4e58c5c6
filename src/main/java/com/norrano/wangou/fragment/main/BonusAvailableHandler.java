/*
 * Main-thread Handler that turns the result codes of the available-bonus loading into the child
 * fragment that fills bonusAvailableContainer of its owning fragment, or into an activity launch.
 * Each message code picks one branch, and codes that are not listed are ignored.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.BonusEmptyFragment;
import com.norrano.wangou.fragment.common.ErrorFragment;

class BonusAvailableHandler extends Handler {
    final BonusAvailableFragment fragment;

    BonusAvailableHandler(BonusAvailableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Code 1 shows the list fragment built on the same data source, code 2 an empty view and
        // code 3 an error view; any other code except 262 does nothing.
        switch (msg.what) {
            case 1:
                BonusAvailableShowFragment parent = new BonusAvailableShowFragment(fragment.dataSource);
                fragment.replaceFragment(R.id.bonusAvailableContainer, parent);
                break;
            case 2:
                BonusEmptyFragment nofrg = new BonusEmptyFragment("available");
                fragment.replaceFragment(R.id.bonusAvailableContainer, nofrg);
                break;
            case 3:
                //服务请求失败
                ErrorFragment errorfrg = new ErrorFragment();
                // Retry is wired to the fragment's own clickListener, so pressing retry runs
                // whatever reload that listener performs.
                errorfrg.setOnRetryClickListener(fragment.clickListener);
                fragment.replaceFragment(R.id.bonusAvailableContainer, errorfrg);
                break;

            // Code 262 opens MainActivity instead of changing the container.
            case 262:
                Intent intent = new Intent(fragment.getContext(), MainActivity.class);
                fragment.startActivity(intent);
                break;
        }
    }
}
