/*
 * Tapping the winner's name opens ZoneActivity with frg 11 and the lucky user's id, which is read
 * from the current activity at click time, not when the view was built.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.ZoneActivity;

class LuckyUserClickListener implements View.OnClickListener {
    final ProgressState2Fragment fragment;

    LuckyUserClickListener(final ProgressState2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), ZoneActivity.class);
        intent.putExtra("frg", 11);
        intent.putExtra("userId", fragment.detailModel.getActivity().getLuckyUserInfo().getId());
        fragment.startActivity(intent);
    }
}
