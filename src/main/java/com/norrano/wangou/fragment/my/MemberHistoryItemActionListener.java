/*
 * Handles the three actions on a buy history row, each reading the activity at the row's position
 * from recordRepository. The first opens ZoneActivity for the activity's lucky user. The second
 * opens OtherActivity with the activity id and that lucky user, and the third opens OtherActivity
 * with the activity id and the current member's id. All three send "frg" 11.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.fragment.my.adapter.ItemActionListener;
import com.norrano.wangou.request.MemberManager;

class MemberHistoryItemActionListener implements ItemActionListener {

    final MemberHistoryRecordListFragment fragment;

    MemberHistoryItemActionListener(MemberHistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction(View view, int position) {
        // position indexes getUserBuyHistory directly, so a position past the end throws, and each
        // getter in the chain must return non-null.
        long userId = fragment.recordRepository.getUserBuyHistory()
                .get(position).getActivityVo()
                .getLuckyUserInfo().getId();
        Intent intent = new Intent(fragment.getContext(), ZoneActivity.class);
        intent.putExtra("frg", 11);
        intent.putExtra("userId", userId);
        fragment.startActivity(intent);
    }

    @Override
    public void onSecondAction(View view, int position) {
        // The same row is fetched twice, once for the activity id and once for the lucky user's
        // id.
        long actId = fragment.recordRepository.getUserBuyHistory()
                .get(position).getActivityVo()
                .getId();
        long userId = fragment.recordRepository.getUserBuyHistory()
                .get(position).getActivityVo()
                .getLuckyUserInfo().getId();
        Intent intent = new Intent(fragment.getContext(), OtherActivity.class);
        intent.putExtra("frg", 11);
        intent.putExtra("actId", actId);
        intent.putExtra("userId", userId);
        fragment.startActivity(intent);
    }

    @Override
    public void onThirdAction(View view, int position) {
        long actId = fragment.recordRepository.getUserBuyHistory()
                .get(position).getActivityVo()
                .getId();
        // Unlike the second action, the user here comes from MemberManager, so it must hold a
        // member.
        long userId = MemberManager.getInstance().getMember().getId();
        Intent intent = new Intent(fragment.getContext(), OtherActivity.class);
        intent.putExtra("frg", 11);
        intent.putExtra("actId", actId);
        intent.putExtra("userId", userId);
        fragment.startActivity(intent);
    }
}
