/*
 * Opens OtherActivity for a tapped winner record. It reads the record at the clicked position from
 * the fragment's data manager and passes that record's activity id and its lucky user's id.
 */
package com.norrano.wangou.fragment.zone;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.fragment.zone.adapter.OnItemClickListener;

class WinnerRecordDetailClickListener implements OnItemClickListener {

    final WinnerRecordListFragment fragment;

    WinnerRecordDetailClickListener(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.fragment.getContext(), OtherActivity.class);
        // The extra "frg" is 11 here. The position must index the data manager's current
        // lucky-number list, or get throws; the lucky user info must be non-null.
        intent.putExtra("frg", 11);
        intent.putExtra("actId", this.fragment.dataManager.getLuckyNumbers().get(position).getActivityVo().getId());
        intent.putExtra("userId", this.fragment.dataManager.getLuckyNumbers().get(position).getActivityVo().getLuckyUserInfo().getId());
        this.fragment.startActivity(intent);
    }

}
