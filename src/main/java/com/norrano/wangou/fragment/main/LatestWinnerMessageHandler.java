/*
 * Handler callback that decides what fills winnerContainer on the latest-winner page after a load:
 * the list fragment sharing the page's data source, a no-data view, or an error view with retry.
 * Other codes are ignored, and false is returned so the Handler still sees the message.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

class LatestWinnerMessageHandler implements Handler.Callback {
    final LatestWinnerFragment fragment;

    LatestWinnerMessageHandler(LatestWinnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                LatestWinnerListFragment frg = new LatestWinnerListFragment(fragment.dataSource);
                fragment.replaceFragment(R.id.winnerContainer, frg);
                break;

            //无数据
            case 2:
                NoDataFragment nofrg = new NoDataFragment();
                fragment.replaceFragment(R.id.winnerContainer, nofrg);
                break;

            //服务请求失败
            case 3:
                ErrorFragment errorfrg = new ErrorFragment();
                // Retry is routed to the page's clickListener, so pressing retry runs that
                // listener.
                errorfrg.setOnRetryClickListener(fragment.clickListener);
                fragment.replaceFragment(R.id.winnerContainer, errorfrg);
                break;
        }
        return false;
    }
}
