/*
 * Opens DetailActivity for a tapped participation row, passing its activity id under "actId" and
 * "frg" 12, the same as the participate button.
 */
package com.norrano.wangou.fragment.zone;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;

/**
 * 选中项目事件处理
 */

class BuyRecordItemClickListener implements AdapterView.OnItemClickListener {

    final BuyRecordListFragment fragment;

    BuyRecordItemClickListener(BuyRecordListFragment buyRecordListFragment) {
        fragment = buyRecordListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the footer view sits one past the last record
        if (fragment.dataManager.getActivities().size() == position) {
            // With 3 records, rows 0 to 2 open details, and position 3 is the footer, equal to the
            // list size, so it is ignored.
            return;
        }
        long activityId = fragment.dataManager.getActivities().get(position)
                .getActivityVo().getId();
        // 跳转详情
        Intent i = new Intent(fragment.getContext(), DetailActivity.class);
        i.putExtra("frg", 12);
        i.putExtra("actId", activityId);
        fragment.startActivity(i);
    }
}
