/*
 * Reloads categories on tap; it does nothing while categoryManager is null.
 */
package com.norrano.wangou;

import android.view.View;

class SortClickListener implements View.OnClickListener {
    final SortActivity activity;

    SortClickListener(SortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This check covers taps that arrive before the activity has set categoryManager.
        if (activity.categoryManager != null) {
            activity.categoryManager.loadCategories();
        }
    }
}
