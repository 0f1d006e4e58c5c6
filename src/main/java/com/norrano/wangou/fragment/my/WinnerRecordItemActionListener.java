/*
 * Handles the actions offered on each winning-record row. onWinItemAction opens an evaluation
 * detail screen or an evaluation list screen for the record it is given. The three row actions
 * find their record by position in recordRepository.getLuckyWins(). The first two store that
 * record in the LuckyNumberManager singleton and open MyActivity screens, and the third opens
 * OtherActivity with the activity id and the member id.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MyActivity;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.fragment.my.adapter.WinActionListener;
import com.norrano.wangou.request.LuckyNumberManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.shaidan.EvlauateDetailsActivity;
import com.norrano.wangou.shaidan.EvlauateListActivity;

class WinnerRecordItemActionListener implements WinActionListener {

    final WinnerRecordListFragment fragment;

    WinnerRecordItemActionListener(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWinItemAction(int what, LuckyNumberWinVoBean data) {
        // A null record, or a what value other than the two cases below, does nothing.
        if (data != null) {
            switch (what) {
                case 24592:
                    Intent w = new Intent(fragment.getActivity(), EvlauateDetailsActivity.class);
                    w.putExtra("actId", data.getActivityVo().getId());
                    fragment.startActivity(w);
                    break;
                case 24593:
                    Intent output = new Intent(fragment.getActivity(), EvlauateListActivity.class);
                    output.putExtra("activity", data);
                    // Distinct request codes (0x9866 here, 0x6105 in onPrimaryAction) let the
                    // results returned to the fragment be told apart.
                    fragment.startActivityForResult(output, 0x9866);
                    break;
            }
        }
    }

    @Override
    public void onPrimaryAction(View v, int pos) {
        // pos must be a valid index into getLuckyWins(). The record is stored in the singleton
        // before the activity starts, so it is already set when the new screen opens.
        LuckyNumberWinVoBean win = fragment.recordRepository.getLuckyWins().get(pos);
        LuckyNumberManager.getInstance().setLuckyNumberWin(win);
        Intent i = new Intent(fragment.getContext(), MyActivity.class);
        i.putExtra("frg", 23);
        fragment.startActivityForResult(i, 0x6105);
    }

    @Override
    public void onSecondaryAction(View v, int pos) {
        // Same lookup and store as onPrimaryAction, but this opens frg 20 with a plain
        // startActivity and expects no result.
        LuckyNumberWinVoBean win = fragment.recordRepository.getLuckyWins().get(pos);
        LuckyNumberManager.getInstance().setLuckyNumberWin(win);
        Intent i = new Intent(fragment.getContext(), MyActivity.class);
        i.putExtra("frg", 20);
        fragment.startActivity(i);
    }

    @Override
    public void onTertiaryAction(View v, int pos) {
        Intent iProvider = new Intent(fragment.getContext(), OtherActivity.class);
        iProvider.putExtra("frg", 11);
        iProvider.putExtra("actId",
                fragment.recordRepository.getLuckyWins().get(pos).getActivityVo().getId());
        iProvider.putExtra("userId", MemberManager.getInstance().getMember().getId());
        fragment.startActivity(iProvider);
    }
}
