package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;

/**
 * Opens the detail screen for a tapped buy-record row.
 */
class BuyRecordItemClickListener implements AdapterView.OnItemClickListener {

    final BuyRecordListFragment owner;

    BuyRecordItemClickListener(final BuyRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
                            final int position, final long id) {
        // The position indexes getBuyRecords() directly, so rows must match that list one to one;
        // positions past its end (the footer row) are ignored.
        if (position >= owner.recordManager.getUserBuyRecords().size()) {
            return;
        }
        long detailActId = owner.recordManager.getUserBuyRecords().get(position)
                .getActivityVo().getId();
        Context context = owner.getContext();
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("frg", 12);
        intent.putExtra("actId", detailActId);
        owner.startActivity(intent);
    }
}
