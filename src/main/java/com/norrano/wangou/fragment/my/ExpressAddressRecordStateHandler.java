/*
 * Chooses the fragment in the express-address state container from the data center's messages: the
 * address list, an empty view, an error view with retry, or the login screen. Each case replaces
 * the container's content.
 */
package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

class ExpressAddressRecordStateHandler implements Handler.Callback {

    final ExpressAddressRecordFragment owner;

    ExpressAddressRecordStateHandler(final ExpressAddressRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 1:
                // The list fragment gets the same data center, so it shows the addresses this
                // message announced.
                ExpressAddressRecordListFragment listFragment = new ExpressAddressRecordListFragment(
                        owner.dataCenter);
                owner.replaceFragment(R.id.express_addr_state, listFragment);
                break;
            case 2:
                // Unlike the record screens, the empty view here is built with no argument.
                NoDataFragment noDataFragment = new NoDataFragment();
                owner.replaceFragment(R.id.express_addr_state, noDataFragment);
                break;
            case 3:
                ErrorFragment errorFragment = new ErrorFragment();
                // Retry on the error view goes to the owner's clickListener.
                errorFragment.setOnRetryClickListener(owner.clickListener);
                owner.replaceFragment(R.id.express_addr_state, errorFragment);
                break;
            case 14:
                Context context = owner.getContext();
                Intent intent = new Intent(context, LoginActivity.class);
                owner.startActivity(intent);
                break;
            default:
                break;
        }
        return false;
    }
}
