/*
 * Receives the reply to a cancel request sent by CollectItemClickListener, whose Message carries a
 * MesData object. It acts only on type 16501 and then branches on the state code. Code 256 removes
 * the row whose index was saved in fragment.pageIndex and refreshes the count text, 260 shows a
 * failure toast, and 262 clears the stored member and opens the login screen. Every other type or
 * code is ignored.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.MyToast;

/**
 * 取消收藏Handler回调
 *
 */
class CollectInviteHandler extends Handler {
    final FriendsCollectListFragment fragment;

    CollectInviteHandler(FriendsCollectListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        MesData mesData = (MesData) msg.obj;
        switch (mesData.getType()) {
            case 16501:
                switch (mesData.getStateCode()) {
                    case 256:
                        // This relies on pageIndex still holding the position the cancel request
                        // was sent for.
                        fragment.adapter.removeItem(fragment.pageIndex);
                        fragment.updateCountText();
                        break;
                    case 260:
                        MyToast.makeToastWithAnimation(fragment.getContext(), "拒绝失败！", Toast.LENGTH_SHORT).show();
                        break;
                    case 262:
                        MemberManager.getInstance().setMember(null);
                        Intent intent = new Intent(fragment.getContext(),
                                LoginActivity.class);
                        fragment.startActivity(intent);
                        break;

                    default:

                        break;
                }
                break;
        }
    }

}
