/*
 * Routes taps on the invite screen's share options to the fragment. The wx_layout, qq_layout and
 * wx_friend_layout views call shareInvite with 1, 2 and 5, qr_layout opens showQrDialog, and any
 * other view is ignored.
 */
package com.norrano.wangou.fragment.friends;

import android.view.View;

import com.norrano.wangou.R;

class InviteFragmentClickListener implements View.OnClickListener {
    final FriendsInviteFragment fragment;

    InviteFragmentClickListener(FriendsInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View btn) {
        switch (btn.getId()) {
            case R.id.wx_layout:
                fragment.shareInvite(1);
                break;
            case R.id.qq_layout:
                fragment.shareInvite(2);
                break;
            case R.id.wx_friend_layout:
                fragment.shareInvite(5);
                break;
            case R.id.qr_layout:
                fragment.showQrDialog();
                break;
            default:
                break;
        }

    }
}
