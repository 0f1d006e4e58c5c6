/*
 * Click handler on the logged-out header of the My page that opens LoginActivity from the owning
 * fragment's context.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.LoginActivity;

class MyCancelLoginClickListener implements View.OnClickListener {
        final MyCancelFragment fragment;

        MyCancelLoginClickListener(MyCancelFragment f) {
            this.fragment = f;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
