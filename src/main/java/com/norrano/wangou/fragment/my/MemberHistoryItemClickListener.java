/*
 * Opens DetailActivity with "frg" 12 and the activity id of the tapped buy history row.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.bean.UserBuyActivityVoBean;

class MemberHistoryItemClickListener implements AdapterView.OnItemClickListener {

    final MemberHistoryRecordListFragment fragment;

    MemberHistoryItemClickListener(MemberHistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the repository list directly, so the list must have no header views
        // shifting positions.
        if (position >= fragment.recordRepository.getUserBuyHistory().size()) {
            return;
        }
        long actId = fragment.recordRepository.getUserBuyHistory()
                .get(position).getActivityVo()
                .getId();
        Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
        intent.putExtra("frg", 12);
        intent.putExtra("actId", actId);
        fragment.startActivity(intent);
    }
}
