/*
 * Receives Baidu push callbacks for binding, pass-through messages, notification clicks and
 * arrivals, tag results and unbinding. Most callbacks only log their arguments. onBind stores the
 * channel id in WeApplication when errorCode is 0, and onMessage hands the raw message text to
 * dispatchMessage. dispatchMessage parses the message as JSON into a BaiDuYunMess, then shows a
 * notification through NotifiManager with a kind number chosen from the message's token and type.
 */
package com.norrano.wangou.receiver;

import android.content.Context;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norrano.wangou.WeApplication;
import com.norrano.wangou.beando.BaiDuYunMess;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.NotifiManager;
import com.norrano.wangou.util.StringUtils;

import java.util.List;

public class MyPushMessageReceiver extends PushMessageReceiver {
	@Override
	public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid=" + appid + " userId=" + userId + " channelId="
				+ channelId + " requestId=" + requestId;
		Logger.info(getClass(), "---push_onBInd---" + responseString);
		// A non-zero errorCode leaves WeApplication.channelId as it was, so a failed bind does not
		// overwrite a channel stored earlier.
		if (errorCode == 0) {
			// 绑定成功后保存 channelId
			WeApplication.channelId = channelId;
		}

	}

	@Override
	public void onMessage(Context context, String message, String customContentString) {
		String messageString = "透传消息 message=\"" + message + "\" customContentString=" + customContentString+"--context--"+context.toString();
		Logger.info(getClass(), "---push_onMessage----" + messageString);
		// Only the message string is dispatched; customContentString is logged but never parsed.
		dispatchMessage(context, message);
	}

	/**
	 * 处理推送信息
	 * @param context
	 * @param message
	 */
	private void dispatchMessage(Context context,String message){
		Logger.error(getClass(), "---push_json--"+message);
		BaiDuYunMess baiDuYunMess = null;
		Gson gson = new Gson();
		// Gson returns null for empty input; malformed JSON is caught and also left as null, both
		// handled below.
		try {
			baiDuYunMess = gson.fromJson(message, BaiDuYunMess.class);
		} catch (JsonParseException e) {
			baiDuYunMess = null;
		}
		if(baiDuYunMess==null){
			Logger.error(getClass(), "----收到消息后台推送消息但推送数据内容错误----");
			return;
		}
		// The user id is turned into a string by concatenation so it can be compared with the
		// token text, e.g. id 123 becomes "123".
		String currentUserId = ShopManager.getInstance().getUserId2()+"";
		String requestToken = baiDuYunMess.getToken();
		// The token is trimmed before both checks below, so " 0 " counts as the broadcast value
		// "0" and " 123 " matches user "123".
		if(requestToken!=null)
			requestToken = requestToken.trim();
		// An empty, missing or "0" token marks a message for every user: it is shown with kind 1
		// whatever its type, and the method returns before the user check.
		if(StringUtils.isEmpty(requestToken)||requestToken.equals("0")){
			Logger.error(getClass(), "---活动详情---"+baiDuYunMess.getActionUrl());
			new NotifiManager(context).show(baiDuYunMess, 1);
			return;
		}
		// Any other token must equal the current user's id; a message addressed to another user is
		// dropped without a notification.
		if(requestToken.equals(currentUserId)){
			// Types 2 to 6 are each logged and passed on with the same number as the NotifiManager
			// kind; any other type is ignored without a log.
			switch (baiDuYunMess.getType()) {
				case 2:
					Logger.error(getClass(), "---购买商品通知---"+baiDuYunMess.getActionUrl());
					new NotifiManager(context).show(baiDuYunMess, 2);
					break;
				case 3:
					Logger.error(getClass(), "---支付通知---"+baiDuYunMess.getActionUrl());
					new NotifiManager(context).show(baiDuYunMess, 3);
					break;
				case 4:
					Logger.error(getClass(), "---充值通知---"+baiDuYunMess.getActionUrl());
					new NotifiManager(context).show(baiDuYunMess, 4);
					break;
				case 5:
					Logger.error(getClass(), "---中奖通知---"+baiDuYunMess.getActionUrl());
					new NotifiManager(context).show(baiDuYunMess, 5);
					break;
				case 6:
					Logger.error(getClass(), "---发货通知---"+baiDuYunMess.getActionUrl());
					new NotifiManager(context).show(baiDuYunMess, 6);
					break;
			}
		}
	}


	/**
	 * Notification taps are only logged; no screen is opened from here.
	 */
	@Override
	public void onNotificationClicked(Context context, String title, String description, String customContentString) {
		String notifyString = "通知点击 title=\"" + title + "\" description=\"" + description + "\" customContent="
				+ customContentString;
		Logger.info(getClass(), "--push_onNotificationClicked----"+notifyString);

	}

	@Override
	public void onNotificationArrived(Context context, String title,
			String description, String customContentString) {
		String notifyString = "onNotificationArrived  title=\"" + title + "\" description=\"" + description + "\" customContent=" + customContentString;
		Logger.info("kxdb_","---onNotificationArrived---" + notifyString); 		
	}
	
	
	
	/**
	 * Tag and unbind results below are only logged; their errorCode is never acted on.
	 */
	@Override
	public void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags,
			String requestId) {
		String responseString = "onSetTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags="
				+ failTags + " requestId=" + requestId;
		Logger.info(getClass(), "---onSetTags---"+responseString); 

	}

	@Override
	public void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags,
			String requestId) {
		String responseString = "onDelTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags="
				+ failTags + " requestId=" + requestId;
		Logger.info(getClass(), "---onDelTags---"+responseString);

	}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
		String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
		Logger.info(getClass(), "----onListTags-----"+responseString);

	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		String responseString = "onUnbind errorCode=" + errorCode + " requestId = " + requestId;
		Logger.info(getClass(), "--onUnbind---"+responseString);
	}
	

}
