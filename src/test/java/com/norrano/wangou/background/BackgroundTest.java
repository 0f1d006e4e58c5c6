package com.norrano.wangou.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.norrano.fengqiang.wxapi.WXEntryActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.WeApplication;
import com.norrano.wangou.WebActivity;
import com.norrano.wangou.WelcomeActivity;
import com.norrano.wangou.api.HttpUtil;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.manager.ShopManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sdk.pay.BP;
import sdk.pay.PListener;

/** Background and SDK glue: push broadcasts and their notifications, network changes, WeChat's entry, the bundled pay SDK, the IP ping. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
	private static final String PUSH = "com.baidu.android.pushservice.action.";

	@Before
	public void setUp() {
		MainScreen.quietStart();
	}

	@After
	public void tearDown() {
		MainScreen.closeAll();
		MainScreen.online();
		MainScreen.logout();
	}

	private static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Broadcasts as the push service does: the receiver hears it through its manifest entry. */
	private static List<Notification> push(String action, Object... extras) {
		notifications().cancelAll();
		Intent intent = new Intent(PUSH + action);
		for (int i = 0; i < extras.length; i += 2) {
			if (extras[i + 1] instanceof Integer) {
				intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
			} else if (extras[i + 1] instanceof byte[]) {
				intent.putExtra((String) extras[i], (byte[]) extras[i + 1]);
			} else {
				intent.putExtra((String) extras[i], (String) extras[i + 1]);
			}
		}
		app().sendBroadcast(intent);
		MainScreen.idle();
		return shadowOf(notifications()).getAllNotifications();
	}

	private static List<Notification> message(String token, int type) {
		return push("MESSAGE", "message_string", "{\"token\":\"" + token + "\",\"type\":" + type
				+ ",\"title\":\"开奖啦\",\"desc\":\"第3期已揭晓\",\"actionUrl\":\"" + Config.RequestUrls.s_html_help + "\"}");
	}

	private static void bind(int errorCode, String channelId) throws Exception {
		String content = "{\"request_id\":\"r1\",\"response_params\":{\"appid\":\"a1\",\"user_id\":\"u1\",\"channel_id\":\"" + channelId + "\"}}";
		push("RECEIVE", "method", "method_bind", "error_msg", errorCode, "content", content.getBytes("UTF-8"));
	}

	private static NotificationManager notifications() {
		return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	// ------------------------------------------------------------------ L1, L2 push

	@Test
	public void pushBindAndMessageBroadcastsReachTheReceiver() throws Exception {
		bind(0, "channel-7");
		assertEquals("channel-7", WeApplication.channelId);
		assertEquals(1, message("0", 1).size());
		assertEquals("a message that is not JSON", 0, push("MESSAGE", "message_string", "开奖啦").size());
	}

	@Test
	public void pushNotificationShowsTheMessageAndItsTapOpensTheBrowser() throws Exception {
		Notification n = message("", 4).get(0);
		View view = n.contentView.apply(app(), null);
		assertEquals("开奖啦", text(view, R.id.notifi_title));
		assertEquals("第3期已揭晓", text(view, R.id.notifi_text));
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);

		n.contentIntent.send();
		Intent opened = shadowOf(app()).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(Config.RequestUrls.s_html_help, opened.getStringExtra("url"));
		assertFalse("the browser shows the page", MainScreen.open(WebActivity.class, opened).isFinishing());
	}

	@Test
	public void pushMessagesOnlyForEveryoneOrTheMemberAndAFailedBindKeepsTheChannel() throws Exception {
		TestServer.ensureStarted();
		long me = MainScreen.login("13900000000").getId();
		assertEquals(1, message(" " + me + " ", 5).size());
		assertEquals(1, message(" 0", 2).size());
		assertEquals("another member's", 0, message(String.valueOf(me + 1), 5).size());
		assertEquals("a type outside 2..6", 0, message(String.valueOf(me), 1).size());
		MainScreen.logout();
		assertEquals("logged out", 0, message(String.valueOf(me), 5).size());

		bind(0, "kept");
		bind(30607, "lost");
		assertEquals("kept", WeApplication.channelId);
	}

	// ------------------------------------------------------------------ L3 network change

	private static void network(NetworkInfo info) {
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(info);
		app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		MainScreen.idle();
	}

	private static NetworkInfo connected(int type, String name) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(info, "mTypeName", name);
		return info;
	}

	private static boolean autoRefresh() throws Exception {
		Field f = ShopManager.class.getDeclaredField("autoRefresh");
		f.setAccessible(true);
		return f.getBoolean(ShopManager.getInstance());
	}

	@Test
	public void goingOfflineAndBackOnFlipsAutoRefreshAndRechecksTheLogin() throws Exception {
		MainScreen.launch();
		MainScreen.login("13900000000");
		ShopManager shop = ShopManager.getInstance();

		network(null);
		assertFalse(autoRefresh());
		assertFalse(ShopManager.isReady);

		shop.setMemberInfo(null); // the member is gone, its token is left
		network(connected(ConnectivityManager.TYPE_MOBILE, "MOBILE"));
		assertTrue(autoRefresh());
		assertFalse("not on Wi-Fi", ShopManager.isReady);
		MainScreen.waitUntil("the login re-check", shop::isLoggedIn);

		network(connected(ConnectivityManager.TYPE_WIFI, "WIFI"));
		assertTrue(ShopManager.isReady);
	}

	// ------------------------------------------------------------------ L4 WeChat entry

	@Test
	public void weChatRequestOpensTheAppAndItsMessageToastsTheExtraInfo() {
		Intent request = new Intent().putExtra("_wxapi_command_type", 3);
		Activity entry = MainScreen.open(WXEntryActivity.class, request);
		MainScreen.assertOpens(entry, WelcomeActivity.class);
		assertTrue(entry.isFinishing());

		ShadowToast.reset();
		MainScreen.open(WXEntryActivity.class, new Intent().putExtra("_wxapi_command_type", 4));
		assertNull("no app-extend content", ShadowToast.getTextOfLatestToast());
		MainScreen.open(WXEntryActivity.class, new Intent().putExtra("_wxapi_command_type", 4).putExtra("_wxappextendobject_extInfo", "actId=3"));
		assertEquals("actId=3", ShadowToast.getTextOfLatestToast());
	}

	// ------------------------------------------------------------------ L6 bundled payment SDK

	@Test
	public void bundledPaySdkWithoutItsNativeLibraryAnswersPaymentFailed() throws Exception {
		Activity main = MainScreen.launch();
		try {
			BP.init(main, "app-id");
			fail("init loads a native library that is not in the tree");
		} catch (RuntimeException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("Flag:-2"));
		}

		Constructor<?> c = Class.forName("com.norrano.wangou.manager.PaymentResultListener").getDeclaredConstructor(ShopManager.class, String.class);
		c.setAccessible(true);
		final PListener app = (PListener) c.newInstance(ShopManager.getInstance(), "ch_1");
		final List<Integer> codes = new ArrayList<Integer>();
		ShadowToast.reset();
		BP.pay(main, "p1", "一元夺宝", 1.0, false, new PListener() {
			public void orderId(String orderId) {
				app.orderId(orderId);
			}

			public void succeed() {
				app.succeed();
			}

			public void fail(int code, String errorMsg) {
				codes.add(code);
				app.fail(code, errorMsg);
			}

			public void unknow() {
				app.unknow();
			}
		});
		MainScreen.idle();
		assertEquals("[10004]", codes.toString());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	// ------------------------------------------------------------------ L8 IP ping

	@Test
	public void mainScreenStartPingsTheServerAndLooksUpTheIp() {
		HttpUtil.sessionCookie = null;
		boolean debug = Config.DebugConfig.isDebug;
		Config.DebugConfig.isDebug = true; // the lookup's answer is only logged
		ShadowLog.clear();
		try {
			MainScreen.launch();
			MainScreen.waitUntil("the lookup's answer", () -> {
				for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("yywg_IpQueryCallback")) {
					if (item.msg.contains("\"code\":0") && item.msg.contains("本地")) {
						return true;
					}
				}
				return false;
			});
			assertEquals("the ping's cookie", "127.0.0.1", HttpUtil.sessionCookie);
		} finally {
			Config.DebugConfig.isDebug = debug;
		}
	}
}
