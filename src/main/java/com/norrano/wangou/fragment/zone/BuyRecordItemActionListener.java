/*
 * Handles the per-row buttons of the participation list. Each method looks up the record at the
 * given position in the hub's activity list and starts an activity with an "frg" extra and ids.
 * Participate opens DetailActivity with the activity id. Lucky user opens ZoneActivity for the
 * winner. Detail and order both open OtherActivity with the activity id, and pass either the shown
 * member's id or the winner's id.
 */
package com.norrano.wangou.fragment.zone;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.fragment.zone.adapter.ItemActionListener;

/**
 * 列表操作事件
 */

class BuyRecordItemActionListener implements ItemActionListener {

    final BuyRecordListFragment fragment;

    BuyRecordItemActionListener(BuyRecordListFragment buyRecordListFragment) {
        fragment = buyRecordListFragment;

    }

    @Override
    public void onParticipateClick(View v, int position) {
        // position indexes getActivities() directly, so it must be a record index within that
        // list.
        long activityId = fragment.dataManager.getActivities().get(position)
                .getActivityVo().getId();
        // 跳转详情
        Intent i = new Intent(fragment.getContext(), DetailActivity.class);
        i.putExtra("frg", 12);
        i.putExtra("actId", activityId);
        fragment.startActivity(i);
    }

    @Override
    public void onLuckyUserClick(View v, int position) {
        Intent i = new Intent(fragment.getContext(), ZoneActivity.class);
        i.putExtra("frg", 11);
        // The winner is read from getLuckyUserInfo() of the record, so this applies to records
        // that carry a lucky user.
        i.putExtra("userId", fragment.dataManager.getActivities().get(position)
                .getActivityVo()
                .getLuckyUserInfo().getId());
        fragment.startActivity(i);
    }

    @Override
    public void onDetailClick(View v, int position) {
        Intent i = new Intent(fragment.getContext(), OtherActivity.class);
        i.putExtra("frg", 11);
        i.putExtra("actId", fragment.dataManager.getActivities().get(position)
                .getActivityVo().getId());
        // Here the user id is the member whose zone is being shown, not the winner of the record.
        i.putExtra("userId", fragment.dataManager.getMember().getId());
        fragment.startActivity(i);
    }

    @Override
    public void onOrderClick(View v, int position) {
        Intent i = new Intent(fragment.getContext(), OtherActivity.class);
        i.putExtra("frg", 11);
        i.putExtra("actId", fragment.dataManager.getActivities().get(position)
                .getActivityVo().getId());
        // Unlike onDetailClick, the user id comes from the winner of this record.
        i.putExtra("userId",
                fragment.dataManager.getActivities().get(position)
                        .getActivityVo()
                        .getLuckyUserInfo().getId());
        fragment.startActivity(i);
    }
}
