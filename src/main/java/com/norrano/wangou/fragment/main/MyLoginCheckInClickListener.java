/*
 * Check-in button handler: starts the reward manager's sign-in request, then plays an explosion
 * animation on the tapped button itself.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;

class MyLoginCheckInClickListener implements View.OnClickListener {

    final MyLoginFragment fragment;

    MyLoginCheckInClickListener(MyLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //启动签到流程
        fragment.rewardManager.signIn();

        //执行签到动画
        fragment.explosionField.explode(v);
    }
}
