package com.norrano.wangou.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norrano.wangou.MainScreen;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.bean.VersionBean;
import com.norrano.wangou.manager.ShopManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The version check: the server's version reply (start-up or Settings) → UpdateManager.setVersion → checkVersion. */
@RunWith(RobolectricTestRunner.class)
public class Managers2UpdateTest {
	private Activity settings;

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		settings = Robolectric.buildActivity(Activity.class).setup().get();
		ShopManager.getInstance().setCurrentActivity(settings);
		// an update dialog left open by an earlier start-up in this sandbox, and the "later" day of one
		UpdateManager.updating = false;
		SessionPrefs.getInstance(settings).putValue("update_version_time", 0);
	}

	@After
	public void tearDown() {
		UpdateManager.updating = false;
	}

	private static AlertDialog shown() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void theVersionReplyShowsTheUpdateDialogOnceADayUnlessForced() {
		ShopManager.getInstance().onActivityResume(settings);
		MainScreen.waitUntil("the update dialog", () -> shown() != null);
		AlertDialog dialog = shown();
		assertEquals("版本更新提示", shadowOf(dialog).getTitle().toString());
		assertTrue("the server's remark", shadowOf(dialog).getMessage().toString().endsWith("修复已知问题，提升稳定性"));
		assertEquals("立即更新", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertEquals("以后再说", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		ShopManager.getInstance().onActivityResume(settings);
		MainScreen.waitUntil("the toast", () -> "正在检查版本，请不要重复点击！".equals(ShadowToast.getTextOfLatestToast()));
		assertSame("no second dialog", dialog, ShadowAlertDialog.getLatestAlertDialog());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		MainScreen.idle();
		assertFalse(dialog.isShowing());
		ShadowToast.reset();
		UpdateManager.getInstance().checkVersion();
		MainScreen.idle();
		assertNull("asked again tomorrow", shown());
		assertNull(ShadowToast.getTextOfLatestToast());

		VersionBean forced = new VersionBean();
		forced.setDoforce(1);
		forced.setRemark("必须升级");
		UpdateManager.setVersion(forced);
		UpdateManager.getInstance().checkVersion();
		MainScreen.idle();
		assertEquals("退出程序", shown().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void withoutVersionInfoTheCheckSaysItFailed() {
		UpdateManager.getInstance().attach(settings);
		UpdateManager.setVersion(null);
		UpdateManager.getInstance().checkVersion();
		MainScreen.idle();
		assertEquals("版本更新失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
		assertNull(shown());
		assertFalse("a new check may start", UpdateManager.updating);
	}
}
