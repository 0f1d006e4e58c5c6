/*
 * Handler callback that swaps the header of the My page, in my_body_header, between a logged-in
 * and a logged-out fragment, using the owning fragment's fragment manager.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;

import com.norrano.wangou.R;

class MyMessageHandler implements Handler.Callback {
        final MyFragment fragment;

        MyMessageHandler(MyFragment fragment) {
            this.fragment = fragment;
        }

        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //登录状态
                    FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
                    MyLoginFragment frg = new MyLoginFragment();
                    transaction.replace(R.id.my_body_header, frg);
                    // commitAllowingStateLoss lets the swap go through even after the activity has
                    // saved its state, at the cost of losing the swap if that state is restored.
                    transaction.commitAllowingStateLoss();
                    break;

                case 2:
                    //非登录状态
                    transaction = fragment.getFragmentManager().beginTransaction();
                    MyCancelFragment cancelFrg = new MyCancelFragment();
                    transaction.replace(R.id.my_body_header, cancelFrg);
                    transaction.commitAllowingStateLoss();
                    break;

                default:
                    break;
            }
            return false;
        }
    }
