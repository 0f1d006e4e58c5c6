/*
 * Handles the detail and buy buttons on rows of the buy-record list. It looks up the row's
 * activity by position in the record manager's buy records and opens a screen with that activity's
 * id. The position is used as an index into that list as is, so it must fall within it.
 */
package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.fragment.my.adapter.ProgressClickCallback;
import com.norrano.wangou.request.MemberManager;

class BuyRecordActionListener implements ProgressClickCallback {

    final BuyRecordListFragment owner;

    BuyRecordActionListener(final BuyRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDetailClick(View v, int position) {
        long activityId = owner.recordManager.getUserBuyRecords().get(position)
                .getActivityVo().getId();
        // The user id sent with the detail view is the signed-in member's, so MemberManager must
        // hold a member.
        long userId = MemberManager.getInstance().getMember().getId();
        Context context = owner.getContext();
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("frg", 11);
        intent.putExtra("actId", activityId);
        intent.putExtra("userId", userId);
        owner.startActivity(intent);
    }

    @Override
    public void onBuyClick(View v, int position) {
        long activityId = owner.recordManager.getUserBuyRecords().get(position)
                .getActivityVo().getId();
        Context context = owner.getContext();
        Intent intent = new Intent(context, DetailActivity.class);
        // Same extras as the row click: frg 12 and the activity id.
        intent.putExtra("frg", 12);
        intent.putExtra("actId", activityId);
        owner.startActivity(intent);
    }
}
