/*
 * Stand-in for the Baidu push SDK: the receiver an app extends to hear push events. No push service
 * runs here; each broadcast the service would send reaches its callback:
 * - action ...action.MESSAGE, extras "message_string" / "custom_content_string": onMessage;
 * - action ...action.RECEIVE, extras "method" (method_bind, method_unbind, method_set_tags,
 *   method_del_tags, method_listtags), "error_msg" (int) and "content" (the reply's JSON as bytes:
 *   {"request_id":..., "response_params":{"appid", "user_id", "channel_id"} for a bind,
 *   {"details":[{"tag", "result" (0 = done)}]} for set/del tags, {"tags":[{"name"}]} for list tags}):
 *   onBind, onUnbind, onSetTags, onDelTags, onListTags;
 * - actions ...action.notification.CLICK / ...action.notification.ARRIVED, extras
 *   "notification_title", "notification_content", "extra_extra_custom_content":
 *   onNotificationClicked / onNotificationArrived.
 * Other broadcasts are ignored.
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    public static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.baidu.android.pushservice.action.notification.ARRIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, intent.getStringExtra("message_string"), intent.getStringExtra("custom_content_string"));
        } else if (ACTION_RECEIVE.equals(action)) {
            receive(context, intent);
        } else if (ACTION_NOTIFICATION_CLICK.equals(action)) {
            onNotificationClicked(context, intent.getStringExtra("notification_title"),
                    intent.getStringExtra("notification_content"), intent.getStringExtra("extra_extra_custom_content"));
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onNotificationArrived(context, intent.getStringExtra("notification_title"),
                    intent.getStringExtra("notification_content"), intent.getStringExtra("extra_extra_custom_content"));
        }
    }

    private void receive(Context context, Intent intent) {
        String method = intent.getStringExtra("method");
        int errorCode = intent.getIntExtra("error_msg", 0);
        byte[] bytes = intent.getByteArrayExtra("content");
        JSONObject content;
        try {
            content = new JSONObject(bytes == null ? "{}" : new String(bytes, "UTF-8"));
        } catch (Exception e) {
            content = new JSONObject();
        }
        String requestId = content.optString("request_id", null);
        JSONObject params = content.optJSONObject("response_params");
        if (params == null) {
            params = new JSONObject();
        }
        if ("method_bind".equals(method)) {
            onBind(context, errorCode, params.optString("appid", null), params.optString("user_id", null),
                    params.optString("channel_id", null), requestId);
        } else if ("method_unbind".equals(method)) {
            onUnbind(context, errorCode, requestId);
        } else if ("method_set_tags".equals(method)) {
            onSetTags(context, errorCode, tags(params, true), tags(params, false), requestId);
        } else if ("method_del_tags".equals(method)) {
            onDelTags(context, errorCode, tags(params, true), tags(params, false), requestId);
        } else if ("method_listtags".equals(method)) {
            List<String> names = new ArrayList<String>();
            JSONArray tags = params.optJSONArray("tags");
            for (int i = 0; tags != null && i < tags.length(); i++) {
                names.add(tags.optJSONObject(i).optString("name"));
            }
            onListTags(context, errorCode, names, requestId);
        }
    }

    /** The tags of a set/del reply that were done (result 0) or not. */
    private static List<String> tags(JSONObject params, boolean done) {
        List<String> out = new ArrayList<String>();
        JSONArray details = params.optJSONArray("details");
        for (int i = 0; details != null && i < details.length(); i++) {
            JSONObject d = details.optJSONObject(i);
            if ((d.optInt("result", -1) == 0) == done) {
                out.add(d.optString("tag"));
            }
        }
        return out;
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);
}
