/*
 * Reacts to the outcome of a diamond exchange. On message 4097 it shows a toast, hides the tip,
 * clears the pending flag, resets the buttons and reloads the diamond count. On 4098 it only shows
 * a toast, and on 4099 it opens login.
 */
package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.request.SessionHub;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.MyToast;

class DiamondExchangeHandler implements Handler.Callback {

    final DiamondFragment owner;

    DiamondExchangeHandler(final DiamondFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 4097:
                MyToast.makeText(owner.getContext(), "兑换成功", Toast.LENGTH_SHORT)
                        .show();
                owner.tipView.setVisibility(View.INVISIBLE);
                // Only this branch resets the tip, the pending flag and the button styles; after
                // message 4098 they stay as they were.
                owner.pendingExchange = false;
                owner.resetButtonStyles();
                SessionHub hub = new SessionHub();
                hub.load();
                // The shown count comes from the exchange manager's getMemberIdValue(), not from
                // the SessionHub loaded just above. It is displayed with the suffix 个.
                owner.diamondCount = owner.exchangeManager.getMemberIdValue();
                owner.diamondTextView.setText(owner.diamondCount + "个");
                Logger.debug(getClass(), "钻石兑换结果:" + owner.diamondCount);
                break;
            case 4098:
                MyToast.makeText(owner.getContext(), "兑换失败", Toast.LENGTH_SHORT)
                        .show();
                break;
            case 4099:
                Context context = owner.getContext();
                Intent intent = new Intent(context, LoginActivity.class);
                owner.startActivity(intent);
                break;
            default:
                break;
        }
        return false;
    }
}
