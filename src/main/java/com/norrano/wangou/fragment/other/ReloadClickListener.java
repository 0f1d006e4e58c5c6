/*
 * Retry action for CodeRecordFragment's error view: it puts a loading fragment back into
 * R.id.content and starts the same loader again, whose result reaches CodeRecordHandler through
 * the listener registered earlier.
 */
package com.norrano.wangou.fragment.other;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class ReloadClickListener implements View.OnClickListener{
    final CodeRecordFragment fragment;

    ReloadClickListener(CodeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        fragment.replaceFragment(R.id.content,loadingFragment);
        fragment.loader.load();
    }
}
