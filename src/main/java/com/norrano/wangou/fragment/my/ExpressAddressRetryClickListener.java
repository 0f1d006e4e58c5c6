/*
 * Retry for the express-address screen. It puts a LoadingFragment in the state container first,
 * then asks the data center to refresh the address list, leaving the state handler to replace the
 * placeholder.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class ExpressAddressRetryClickListener implements View.OnClickListener {

    final ExpressAddressRecordFragment owner;

    ExpressAddressRetryClickListener(final ExpressAddressRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        owner.replaceFragment(R.id.express_addr_state, loadingFragment);
        owner.dataCenter.refreshAddressList();
    }
}
