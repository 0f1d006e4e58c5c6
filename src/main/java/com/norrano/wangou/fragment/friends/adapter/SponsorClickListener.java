/*
 * Holds one collect row's position and forwards a tap to the adapter's sponsor listener; the
 * adapter attaches it to the row's rl_together_item layout.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.view.View;

/**
 * 抢客点击事件
 *
 */
class SponsorClickListener implements View.OnClickListener {
    final CollectListAdapter adapter;
    private final int position;

    SponsorClickListener(CollectListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.sponsorListener.onSponsor(v, position);
    }

}
