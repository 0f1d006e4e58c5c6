/*
 * Opens DetailActivity for the tapped latest-winner entry, passing its activity id as "actId" with
 * a frg value of 12.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;

class LatestWinnerItemClickListener implements AdapterView.OnItemClickListener {
        final LatestWinnerListFragment fragment;

        LatestWinnerItemClickListener(LatestWinnerListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A position equal to the number of loaded activities is skipped, which is the slot
            // just past the last row, for example 5 when there are five activities.
            if (fragment.winnerManager.getActivities().size() != position) {
                Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
                intent.putExtra("frg", 12);
                intent.putExtra("actId", fragment.winnerManager.getActivities().get(position).getId());
                fragment.startActivity(intent);

            }

        }
    }
