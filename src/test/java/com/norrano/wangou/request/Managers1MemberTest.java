package com.norrano.wangou.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.UserActivity;
import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.MobCheckBean;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.SessionPrefs;
import com.norrano.wangou.util.UserLoginStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/** C3 member refresh, C7 local stores, C10 account managers and C11 addresses, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class Managers1MemberTest {
	private static int made;
	private final Managers1LoadersTest.Codes codes = new Managers1LoadersTest.Codes();
	private Activity activity;

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		MainScreen.logout();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShopManager.getInstance().setCurrentActivity(activity);
	}

	@After
	public void tearDown() {
		MemberManager.getInstance().removeCallback(codes);
		LoginManager.getInstance().removeListener(codes);
		VerifyManager.getInstance().removeCallback(codes);
		UserSession.getInstance().removeCallback(codes);
		UserManager.getInstance().removeListener(codes);
		DataCenter.getInstance().removeCallback(codes);
		MainScreen.online();
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private static String newMobile() {
		return String.format("135%08d", (System.currentTimeMillis() / 10 + made++) % 100000000L);
	}

	/** A member registered just now (no addresses), logged in. */
	private static MemberVoBean newMember() {
		String mobile = newMobile();
		MobCheckBean sms = (MobCheckBean) MainScreen.reply(h -> ShopManager.getInstance().sendSmsCode(h, mobile)).getObj();
		MemberVoBean member = (MemberVoBean) MainScreen.reply(h -> ShopManager.getInstance().register(h, mobile, "123456", sms.getCheckcode())).getObj();
		MemberManager.getInstance().setMember(member);
		return member;
	}

	@Test
	public void sessionRefreshReloadsTheMemberWithTheServersBalanceAndOfflineKeepsIt() {
		MemberVoBean member = MainScreen.login("13800000000");
		long balance = member.getBalance();
		SessionHub hub = new SessionHub();
		hub.addCallback(codes);
		MemberManager.getInstance().addCallback(codes);
		MainScreen.offline();
		hub.load();
		assertEquals(SessionHub.SESSION_FAILED_CODE, codes.next());
		assertTrue(MemberManager.getInstance().isLoggedIn());

		MainScreen.online();
		member.setBalance(balance + 99);
		hub.load();
		assertEquals("members reload first", MemberManager.MSG_MEMBER_RELOAD, codes.next());
		assertEquals(SessionHub.SESSION_LOADED_CODE, codes.next());
		assertEquals(balance, MemberManager.getInstance().getMember().getBalance());
	}

	@Test
	public void theDeviceTokenIsMadeOnceAndKeptAndTheLoginHistoryReadsBack() {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = SessionPrefs.getInstance(app).getPrefs();
		prefs.edit().remove("ukey").commit();
		ShopManager.getInstance().initWithContext(app);
		MainScreen.idle();
		String token = prefs.getString("ukey", null);
		assertNotNull("first start stores a device token", token);
		ShopManager.getInstance().initWithContext(app);
		MainScreen.idle();
		assertEquals(token, prefs.getString("ukey", null));

		Map<String, String> history = new HashMap<String, String>();
		history.put("13800000000", "123456");
		history.put("13900000000", "654321");
		assertTrue(UserLoginStorage.saveObject(app, history));
		assertEquals(history, UserLoginStorage.loadObject(app));
	}

	@Test
	public void phoneLoginKeepsTheMemberAndAWrongPasswordOrNoNetworkAnswerTheirCodes() {
		LoginManager login = LoginManager.getInstance();
		login.addListener(codes);
		login.login("13800000000", "wrong-one");
		assertEquals(LoginManager.RESULT_ERROR, codes.next());
		assertEquals("用户名或密码错误", login.getErrorMessage());
		MainScreen.offline();
		login.login("13800000000", "123456");
		assertEquals(LoginManager.RESULT_NEED_LOGIN, codes.next());

		MainScreen.online();
		login.login("13800000000", "123456");
		assertEquals(LoginManager.RESULT_LOGGED_IN, codes.next());
		assertEquals("13800000000", MemberManager.getInstance().getMember().getMobile());
	}

	@Test
	public void thirdPartyLoginSignsInWithWeChatSinaOrQq() {
		LoginManager login = LoginManager.getInstance();
		login.addListener(codes);
		login.startAccountLogin(activity);
		assertEquals(LoginManager.RESULT_LOGGED_IN, codes.next());
		assertEquals("test-Wechat", MemberManager.getInstance().getMember().getName());
		login.startRegisterFlow(activity);
		assertEquals(LoginManager.RESULT_LOGGED_IN, codes.next());
		assertEquals("test-SinaWeibo", MemberManager.getInstance().getMember().getName());
		login.startLoginFlow(activity);
		assertEquals(LoginManager.RESULT_LOGGED_IN, codes.next());
		assertEquals("test-QQ", MemberManager.getInstance().getMember().getName());
	}

	@Test
	public void registerSendsTheCodeRefusesAWrongCodeOnTheDeviceAndRegistersWithTheRightOne() {
		Activity screen = MainScreen.open(UserActivity.class, new Intent().putExtra("frg", UserActivity.REGISTER_FRAGMENT));
		String mobile = newMobile();
		((TextView) screen.findViewById(R.id.register2_edit_phone)).setText(mobile);
		screen.findViewById(R.id.register2_button_verify_send).performClick();
		MainScreen.waitUntil("the code sent", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
		String code = VerifyManager.getInstance().getCheckCode();
		((TextView) screen.findViewById(R.id.register2_edit_verify)).setText(code + "1");
		((TextView) screen.findViewById(R.id.register2_edit_password)).setText("abc123");
		((TextView) screen.findViewById(R.id.register2_edit_confirm)).setText("abc123");
		screen.findViewById(R.id.register2_button_complete).performClick();
		assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
		assertFalse(MemberManager.getInstance().isLoggedIn());

		((TextView) screen.findViewById(R.id.register2_edit_verify)).setText(code);
		screen.findViewById(R.id.register2_button_complete).performClick();
		MainScreen.waitUntil("the new member", () -> MemberManager.getInstance().isLoggedIn());
		assertEquals(mobile, MemberManager.getInstance().getMember().getMobile());
		MainScreen.assertOpens(screen, MainActivity.class);
	}

	@Test
	public void forgottenPasswordSendsTheCodeAndTheResetLogsIn() {
		UserSession forget = UserSession.getInstance();
		forget.addCallback(codes);
		forget.sendSmsCode("13700000002");
		assertEquals(UserSession.MSG_1, codes.next());
		forget.resetPassword("13700000002", "123456", forget.getVerificationCode());
		assertEquals(UserSession.MSG_7, codes.next());
		assertEquals("13700000002", MemberManager.getInstance().getMember().getMobile());
	}

	@Test
	public void refusalsCarryTheServersText() {
		VerifyManager register = VerifyManager.getInstance();
		register.addCallback(codes);
		register.login("13900000000", "123456", "");
		assertEquals(VerifyManager.MSG_LOGIN_ERROR, codes.next());
		assertEquals("该手机号已注册", register.getLastError());
		UserSession forget = UserSession.getInstance();
		forget.addCallback(codes);
		forget.sendSmsCode("13611112222");
		assertEquals(UserSession.MSG_2, codes.next());
		assertEquals("该手机号未注册", forget.getErrorMessage());
		MainScreen.login("13900000000");
		UserManager profile = UserManager.getInstance();
		profile.addListener(codes);
		profile.changePassword("not-mine", "abcdef");
		assertEquals(UserManager.MSG_PASSWORD_ERROR, codes.next());
		assertEquals("原密码不正确", profile.getPasswordError());
	}

	@Test
	public void profileEditsNicknameMobilePasswordAvatarAndAnExpiredSessionLogsOut() {
		newMember();
		UserManager profile = UserManager.getInstance();
		profile.addListener(codes);
		profile.updateName("新昵称");
		assertEquals(UserManager.MSG_NAME_SUCCESS, codes.next());
		assertEquals("新昵称", profile.getUserName());
		String mobile = newMobile();
		profile.requestSmsCode(mobile);
		assertEquals(UserManager.MSG_CODE_SUCCESS, codes.next());
		profile.bindMobile(mobile, profile.getSmsCode());
		assertEquals(UserManager.MSG_MOBILE_SUCCESS, codes.next());
		assertEquals(mobile, profile.getUserMobile());
		profile.changePassword("123456", "654321");
		assertEquals(UserManager.MSG_PASSWORD_SUCCESS, codes.next());
		profile.login(Base64.getEncoder().encodeToString(new byte[] { (byte) 0xFF, (byte) 0xD8, 1, 2 }));
		assertEquals(UserManager.MSG_LOGIN_SUCCESS, codes.next());

		ShopManager.getInstance().setUserToken(null);
		profile.updateName("另一个");
		assertEquals(UserManager.MSG_NAME_EXPIRED, codes.next());
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}

	@Test
	public void addressesListAddEditAndDelete() {
		newMember();
		DataCenter addresses = DataCenter.getInstance();
		addresses.addCallback(codes);
		addresses.refreshAddressList();
		assertEquals("empty", 2, codes.next());
		MemberAddressVoBean a = new MemberAddressVoBean();
		a.setReceiver("王五");
		a.setMobile("13800000002");
		a.setProvince("广东省");
		a.setStreet("人民路8号");
		addresses.addAddress(a);
		assertEquals("first address", 1, codes.next());
		assertEquals(11, codes.next());

		addresses.setMemberAddress(addresses.getAddressList().get(0));
		addresses.getMemberAddress().setStreet("人民路9号");
		addresses.updateAddress(addresses.getMemberAddress());
		assertEquals(21, codes.next());
		addresses.refreshAddressList();
		assertEquals(1, codes.next());
		assertEquals("人民路9号", addresses.getAddressList().get(0).getStreet());

		addresses.deleteAddress(addresses.getAddressList().get(0));
		assertEquals(31, codes.next());
		assertEquals("now empty", 2, codes.next());
	}

	@Test
	public void addressRefusalFailureAndExpiredSessionAnswerTheirCodes() {
		newMember();
		DataCenter addresses = DataCenter.getInstance();
		addresses.addCallback(codes);
		addresses.addAddress(new MemberAddressVoBean());
		assertEquals(12, codes.next());
		assertEquals("请填写完整的收货信息", addresses.getAddErrorMessage());
		MainScreen.offline();
		addresses.refreshAddressList();
		assertEquals(3, codes.next());
		MainScreen.online();
		ShopManager.getInstance().setUserToken(null);
		addresses.refreshAddressList();
		assertEquals(4, codes.next());
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}
}
