/*
 * Item click handler for the My page list. While the user is logged out, any row opens
 * LoginActivity; once logged in, rows 0 to 5 each open MyActivity with a distinct frg value.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.LoginActivity;

class MyItemClickListener implements AdapterView.OnItemClickListener {
        final MyFragment fragment;

        MyItemClickListener(MyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The login check comes first, so no row reaches MyActivity without a logged-in user.
            if (!fragment.userManager.isLoggedIn()) {
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
            } else {
                // Position 0 sends frg 11, 1 sends 24, 2 sends 18, 3 sends 19, 4 sends 21 and 5
                // sends 25; any position from 6 up does nothing when the user is logged in.
                if (position == 0) {
                    Intent intent = new Intent(fragment.getContext(), com.norrano.wangou.MyActivity.class);
                    intent.putExtra("frg", 11);
                    fragment.startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(fragment.getContext(), com.norrano.wangou.MyActivity.class);
                    intent.putExtra("frg", 24);
                    fragment.startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(fragment.getContext(), com.norrano.wangou.MyActivity.class);
                    intent.putExtra("frg", 18);
                    fragment.startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(fragment.getContext(), com.norrano.wangou.MyActivity.class);
                    intent.putExtra("frg", 19);
                    fragment.startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(fragment.getContext(), com.norrano.wangou.MyActivity.class);
                    intent.putExtra("frg", 21);
                    fragment.startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(fragment.getContext(), com.norrano.wangou.MyActivity.class);
                    intent.putExtra("frg", 25);
                    fragment.startActivity(intent);
                }
            }
        }
    }
