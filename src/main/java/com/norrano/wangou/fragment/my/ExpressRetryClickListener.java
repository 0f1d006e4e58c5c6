/*
 * Retry for the express screen. It shows a LoadingFragment in the state container, then calls the
 * express manager's loadShip with 0L.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class ExpressRetryClickListener implements View.OnClickListener {

    final ExpressFragment owner;

    ExpressRetryClickListener(final ExpressFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        owner.replaceFragment(R.id.express_state, loadingFragment);
        owner.expressManager.loadShip(0L);
    }
}
