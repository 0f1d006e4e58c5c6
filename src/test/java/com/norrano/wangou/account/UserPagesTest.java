package com.norrano.wangou.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.UserActivity;
import com.norrano.wangou.bean.MobCheckBean;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.main.MyCancelFragment;
import com.norrano.wangou.fragment.user.AgreementFragment;
import com.norrano.wangou.fragment.user.Forget2Fragment;
import com.norrano.wangou.fragment.user.Register2Fragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.request.UserSession;
import com.norrano.wangou.request.VerifyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** E5 the user page host, E6 register, E7 SMS code auto-fill, E8 forgot password, E9 the agreement. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {
	private MainActivity main;
	private UserActivity page;

	@After
	public void tearDown() {
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private static Intent frg(int frg) {
		return new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("frg", frg);
	}

	/** The register page from the Me tab's logged-out header. */
	private UserActivity registerFromMeTab() {
		MainScreen.quietStart();
		main = MainScreen.launch();
		MainScreen.tapTab(main, 4);
		MainScreen.waitFor(main, MyCancelFragment.class).findViewById(R.id.my_cancel_button).performClick();
		return MainScreen.open(UserActivity.class, MainScreen.assertOpens(main, UserActivity.class));
	}

	/** The forgot-password page from the login screen's link. */
	private UserActivity forgetFromLogin() {
		LoginActivity login = LoginTest.openFromMeTab();
		login.findViewById(R.id.forget_pass).performClick();
		return MainScreen.open(UserActivity.class, MainScreen.assertOpens(login, UserActivity.class));
	}

	private EditText field(int id) {
		return page.findViewById(id);
	}

	private String tap(int id) {
		return LoginTest.toastOf(page.findViewById(id));
	}

	private String fill(int[] ids, String... values) {
		for (int i = 0; i < values.length; i++) {
			field(ids[i]).setText(values[i]);
		}
		return tap(ids[ids.length - 1]);
	}

	private static final int[] REGISTER = {R.id.register2_edit_phone, R.id.register2_edit_verify, R.id.register2_edit_password,
			R.id.register2_edit_confirm, R.id.register2_button_complete};
	private static final int[] FORGET = {R.id.forget_edit_phone, R.id.forget_edit_verify, R.id.forget_edit_password,
			R.id.forget_edit_confirm, R.id.forget_button_complete};

	@Test
	public void userPageShowsRegisterForgetOrAgreementAndClosesOtherwise() {
		MainScreen.quietStart();
		Object[][] pages = {{13, Register2Fragment.class}, {15, Forget2Fragment.class}, {17, AgreementFragment.class}};
		for (Object[] p : pages) {
			UserActivity user = MainScreen.open(UserActivity.class, frg((Integer) p[0]));
			MainScreen.idle();
			assertFalse(user.isFinishing());
			assertTrue(p[1] + " shown", MainScreen.page(user, (Class<? extends Fragment>) p[1]) != null);
		}
		assertTrue(MainScreen.open(UserActivity.class, null).isFinishing());
		assertTrue(MainScreen.open(UserActivity.class, frg(99)).isFinishing());
		MainScreen.login("13700000002");
		assertTrue(MainScreen.open(UserActivity.class, frg(13)).isFinishing());
	}

	@Test
	public void registerWithTheServersCodeMakesTheAccountLogsInAndGoesHome() {
		page = registerFromMeTab();
		field(R.id.register2_edit_phone).setText("15808080006");
		assertEquals("验证码发送成功", tap(R.id.register2_button_verify_send));
		Button send = page.findViewById(R.id.register2_button_verify_send);
		assertEquals("60秒后重新获取", send.getText().toString());
		assertFalse(send.isEnabled());
		String code = VerifyManager.getInstance().getCheckCode();

		assertEquals("注册成功", fill(REGISTER, "15808080006", code, "123456", "123456"));
		assertEquals("15808080006", MemberManager.getInstance().getMember().getMobile());
		MainScreen.assertOpens(page, MainActivity.class);
		assertEquals("home tab", 0, MainScreen.pager(main).getCurrentItem());
		MainScreen.logout();
		assertEquals("the server keeps the account", "15808080006", MainScreen.login("15808080006").getMobile());
	}

	@Test
	public void registerFormChecksItsFieldsAndShowsTheServersRefusal() {
		page = registerFromMeTab();
		int send = R.id.register2_button_verify_send;
		assertEquals("手机号码不能为空", tap(send));
		field(REGISTER[0]).setText("1580808");
		assertEquals("手机号码不合法", tap(send));
		field(REGISTER[0]).setText("15808080016");
		assertEquals("验证码发送成功", tap(send));
		String code = VerifyManager.getInstance().getCheckCode();

		assertEquals("手机号码不能为空", fill(REGISTER, ""));
		assertEquals("手机号码输入错误", fill(REGISTER, "1580808"));
		assertEquals("验证码不能为空", fill(REGISTER, "15808080016", ""));
		assertEquals("验证码输入错误", fill(REGISTER, "15808080016", code + "1"));
		assertEquals("密码不能为空", fill(REGISTER, "15808080016", code, ""));
		assertEquals("密码必须是6-20位字母、数字组合", fill(REGISTER, "15808080016", code, "12345"));
		assertEquals("密码必须是6-20位字母、数字组合", fill(REGISTER, "15808080016", code, "123456789012345678901"));
		assertEquals("确认密码不能为空", fill(REGISTER, "15808080016", code, "123456", ""));
		assertEquals("密码不一致", fill(REGISTER, "15808080016", code, "123456", "123457"));
		field(REGISTER[0]).setText("13800000000");
		assertEquals("验证码发送成功", tap(send));
		String known = VerifyManager.getInstance().getCheckCode();
		assertEquals("该手机号已注册", fill(REGISTER, "13800000000", known, "123456", "123456"));
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}

	/** The user asks for a code, leaves for the SMS app and comes back; the service's SMS then fills the code. */
	private void smsFillsTheCode(int frg, String phone, int phoneField, int sendButton, int codeField) {
		ActivityController<UserActivity> controller = Robolectric.buildActivity(UserActivity.class, frg(frg)).setup();
		try {
			page = controller.get();
			field(phoneField).setText(phone);
			assertEquals("验证码发送成功", tap(sendButton));
			String code = frg == 13 ? VerifyManager.getInstance().getCheckCode() : UserSession.getInstance().getVerificationCode();
			controller.pause().stop();
			controller.restart().start().resume();
			ContentValues sms = new ContentValues();
			sms.put("address", "106901047010");
			sms.put("body", "您的验证码为" + code + "，5分钟内有效。");
			page.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
			MainScreen.waitUntil("the code filled", () -> code.equals(field(codeField).getText().toString()));
		} finally {
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void anSmsFromTheServiceFillsTheCodeOnRegisterAndForgotPassword() {
		MainScreen.quietStart();
		MainScreen.launch();
		Robolectric.buildContentProvider(SmsInbox.class).create("sms");
		smsFillsTheCode(13, "15808080017", R.id.register2_edit_phone, R.id.register2_button_verify_send, R.id.register2_edit_verify);
		smsFillsTheCode(15, "13900000000", R.id.forget_edit_phone, R.id.forget_button_verify_send, R.id.forget_edit_verify);
	}

	@Test
	public void forgotPasswordWithTheServersCodeSetsTheNewPasswordLogsInAndGoesHome() {
		page = forgetFromLogin();
		String phone = "15808080008";
		String code = ((MobCheckBean) MainScreen.reply(h -> ShopManager.getInstance().sendSmsCode(h, phone)).getObj()).getCheckcode();
		MainScreen.reply(h -> ShopManager.getInstance().register(h, phone, "123456", code));

		field(FORGET[0]).setText(phone);
		assertEquals("验证码发送成功", tap(R.id.forget_button_verify_send));
		field(FORGET[1]).setText(UserSession.getInstance().getVerificationCode());
		field(FORGET[2]).setText("abc12345");
		field(FORGET[3]).setText("abc12345");
		page.findViewById(FORGET[4]).performClick();
		MainScreen.waitUntil("the login", () -> MemberManager.getInstance().isLoggedIn());
		assertEquals(phone, MemberManager.getInstance().getMember().getMobile());
		MainScreen.assertOpens(page, MainActivity.class);
		MainScreen.logout();
		MainScreen.reply(h -> ShopManager.getInstance().loginWithAccount(h, phone, "abc12345"));
	}

	@Test
	public void forgotPasswordFormChecksItsFieldsAndShowsTheServersRefusal() {
		page = forgetFromLogin();
		int send = R.id.forget_button_verify_send;
		assertEquals("手机号码不能为空", tap(send));
		field(FORGET[0]).setText("1580808");
		assertEquals("手机号码不合法", tap(send));
		field(FORGET[0]).setText("15808080018");
		assertEquals("该手机号未注册", tap(send));
		assertEquals("获取验证码", ((Button) page.findViewById(send)).getText().toString());
		field(FORGET[0]).setText("13900000000");
		assertEquals("验证码发送成功", tap(send));
		assertEquals("60秒后重新获取", ((Button) page.findViewById(send)).getText().toString());
		String code = UserSession.getInstance().getVerificationCode();

		assertEquals("手机号码不能为空", fill(FORGET, ""));
		assertEquals("验证码不能为空", fill(FORGET, "13900000000", ""));
		assertEquals("验证码输入错误", fill(FORGET, "13900000000", code + "1"));
		assertEquals("密码不能为空", fill(FORGET, "13900000000", code, ""));
		assertEquals("密码必须是6-20位字母、数字组合", fill(FORGET, "13900000000", code, "12345"));
		assertEquals("确认密码不能为空", fill(FORGET, "13900000000", code, "123456", ""));
		assertEquals("密码不一致", fill(FORGET, "13900000000", code, "123456", "123457"));
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}

	@Test
	public void registerPagesAgreementLinkShowsTheServersAgreementPage() throws Exception {
		page = registerFromMeTab();
		page.findViewById(R.id.register2_button_finish).performClick();
		UserActivity agreement = MainScreen.open(UserActivity.class, MainScreen.assertOpens(page, UserActivity.class));
		WebView web = MainScreen.find(MainScreen.waitFor(agreement, AgreementFragment.class), WebView.class);
		String url = shadowOf(web).getLastLoadedUrl();
		assertEquals(Config.SERVER + "/", url.substring(0, Config.SERVER.length() + 1));
		HttpURLConnection served = (HttpURLConnection) new URL(url).openConnection();
		assertEquals(200, served.getResponseCode());
		try (InputStream in = served.getInputStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
		}
	}
}
