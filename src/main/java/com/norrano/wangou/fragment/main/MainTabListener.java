/*
 * Tab-change listener for the main screen that moves the ViewPager to the chosen index without
 * animation, highlights the menu tab, and then runs side effects for certain tabs.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.request.SessionHub;
import com.norrano.wangou.util.Logger;

class MainTabListener implements OnTabChangeListener{
    final MainFragment fragment;

    MainTabListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        fragment.viewPager.setCurrentItem(index, false);
        fragment.menuFragment.selectTab(index);

        // Index 3 also submits the cart each time it is selected.
        if (index == 3) {
            CartManager.getInstance().submitCart();
        }

        // Index 4 loads the session when the user is logged in and otherwise opens LoginActivity,
        // although the pager has already moved to that page.
        if (index == 4) {
            if (MemberManager.getInstance().isLoggedIn()) {
                new SessionHub().load();
            } else {
                Logger.debug(MainFragment.class, "用户未登录，跳转-登录注册");
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
            }
        }

    }
}
