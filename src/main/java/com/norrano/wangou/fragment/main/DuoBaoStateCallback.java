/*
 * Maps state codes arriving through a Handler to what DuoBaoFragment's container shows. Code 1
 * puts in a DuoBaoListFragment built on the fragment's dataSource. Codes 2 and 3 each put in a new
 * ErrorFragment whose retry button uses the fragment's thirdClickListener.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;

/**
 * 商品列表Fragment状态回调事件
 */
class DuoBaoStateCallback implements Handler.Callback {

    final DuoBaoFragment fragment;

    DuoBaoStateCallback(DuoBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any code other than 1, 2 or 3 leaves the container as it is.
        switch (msg.what) {
            case 1: {
                DuoBaoListFragment fragment = new DuoBaoListFragment(this.fragment.dataSource);
                this.fragment.replaceFragment(R.id.fragment_container, fragment);
            }
            break;
            // Codes 2 and 3 are handled identically; each builds its own error page wired to the
            // same retry listener.
            case 2: {
                ErrorFragment error = new ErrorFragment();
                error.setOnRetryClickListener(this.fragment.thirdClickListener);
                this.fragment.replaceFragment(R.id.fragment_container, error);
            }
            break;
            case 3: {
                ErrorFragment error = new ErrorFragment();
                error.setOnRetryClickListener(this.fragment.thirdClickListener);
                this.fragment.replaceFragment(R.id.fragment_container, error);
            }
            break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
