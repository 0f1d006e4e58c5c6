/*
 * Opens the zone screen for a tapped row, passing "frg" 11 and the adapter's row id as "userId".
 * The adapter's item ids must therefore be user ids for the right zone to open.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.ZoneActivity;

class HistoryUserClickListener implements AdapterView.OnItemClickListener {

    final HistoryRecordListFragment fragment;

    HistoryUserClickListener(HistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(fragment.getContext(), ZoneActivity.class);
        i.putExtra("frg", 11);
        i.putExtra("userId", id);
        fragment.startActivity(i);
    }

}
