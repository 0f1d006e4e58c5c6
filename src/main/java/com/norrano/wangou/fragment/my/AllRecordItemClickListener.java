package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;

/**
 * Opens the detail screen for a tapped row of all records.
 */
class AllRecordItemClickListener implements AdapterView.OnItemClickListener {

    final AllRecordListFragment owner;

    AllRecordItemClickListener(final AllRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
                            final int position, final long id) {
        // The position indexes straight into getAllRecords(), so rows must match that list one to
        // one; a header row would shift the index, and a footer row past the list is ignored.
        if (position < 0 || position >= owner.recordManager.getUserBuyActivities().size()) {
            return;
        }
        long detailActId = owner.recordManager.getUserBuyActivities().get(position)
                .getActivityVo().getId();
        Context context = owner.getContext();
        Intent intent = new Intent(context, DetailActivity.class);
        // frg 12 selects the detail page inside DetailActivity.
        intent.putExtra("frg", 12);
        intent.putExtra("actId", detailActId);
        owner.startActivity(intent);
    }
}
