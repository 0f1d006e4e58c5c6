/*
 * Routes loader messages for CodeRecordFragment. A what of 1 replaces the content with a list
 * built on the same loader, and a what of 2 shows an error view whose retry button uses the
 * fragment's retryClickListener; any other code is ignored.
 */
package com.norrano.wangou.fragment.other;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;

class CodeRecordHandler implements Handler.Callback{
    final CodeRecordFragment fragment;

    CodeRecordHandler(CodeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1 :
                CodeRecordListFragment fragment1 = new CodeRecordListFragment(fragment.loader);
                fragment.replaceFragment(R.id.content,fragment1);
                break;
            case 2 :
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setOnRetryClickListener(fragment.retryClickListener);
                fragment.replaceFragment(R.id.content,errorFragment);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
