/*
 * Sends the user back to the home tab. It tells TabNotifier to select tab 0 and then starts
 * MainActivity from the zone fragment's context.
 */
package com.norrano.wangou.fragment.zone;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.fragment.main.TabNotifier;

class ZoneHomeClickListener implements View.OnClickListener {

    final ZoneFragment fragment;

    ZoneHomeClickListener(ZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TabNotifier.getInstance().selectTab(0);
        Intent intent = new Intent(this.fragment.getContext(), MainActivity.class);
        this.fragment.startActivity(intent);
    }

}
