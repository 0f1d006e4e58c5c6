package com.norrano.wangou.shaidan;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

/**
 * Retry action: shows the loading screen first, then starts a reload.
 */
class LoadingClickListener implements View.OnClickListener {
    final EvlauateShareActivity activity;

    LoadingClickListener(EvlauateShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        // The loading fragment goes in before refresh so a quick result replaces it rather than
        // being hidden by it.
        activity.replaceFragment(R.id.content, loadingFragment);
        activity.shareService.refresh();
    }
}
