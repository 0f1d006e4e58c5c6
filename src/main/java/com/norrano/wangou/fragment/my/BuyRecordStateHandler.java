/*
 * Chooses the fragment shown in the buy-record state container from the record manager's messages:
 * the record list, an empty view, an error view with retry, or the login screen. Each case
 * replaces the container's content, so the latest message decides what is visible.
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

class BuyRecordStateHandler implements Handler.Callback {

    final BuyRecordFragment owner;

    BuyRecordStateHandler(final BuyRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 21:
                // The list fragment shares this screen's record manager, so it reads the records
                // this message announced.
                BuyRecordListFragment listFragment = new BuyRecordListFragment(
                        owner.recordManager);
                owner.replaceFragment(R.id.buy_record_state, listFragment);
                break;
            case 22:
                NoDataFragment noDataFragment = new NoDataFragment(28689);
                owner.replaceFragment(R.id.buy_record_state, noDataFragment);
                break;
            case 23:
                ErrorFragment errorFragment = new ErrorFragment();
                // The error view's retry button is wired to the owner's clickListener before the
                // fragment is shown.
                errorFragment.setOnRetryClickListener(owner.clickListener);
                owner.replaceFragment(R.id.buy_record_state, errorFragment);
                break;
            case 30:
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
