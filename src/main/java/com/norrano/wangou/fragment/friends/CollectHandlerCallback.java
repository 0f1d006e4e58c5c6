/*
 * Reacts to the results of the collection data request made through FriendsCollectFragment's
 * controller, switching the fragment's content area according to the message code. A success code
 * swaps in a list fragment built on the same controller, and an empty code swaps in the
 * empty-state fragment. A not-logged-in code opens LoginActivity, and a failure code only logs.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.FriendsActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.util.Logger;

class CollectHandlerCallback implements Handler.Callback
{

    final FriendsCollectFragment fragment;

    CollectHandlerCallback(FriendsCollectFragment friendscollectfragment)
    {
        fragment = friendscollectfragment;
    }

    public boolean handleMessage(Message message)
    {
        switch(message.what)
        {
            case 73857:
                Logger.info(FriendsActivity.class, "\u83B7\u53D6\u51D1\u5355\u6570\u636E\u6210\u529F");
                FriendsCollectListFragment fragment1 = FriendsCollectListFragment.getInstance(fragment.dataManager);
                fragment.replaceFragment(R.id.content_layout, fragment1);
                break;

            case 73858:
                Logger.info(FriendsActivity.class, "\u83B7\u53D6\u51D1\u5355\u6570\u636E\u5931\u8D25");
                break;

            case 73859:
                Logger.info(FriendsActivity.class, "\u672A\u767B\u5F55");
                Intent intent1 = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent1);
                break;

            case 73860:
                Logger.info(FriendsActivity.class, "\u83B7\u53D6\u51D1\u5355\u6570\u636E\u7A7A");
                FriendsCollectEmptyFragment emptyfragment2 = FriendsCollectEmptyFragment.getInstance();
                fragment.replaceFragment(R.id.content_layout, emptyfragment2);
                break;
        }
        // Returning false tells the Handler the message was not fully consumed, so its own
        // handleMessage still runs for every code.
        return false;
    }
}
