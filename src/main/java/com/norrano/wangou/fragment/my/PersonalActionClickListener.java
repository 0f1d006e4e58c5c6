/*
 * Opens the fragment's avatar dialog through showAvatarDialog whenever the view this listener is
 * attached to is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class PersonalActionClickListener implements View.OnClickListener {

    final PersonalFragment fragment;

    PersonalActionClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showAvatarDialog();
    }
}
