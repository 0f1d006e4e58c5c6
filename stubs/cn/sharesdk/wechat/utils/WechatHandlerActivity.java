/*
 * Stand-in for the ShareSDK WeChat helper: the screen WeChat calls back into. No WeChat app talks
 * to it here; as the SDK does, it reads the request its starting intent carries (the WeChat SDK's
 * extras: "_wxapi_command_type" 3 = get a message from the app, 4 = show a message from WeChat;
 * "_wxappextendobject_extInfo" = an app-extend message's extra info), hands its message to
 * onGetMessageFromWXReq / onShowMessageFromWXReq, and closes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    public static final int COMMAND_GETMESSAGE_FROM_WX = 3;
    public static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int command = intent == null ? 0 : intent.getIntExtra("_wxapi_command_type", 0);
        if (command == COMMAND_GETMESSAGE_FROM_WX) {
            onGetMessageFromWXReq(message(intent));
        } else if (command == COMMAND_SHOWMESSAGE_FROM_WX) {
            onShowMessageFromWXReq(message(intent));
        }
        finish();
    }

    private static WXMediaMessage message(Intent intent) {
        WXMediaMessage msg = new WXMediaMessage();
        if (intent.hasExtra("_wxappextendobject_extInfo")) {
            WXAppExtendObject extend = new WXAppExtendObject();
            extend.extInfo = intent.getStringExtra("_wxappextendobject_extInfo");
            msg.mediaObject = extend;
        }
        return msg;
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
