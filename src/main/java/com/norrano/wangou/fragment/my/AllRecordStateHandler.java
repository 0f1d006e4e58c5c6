/*
 * Chooses the fragment that fills the all-records state container from the record manager's
 * messages: the list, an empty view, an error view with retry, or the login screen. Each case
 * replaces the container's content, so only the fragment for the latest message stays visible.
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

class AllRecordStateHandler implements Handler.Callback {

    final AllRecordFragment owner;

    AllRecordStateHandler(final AllRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 51:
                // The list fragment is given this screen's record manager, so it reads the same
                // data the message announced.
                AllRecordListFragment allFragment = new AllRecordListFragment(owner.recordManager);
                owner.replaceFragment(R.id.all_record_state, allFragment);
                break;
            case 52:
                NoDataFragment noDataFragment = new NoDataFragment(28689);
                owner.replaceFragment(R.id.all_record_state, noDataFragment);
                break;
            case 53:
                ErrorFragment errorFragment = new ErrorFragment();
                // Retry on the error view is wired to the owner's clickListener before the
                // fragment is shown.
                errorFragment.setOnRetryClickListener(owner.clickListener);
                owner.replaceFragment(R.id.all_record_state, errorFragment);
                break;
            case 60:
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
