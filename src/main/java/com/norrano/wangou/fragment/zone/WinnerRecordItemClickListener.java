/*
 * Opens DetailActivity for a tapped row in the winner record list and passes the row's activity
 * id. A tap on the footer row is ignored.
 */
package com.norrano.wangou.fragment.zone;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;

class WinnerRecordItemClickListener implements AdapterView.OnItemClickListener {

    final WinnerRecordListFragment fragment;

    WinnerRecordItemClickListener(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the footer view sits one past the last record
        if(this.fragment.dataManager.getLuckyNumbers().size() == position) {
            return;
        }
        // Example: with 5 records, positions 0 to 4 open a detail page and position 5 returns
        // early above.
        long actId = this.fragment.dataManager.getLuckyNumbers().get(position).getActivityVo().getId();
        Intent intent = new Intent(this.fragment.getContext(), DetailActivity.class);
        // The extra "frg" is 12 here, where the detail click listener passes 11.
        intent.putExtra("frg", 12);
        intent.putExtra("actId", actId);
        this.fragment.startActivity(intent);
    }

}
