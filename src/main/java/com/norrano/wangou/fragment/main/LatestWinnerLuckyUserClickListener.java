/*
 * Opens ZoneActivity for the lucky user of the winner entry at the given position, passing that
 * user's id as "userId" with a frg value of 11.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.fragment.main.adapter.OnActivityClickListener;

class LatestWinnerLuckyUserClickListener implements OnActivityClickListener {
        final LatestWinnerListFragment fragment;

        LatestWinnerLuckyUserClickListener(LatestWinnerListFragment f) {
            this.fragment = f;
        }

        @Override
        public void onItemClick(View goodsView, int position) {

            Intent intent = new Intent(fragment.getContext(), ZoneActivity.class);
            intent.putExtra("frg", 11);
            // The position must index an entry in winnerManager's activities list, and that entry
            // must carry lucky user info.
            intent.putExtra("userId", fragment.winnerManager.getActivities().get(position).getLuckyUserInfo().getId());
            fragment.startActivity(intent);
        }
    }
