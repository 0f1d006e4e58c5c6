/*
 * Checkout click handler: passes the detail manager's activity to buyRecordManager.addActivity,
 * asks TabNotifier to select tab 3, then starts MainActivity.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.fragment.main.TabNotifier;

class CheckoutClickListener implements View.OnClickListener {
    final BottomState1Fragment fragment;

    CheckoutClickListener(final BottomState1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buyRecordManager.addActivity(fragment.detailManager.getActivity());
        // The tab is selected before MainActivity is started, which is the reverse of the order
        // GoHomeClickListener uses.
        TabNotifier.getInstance().selectTab(3);
        Intent intent = new Intent(fragment.getContext(), MainActivity.class);
        fragment.startActivity(intent);
    }
}
