package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.bean.ProductHistoryActivityVoBean;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    final HistoryRecordListFragment fragment;

    HistoryItemClickListener(HistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= fragment.detailManager.getHistory().size()) {
            return;
        }
        Intent i = new Intent(fragment.getContext(), DetailActivity.class);
        i.putExtra("frg", 12);
        // position indexes the manager's history list directly, so the list must show items in
        // that order with nothing before them.
        i.putExtra("actId", fragment.detailManager.getHistory().get(position).getActivityId());
        fragment.startActivity(i);
    }
}
