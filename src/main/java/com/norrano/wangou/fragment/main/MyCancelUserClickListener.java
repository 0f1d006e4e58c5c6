/*
 * Click handler on the logged-out header of the My page that opens UserActivity with a frg value
 * of 13.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;

class MyCancelUserClickListener implements View.OnClickListener {
        final MyCancelFragment fragment;

        MyCancelUserClickListener(MyCancelFragment f) {
            this.fragment = f;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(fragment.getContext(), com.norrano.wangou.UserActivity.class);
            intent.putExtra("frg", 13);
            fragment.startActivity(intent);
        }
    }
