/*
 * Opens DetailActivity for the tapped winning record, passing frg 12 and the record's activity id.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;

class WinnerRecordItemClickListener implements AdapterView.OnItemClickListener {

    final WinnerRecordListFragment fragment;

    WinnerRecordItemClickListener(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the record count belong to rows such as the MoreView footer, which
        // has no record behind it; e.g. with 5 records the footer sits at position 5 and the tap
        // is ignored.
        if (position >= fragment.recordRepository.getLuckyWins().size()) {
            return;
        }
        // 进入查看该商品详情
        LuckyNumberWinVoBean win
                = fragment.recordRepository.getLuckyWins().get(position);
        long actId = win.getActivityVo().getId();
        Intent i = new Intent(fragment.getContext(), DetailActivity.class);
        i.putExtra("frg", 12);
        i.putExtra("actId", actId);
        fragment.startActivity(i);
    }
}
