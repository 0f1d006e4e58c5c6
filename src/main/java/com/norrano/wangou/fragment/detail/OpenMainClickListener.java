/*
 * Selects tab 0 through the shared TabNotifier instance, then starts the main screen. The tab is
 * set first so it is already chosen when that screen starts.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.fragment.main.TabNotifier;

class OpenMainClickListener implements View.OnClickListener {

    final DetailFragment fragment;

    OpenMainClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TabNotifier.getInstance().selectTab(0);

        Intent i = new Intent(fragment.getContext(), MainActivity.class);
        fragment.startActivity(i);
    }

}
