/*
 * Turns load-result messages into screen states for the used-bonus tab by swapping one child
 * fragment into the bonus_used_layout_id container: 1 shows the list backed by the shared data
 * source, 2 the empty view, 3 an error view with retry, and 262 starts the main activity. All
 * three views share that container, so each swap replaces whatever state was showing, and unlisted
 * codes change nothing.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.BonusEmptyFragment;
import com.norrano.wangou.fragment.common.ErrorFragment;

class BonusUsedHandler extends Handler {

    final BonusUsedFragment fragment;

    BonusUsedHandler(BonusUsedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1: {
                //显示列表
                BonusUsedShowFragment bshow = new BonusUsedShowFragment(fragment.dataSource);
                fragment.replaceFragment(R.id.bonus_used_layout_id, bshow);
                break;
            }

            case 2: {
                //没有数据
                BonusEmptyFragment bempty = new BonusEmptyFragment("used");
                fragment.replaceFragment(R.id.bonus_used_layout_id, bempty);
                break;
            }

            case 3: {
                //显示错误
                ErrorFragment errFragment = new ErrorFragment();
                // Retry taps are routed to the used-bonus fragment's own clickListener instead of
                // a listener made here.
                errFragment.setOnRetryClickListener(fragment.clickListener);
                fragment.replaceFragment(R.id.bonus_used_layout_id, errFragment);
                break;
            }

            case 262: {
                //跳转到首页
                Intent intent = new Intent(fragment.getContext(), MainActivity.class);
                fragment.startActivity(intent);
                break;
            }

        }
    }
}
