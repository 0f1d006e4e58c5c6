/*
 * Chooses the content of fly_my_history_record_container from the history load result. Code 32
 * shows an empty-state page, 31 a MemberHistoryRecordListFragment, and 33 an error page whose
 * retry uses clickListener. Code 40 opens login. Each display case replaces what the container
 * held.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

class MemberHistoryRecordHandler implements Handler.Callback {

    final MemberHistoryRecordFragment fragment;

    MemberHistoryRecordHandler(MemberHistoryRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 32:
                NoDataFragment noDataFragment = new NoDataFragment(28689);
                fragment.replaceFragment(R.id.fly_my_history_record_container, noDataFragment);
                break;
            case 31:
                // Sharing recordRepository lets the list fragment show and page the records that
                // this load fetched.
                MemberHistoryRecordListFragment memberHistoryRecordListFragment = new MemberHistoryRecordListFragment(fragment.recordRepository);
                fragment.replaceFragment(R.id.fly_my_history_record_container, memberHistoryRecordListFragment);
                break;
            case 33:
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setOnRetryClickListener(fragment.clickListener);
                fragment.replaceFragment(R.id.fly_my_history_record_container, errorFragment);
                break;
            case 40:
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
        }
        return false;
    }
}
