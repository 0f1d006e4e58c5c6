/*
 * Opens a new detail screen for the last activity, passing "frg" 12 and its id as "actId".
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;

class OpenDetailClickListener implements View.OnClickListener {

    final BottomState2Fragment fragment;

    OpenDetailClickListener(BottomState2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity here is the detail manager's method, not the fragment's host activity.
        long actId = fragment.detailManager.getActivity().getLastActivity().getActivityId();

        Intent i = new Intent(fragment.getContext(), DetailActivity.class);
        i.putExtra("frg", 12);
        i.putExtra("actId", actId);
        fragment.startActivity(i);
    }
}
