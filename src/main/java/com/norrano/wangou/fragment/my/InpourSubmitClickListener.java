/*
 * Starts a recharge request: it shows the loading dialog, hands payType to the manager through
 * setPhone, makes sure a status is set, then calls requestVerifyCode.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class InpourSubmitClickListener implements View.OnClickListener {

    final InpourFragment fragment;

    InpourSubmitClickListener(InpourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.show();
        }
        fragment.inpourManager.setPhone(fragment.payType);
        // A status below 1 means no positive amount was chosen, so the request falls back to 20.
        if (fragment.inpourManager.getStatus() < 1) {
            fragment.inpourManager.setStatus(20);
        }
        fragment.inpourManager.requestVerifyCode();
    }
}
