/*
 * Maps the checked payment radio button to the fragment's payType string.
 */
package com.norrano.wangou.fragment.my;

import android.widget.RadioGroup;

import com.norrano.wangou.R;

class InpourPaymentChangeListener implements RadioGroup.OnCheckedChangeListener {

    final InpourFragment fragment;

    InpourPaymentChangeListener(InpourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id not listed here leaves payType at its previous value, and the submit
        // listener sends whatever payType holds.
        switch (checkedId) {
            case R.id.rb_wx:
                fragment.payType = "wx";
                break;
            case R.id.rb_zfb:
                fragment.payType = "alipay";
                break;
            case R.id.rb_bd:
                fragment.payType = "bfb";
                break;
        }
    }
}
