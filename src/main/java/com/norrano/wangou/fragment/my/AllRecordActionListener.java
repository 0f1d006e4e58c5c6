/*
 * Handles the per-row action buttons of the all-records list. Each callback looks up the row's
 * activity by position in the record manager's user-buy-activity list and opens another screen,
 * passing ids as intent extras. The lucky-info and share callbacks read the activity's lucky user,
 * the detail callback uses the signed-in member from MemberManager, and the buy callback passes
 * only the activity id. The position is used as an index into that list as is, so it must fall
 * within it.
 */
package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.fragment.my.adapter.ActivityClickCallback;
import com.norrano.wangou.request.MemberManager;

class AllRecordActionListener implements ActivityClickCallback {

    final AllRecordListFragment owner;

    AllRecordActionListener(final AllRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLuckyInfoClick(View v, int position) {
        // Opens ZoneActivity with only the lucky user's id, so the row's activity must carry
        // lucky-user info.
        long actUserId = owner.recordManager.getUserBuyActivities().get(position).getActivityVo()
                .getLuckyUserInfo().getId();
        Context context = owner.getContext();
        Intent intent = new Intent(context, ZoneActivity.class);
        intent.putExtra("frg", 11);
        intent.putExtra("userId", actUserId);
        owner.startActivity(intent);
    }

    @Override
    public void onShareClick(View v, int position) {
        // Share and detail open the same OtherActivity with the same extras and differ only in
        // whose user id is sent; here it is the lucky user's.
        long activityId = owner.recordManager.getUserBuyActivities().get(position).getActivityVo()
                .getId();
        long userId = owner.recordManager.getUserBuyActivities().get(position).getActivityVo()
                .getLuckyUserInfo().getId();
        Context context = owner.getContext();
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra("frg", 11);
        intent.putExtra("actId", activityId);
        intent.putExtra("userId", userId);
        owner.startActivity(intent);
    }

    @Override
    public void onDetailClick(View v, int position) {
        long activityId = owner.recordManager.getUserBuyActivities().get(position).getActivityVo()
                .getId();
        // Here the user id is the signed-in member's, not the lucky user's, so MemberManager must
        // hold a member when this is tapped.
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
        long activityId = owner.recordManager.getUserBuyActivities().get(position).getActivityVo()
                .getId();
        Context context = owner.getContext();
        Intent intent = new Intent(context, DetailActivity.class);
        // Buy goes to DetailActivity with frg 12 and no user id, the same extras the row click
        // sends.
        intent.putExtra("frg", 12);
        intent.putExtra("actId", activityId);
        owner.startActivity(intent);
    }
}
