/*
 * Click handler that starts MainActivity and then asks the TabNotifier singleton to select tab 3;
 * unlike checkout, it records nothing with buyRecordManager.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.fragment.main.TabNotifier;

class GoHomeClickListener implements View.OnClickListener {
    final BottomState1Fragment fragment;

    GoHomeClickListener(final BottomState1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), MainActivity.class);
        fragment.startActivity(intent);
        TabNotifier.getInstance().selectTab(3);
    }
}
