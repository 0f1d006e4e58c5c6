package com.norrano.wangou.my;

import static com.norrano.wangou.my.MyPages.tap;
import static com.norrano.wangou.my.MyPages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.fragment.my.PersonalFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.request.UserManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** H1 the my page host, H2 personal info, H3 avatar, H4 nickname, H5 password, H6 mobile. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
	/** The seeded member whose profile these tests change (and put back). */
	private static final String MOBILE = "13700000003";

	@After
	public void tearDown() {
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private MyActivity personal() {
		MyActivity page = MyPages.row(MyPages.meTab(MOBILE), 0);
		MainScreen.waitFor(page, PersonalFragment.class);
		return page;
	}

	/** Taps a row of the personal page and opens its page. */
	private MyActivity personalRow(int row) {
		MyActivity personal = personal();
		MyPages.list(personal.findViewById(R.id.iPListView), row);
		return MyPages.page(personal);
	}

	@Test
	public void theHostShowsTheAskedPageAndClosesSilentlyLoggedOutWithoutExtrasOrForAnUnknownPage() {
		assertTrue(MainScreen.page(personal(), PersonalFragment.class) != null);
		assertTrue(MainScreen.open(MyActivity.class, new Intent()).isFinishing());
		assertTrue(MainScreen.open(MyActivity.class, new Intent().putExtra("frg", 99)).isFinishing());
		MainScreen.logout();
		MyActivity loggedOut = MainScreen.open(MyActivity.class, new Intent().putExtra("frg", 11));
		assertTrue(loggedOut.isFinishing());
		assertEquals(null, shadowOf(loggedOut).getNextStartedActivity());
	}

	@Test
	public void personalInfoShowsTheMemberAndItsRowsOpenNicknamePasswordMobileAndAddresses() {
		MyActivity page = personal();
		MemberVoBean me = MemberManager.getInstance().getMember();
		List<String> shown = MainScreen.texts(page.findViewById(R.id.my_content));
		for (String s : new String[] { String.valueOf(me.getId()), me.getName(), "******", me.getMobile() }) {
			assertTrue(shown.toString(), shown.contains(s));
		}
		ListView rows = page.findViewById(R.id.iPListView);
		for (int row = 0; row < 4; row++) {
			MyPages.list(rows, row);
			assertEquals(12 + row, MainScreen.assertOpens(page, MyActivity.class).getIntExtra("frg", 0));
		}
	}

	/** Answers the request the page started last. */
	private static Intent answer(Activity page, String action, Intent data) {
		ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
		assertEquals(action, asked.intent.getAction());
		shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, data);
		return asked.intent;
	}

	@Test
	public void aPickedAndCroppedPictureIsUploadedAndShownAsTheNewAvatar() throws Exception {
		MyActivity page = personal();
		String before = UserManager.getInstance().getAvatarUrl();
		page.findViewById(R.id.iAvatarImage).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		answer(page, Intent.ACTION_PICK, new Intent().setData(Uri.parse("content://media/external/images/1")));
		Bitmap cropped = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
		Intent crop = answer(page, "com.android.camera.action.CROP", new Intent().putExtra("data", cropped));
		assertEquals(160, crop.getIntExtra("outputX", 0));
		MyPages.toast("头像保存成功");

		String after = UserManager.getInstance().getAvatarUrl();
		assertNotEquals(before, after);
		View avatar = page.findViewById(R.id.iAvatarImage);
		assertTrue(ImageLoader.getInstance().getLoadingUriForView((android.widget.ImageView) avatar).startsWith(after));
		try (InputStream served = new URL(after).openStream()) {
			assertTrue(served.read() >= 0);
		}
	}

	@Test
	public void aNewNicknamePassesTheFormRulesAndIsSaved() {
		MyActivity page = personalRow(0);
		String old = MemberManager.getInstance().getMember().getName();
		assertEquals(old, ((TextView) page.findViewById(R.id.iNameEdit)).getText().toString());
		String sensitive = page.getResources().getStringArray(R.array.sensitive_words)[0];
		String[][] refused = { { "", "昵称不能为空" }, { old, "昵称一样，无需修改" }, { "abcdefghijk", "昵称不能超过10个字符" },
				{ "a b", "昵称只能是汉字，字母，数字组成" }, { "a" + sensitive, "昵称含有敏感词汇！" } };
		for (String[] r : refused) {
			type(page, R.id.iNameEdit, r[0]);
			assertEquals(r[0], r[1], tap(page, R.id.btn_my_nickname_edit_submit));
		}
		UserManager.getInstance().updateName("");
		MyPages.toast("昵称不能为空");

		type(page, R.id.iNameEdit, "新名字_1");
		tap(page, R.id.btn_my_nickname_edit_submit);
		MyPages.toast("修改成功");
		MyPages.closes(page);
		assertEquals("新名字_1", MainScreen.login(MOBILE).getName());
		MainScreen.reply(h -> ShopManager.getInstance().updateNickname(h, old));
	}

	@Test
	public void aPasswordChangePassesTheFormRulesAndTheServersCheckOfTheOldOne() {
		MyActivity page = personalRow(1);
		String[][] refused = { { "", "", "", "原密码不能为空" }, { "123456", "", "", "密码不能为空" },
				{ "123456", "12345", "", "密码必须是6到20位数字、字母组合" }, { "123456", "123456789012345678901", "", "密码必须是6到20位数字、字母组合" },
				{ "123456", "abc123", "", "确认密码不能为空" }, { "123456", "abc123", "abc124", "密码不一致" } };
		for (String[] r : refused) {
			type(page, R.id.iOldPasswordEdit, r[0]);
			type(page, R.id.iNewPasswordEdit, r[1]);
			type(page, R.id.iConfirmPasswordEdit, r[2]);
			assertEquals(r[3], tap(page, R.id.btn_my_password_edit_submit));
		}
		type(page, R.id.iOldPasswordEdit, "654321");
		type(page, R.id.iConfirmPasswordEdit, "abc123");
		tap(page, R.id.btn_my_password_edit_submit);
		MyPages.toast("原密码不正确");
		assertTrue(!page.isFinishing());

		type(page, R.id.iOldPasswordEdit, "123456");
		tap(page, R.id.btn_my_password_edit_submit);
		MyPages.toast("修改成功!");
		MyPages.closes(page);
		MainScreen.reply(h -> ShopManager.getInstance().changePassword(h, "abc123", "123456"));
	}

	@Test
	public void aNewMobileIsBoundWithTheCodeTheServerSent() {
		MyActivity page = personalRow(2);
		assertEquals(MOBILE, ((TextView) page.findViewById(R.id.iCodeEdit)).getText().toString());
		String[][] refused = { { "", "手机号码不能为空" }, { "1234", "手机号码输入错误" }, { MOBILE, "手机号码一样，无需修改" } };
		for (String[] r : refused) {
			type(page, R.id.iCodeEdit, r[0]);
			assertEquals(r[1], tap(page, R.id.iGetCodeButton));
		}
		assertEquals("号码一致，无需修改", tap(page, R.id.iSubmitButton));

		String mobile = "13755550003";
		type(page, R.id.iCodeEdit, mobile);
		tap(page, R.id.iGetCodeButton);
		assertTrue(!page.findViewById(R.id.iGetCodeButton).isEnabled());
		MyPages.toast("验证码发送成功");
		assertEquals("验证码不能为空", tap(page, R.id.iSubmitButton));
		String code = UserManager.getInstance().getSmsCode();
		type(page, R.id.iMobileEdit, code + "1");
		assertEquals("验证码输入错误", tap(page, R.id.iSubmitButton));
		type(page, R.id.iMobileEdit, code);
		tap(page, R.id.iSubmitButton);
		MyPages.toast("修改成功");
		MyPages.closes(page);
		assertEquals(mobile, MainScreen.login(mobile).getMobile());
		MainScreen.reply(h -> ShopManager.getInstance().changeMobile(h, MOBILE, ""));
	}

	@Test
	public void anExpiredSessionTakesTheEditPagesToLogin() {
		for (int row = 0; row < 2; row++) {
			MyActivity page = personalRow(row);
			ShopManager.getInstance().setUserToken("expired");
			if (row == 0) {
				type(page, R.id.iNameEdit, "另一个名字");
				tap(page, R.id.btn_my_nickname_edit_submit);
			} else {
				type(page, R.id.iOldPasswordEdit, "123456");
				type(page, R.id.iNewPasswordEdit, "abc123");
				type(page, R.id.iConfirmPasswordEdit, "abc123");
				tap(page, R.id.btn_my_password_edit_submit);
			}
			MainScreen.waitUntil("the login screen", () -> {
				Intent next = shadowOf(page).peekNextStartedActivity();
				return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
			});
			MainScreen.closeAll();
		}
	}
}
