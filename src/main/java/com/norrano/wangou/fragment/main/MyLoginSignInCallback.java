/*
 * Reacts to sign-in results on the logged-in profile screen: 4099 opens login because the user
 * must log in again, 4097 reloads the session, hides the check-in button and credits the earned
 * diamonds, 4098 only logs, and 3 refreshes user info. Other codes are ignored, and false is
 * returned so the Handler's own handleMessage still runs.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.request.SessionHub;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.MyToast;

class MyLoginSignInCallback implements Handler.Callback {

    final MyLoginFragment fragment;

    MyLoginSignInCallback(MyLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4099: {
                Logger.debug(getClass(), "用户签到失败-->需要重新登录");

                //打开登录页
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
            }

            case 4097: {
                SessionHub manager = new SessionHub();
                manager.load();

                Logger.debug(MyLoginFragment.class, "用户签到成功");

                //隐藏按钮
                fragment.signinButton.setVisibility(View.INVISIBLE);

                //弹出提示，显示获得多少钻石
                Long reward = fragment.rewardManager.getSignInPoints();
                String text = fragment.getResources().getString(R.string.message_checkin_ok, reward);
                MyToast.makeText(fragment.getContext(), text, Toast.LENGTH_SHORT).show();

                //增加钻石数量
                fragment.diamond += reward;
                //刷新显示钻石数量
                fragment.showDiamond(fragment.diamond);
                break;
            }

            case 4098:
                Logger.debug(MyLoginFragment.class, "用户签到失败");
                break;

            case 3: {
                //刷新页面
                fragment.refreshUserInfo();
                break;
            }

        }

        return false;
    }
}
