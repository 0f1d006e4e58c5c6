/*
 * Toggles the activity's folder popup anchored under the clicked view: it shows the popup if
 * hidden and dismisses it if shown. Clicks before the popup exists do nothing.
 */
package com.norrano.wangou.shaidan;

import android.view.View;

class DropDownClickListener implements View.OnClickListener {
    final ImageCheckActivity activity;

    DropDownClickListener(ImageCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.imagePicker != null) {
            if (!activity.imagePicker.isShowing()) {
                activity.imagePicker.showAsDropDown(v, 0, 0);
            } else {
                activity.imagePicker.dismiss();
            }
        }
    }
}
