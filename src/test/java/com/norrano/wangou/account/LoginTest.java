package com.norrano.wangou.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.UserActivity;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.UserLoginStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** E1 log in, E2 saved accounts, E3 WeChat / QQ sign-in, E4 the login screen's links: the login screen reached from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private LoginActivity login;

	@After
	public void tearDown() {
		MainScreen.closeAll();
		MainScreen.logout();
	}

	/** The login screen the Me tab opens for a logged-out user. */
	static LoginActivity openFromMeTab() {
		MainScreen.quietStart();
		MainActivity main = MainScreen.launch();
		MainScreen.tapTab(main, 4);
		return MainScreen.open(LoginActivity.class, MainScreen.assertOpens(main, LoginActivity.class));
	}

	/** Taps a view and returns the toast it leads to (a reply of the server included). */
	static String toastOf(View tapped) {
		int before = ShadowToast.shownToastCount();
		tapped.performClick();
		MainScreen.waitUntil("a toast", () -> ShadowToast.shownToastCount() > before);
		return ShadowToast.getTextOfLatestToast();
	}

	private void type(String phone, String password) {
		((EditText) login.findViewById(R.id.input_phone)).setText(phone);
		((EditText) login.findViewById(R.id.input_password)).setText(password);
	}

	private String submit(String phone, String password) {
		type(phone, password);
		return toastOf(login.findViewById(R.id.do_login));
	}

	private MemberVoBean loggedIn() {
		MainScreen.waitUntil("the login", () -> MemberManager.getInstance().isLoggedIn());
		MainScreen.assertOpens(login, MainActivity.class);
		return MemberManager.getInstance().getMember();
	}

	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> savedAccounts() {
		return (Map<String, String>) UserLoginStorage.loadObject(RuntimeEnvironment.getApplication());
	}

	@Test
	public void loginWithPhoneAndPasswordKeepsTheMemberAndTheAccountAndOpensTheMainScreen() {
		login = openFromMeTab();
		type("13900000000", "123456");
		login.findViewById(R.id.do_login).performClick();
		assertEquals("13900000000", loggedIn().getMobile());
		assertEquals("123456", savedAccounts().get("13900000000"));

		assertTrue("a logged-in user never sees the login screen", MainScreen.open(LoginActivity.class, null).isFinishing());
	}

	@Test
	public void loginFormChecksItsFieldsAndShowsTheServersRefusal() {
		login = openFromMeTab();
		assertEquals("手机号码不能为空", submit("", "123456"));
		assertEquals("手机号码输入错误", submit("1390000", "123456"));
		assertEquals("密码号码不能为空", submit("13900000000", ""));
		assertEquals("密码输入错误", submit("13900000000", "12345"));
		assertEquals("用户名或密码错误", submit("13900000000", "654321"));
		assertFalse(MemberManager.getInstance().isLoggedIn());
		assertEquals(null, MainScreen.next(login));
	}

	@Test
	public void savedAccountsDropDownFillTheFormAndCanBeDeleted() {
		login = openFromMeTab();
		assertEquals("no saved account, no arrow", View.GONE, login.findViewById(R.id.open_user_list).getVisibility());
		type("13700000001", "123456");
		login.findViewById(R.id.do_login).performClick();
		loggedIn();
		MainScreen.logout();

		login = MainScreen.open(LoginActivity.class, null);
		View arrow = login.findViewById(R.id.open_user_list);
		assertEquals(View.VISIBLE, arrow.getVisibility());
		arrow.performClick();
		MainScreen.tick("the saved accounts", () -> popup() != null && popup().isShowing());
		PopupWindow popup = popup();
		ListView list = (ListView) popup.getContentView();
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("13700000001", MainScreen.texts(row).get(0));
		row.findViewById(R.id.string_item_container).performClick();
		assertEquals("13700000001", ((EditText) login.findViewById(R.id.input_phone)).getText().toString());
		assertEquals("123456", ((EditText) login.findViewById(R.id.input_password)).getText().toString());

		row.findViewById(R.id.string_item_delete).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(ask).getMessage().toString().contains("13700000001"));
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		MainScreen.idle();
		assertFalse(savedAccounts().containsKey("13700000001"));
		assertEquals("", ((EditText) login.findViewById(R.id.input_phone)).getText().toString());
	}

	private MemberVoBean signInWith(int button) {
		login = MainScreen.open(LoginActivity.class, null);
		login.findViewById(button).performClick();
		Dialog waiting = ShadowDialog.getLatestDialog();
		assertTrue(waiting instanceof ProgressDialog && waiting.isShowing());
		MemberVoBean member = loggedIn();
		MainScreen.logout();
		return member;
	}

	@Test
	public void weChatAndQqSignInLogInAsThePlatformsUserMadeOnceOnTheServer() {
		openFromMeTab();
		MemberVoBean weChat = signInWith(R.id.wechat_login);
		assertEquals("test-Wechat", weChat.getName());
		assertEquals("test-QQ", signInWith(R.id.qq_login).getName());
		assertEquals(weChat.getId(), signInWith(R.id.wechat_login).getId());
	}

	@Test
	public void registerAndForgotPasswordLinksOpenTheirUserPages() {
		login = openFromMeTab();
		int[][] links = {{R.id.do_register, 13}, {R.id.forget_pass, 15}, {R.id.user_center, 15}};
		for (int[] link : links) {
			login.findViewById(link[0]).performClick();
			assertEquals(link[1], MainScreen.assertOpens(login, UserActivity.class).getIntExtra("frg", 0));
		}
	}
}
