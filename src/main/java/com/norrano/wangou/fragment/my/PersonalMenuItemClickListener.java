/*
 * Maps the first four rows of the personal menu to MyActivity by passing an "frg" extra. Any
 * position other than 0 to 3 starts nothing.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.MyActivity;

class PersonalMenuItemClickListener implements AdapterView.OnItemClickListener {

    final PersonalFragment fragment;

    PersonalMenuItemClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // Each position n from 0 to 3 sends frg = 12 + n; e.g. position 2 starts MyActivity with
        // frg 14.
        if (position == 0) {
            intent = new Intent(fragment.getContext(), MyActivity.class);
            intent.putExtra("frg", 12);
            fragment.startActivity(intent);
        } else if (position == 1) {
            intent = new Intent(fragment.getContext(), MyActivity.class);
            intent.putExtra("frg", 13);
            fragment.startActivity(intent);
        } else if (position == 2) {
            intent = new Intent(fragment.getContext(), MyActivity.class);
            intent.putExtra("frg", 14);
            fragment.startActivity(intent);
        } else if (position == 3) {
            intent = new Intent(fragment.getContext(), MyActivity.class);
            intent.putExtra("frg", 15);
            fragment.startActivity(intent);
        }
    }
}
