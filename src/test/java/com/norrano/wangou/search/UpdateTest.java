package com.norrano.wangou.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.SettingActivity;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.bean.VersionBean;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.SessionPrefs;
import com.norrano.wangou.util.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

/** J9 check for update, J14 the update dialog and download, J15 the payment plugin download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private SettingActivity settings;

	@Before
	public void setUp() throws Exception {
		TestServer.ensureStarted();
		MainScreen.quietStart();
		// a check or download left running by an earlier test of this JVM
		java.lang.reflect.Field updating = UpdateManager.class.getDeclaredField("updating");
		updating.setAccessible(true);
		updating.set(null, false);
	}

	@After
	public void tearDown() {
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private static AlertDialog shown() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private void putOffUntil(int day) {
		SessionPrefs.getInstance(app).putValue("update_version_time", day);
	}

	private void checkForUpdate() {
		settings.findViewById(R.id.tv_shop).performClick();
	}

	private AlertDialog updateDialog() {
		MainScreen.waitUntil("the update dialog", () -> shown() != null && shadowOf(shown()).getTitle() != null
				&& "版本更新提示".equals(shadowOf(shown()).getTitle().toString()));
		return shown();
	}

	/** The download's progress dialog after "update now" (a local download may be over already). */
	private static AlertDialog progress() {
		MainScreen.idle();
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(progress.getWindow().findViewById(R.id.download_loadingbar));
		return progress;
	}

	/** The main screen (its start-up check put off today) and Settings over it; then the check is due again. */
	private MainActivity openSettings() {
		UpdateManager.versionInfo = null;
		putOffUntil(MainScreen.today());
		MainActivity main = MainScreen.launch();
		MainScreen.waitUntil("the start-up version reply", () -> UpdateManager.versionInfo != null);
		MainScreen.idle();
		putOffUntil(0);
		settings = MainScreen.open(SettingActivity.class, null);
		return main;
	}

	private static void waitForToast(String text) {
		MainScreen.tick(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void j9_checkForUpdateShowsTheServersUpdateOnceADay() throws Exception {
		openSettings();
		checkForUpdate();
		AlertDialog dialog = updateDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().endsWith("修复已知问题，提升稳定性"));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		MainScreen.idle();
		assertFalse(dialog.isShowing());
		assertEquals(MainScreen.today(), SessionPrefs.getInstance(app).getPrefs().getInt("update_version_time", 0));

		checkForUpdate();
		Thread.sleep(1000);
		MainScreen.idle();
		assertNull("asked again tomorrow", shown());

		putOffUntil(MainScreen.today() - 1);
		checkForUpdate();
		updateDialog();
	}

	@Test
	public void j9_whenTheAppIsUpToDateTheCheckSaysSoAndANewCheckMayStart() {
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1";
		ShopManager.getInstance().initWithContext(app);
		MainScreen.launch();
		waitForToast("版本更新失败，请稍后再试！");
		ShadowToast.reset();
		settings = MainScreen.open(SettingActivity.class, null);
		assertEquals("1.1", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
		checkForUpdate();
		waitForToast("版本更新失败，请稍后再试！");
		assertNull(shown());
	}

	@Test
	public void j14_updateNowDownloadsTheServersPackageAndHandsItToTheInstaller() throws Exception {
		openSettings();
		checkForUpdate();
		updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AlertDialog progress = progress();

		MainScreen.tick("the installer", () -> shadowOf(settings).peekNextStartedActivity() != null);
		Intent install = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertFalse(progress.isShowing());
		File apk = new File(install.getData().getPath());
		assertEquals("update-1.1.apk", apk.getName());
		try (ZipFile zip = new ZipFile(apk)) {
			assertNotNull(zip.getEntry("AndroidManifest.xml"));
			assertNotNull(zip.getEntry("classes.dex"));
		}
	}

	private AlertDialog offer(String filePath, int doforce) {
		VersionBean version = new VersionBean();
		version.setRemark("新版本");
		version.setFilePath(filePath);
		version.setDoforce(doforce);
		UpdateManager.setVersion(version);
		UpdateManager.getInstance().checkVersion();
		return updateDialog();
	}

	@Test
	public void j14_aFailedDownloadOrAnEmptyAddressClosesTheProgressAndANewCheckMayStart() {
		openSettings();
		UpdateManager.getInstance().attach(settings);
		offer(Config.SERVER + "/apk/missing", 0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AlertDialog progress = progress();
		waitForToast("链接下载失败！");
		assertFalse(progress.isShowing());

		offer("", 0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		progress = progress();
		waitForToast("服务器下载地址出错了，请稍后再试！");
		assertFalse(progress.isShowing());
		offer("", 0);
		assertNull(shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void j14_aForcedUpdateAsksEvenAfterLaterAndItsExitClosesTheApp() {
		MainActivity main = openSettings();
		UpdateManager.getInstance().attach(settings);
		putOffUntil(MainScreen.today());
		AlertDialog dialog = offer(Config.SERVER + "/apk/update-1.1.apk", 1);
		assertEquals("退出程序", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		MainScreen.idle();
		assertTrue(settings.isFinishing());
		assertTrue(main.isFinishing());
	}

	/** The dialog the order screen shows when the payment answers that the plugin of the chosen way (WeChat) is missing. */
	private static AlertDialog pluginDialog(Activity order) {
		UpdateManager.getInstance().showPluginDownload(order, "wx");
		return shown();
	}

	@Test
	public void j15_aMissingPaymentPluginOffersItsDownloadFromTheServer() throws Exception {
		MainActivity main = openSettings();
		AlertDialog plugin = pluginDialog(main);
		assertEquals("下载微信插件...", ((TextView) plugin.getWindow().findViewById(R.id.dialog_title)).getText().toString());
		plugin.getWindow().findViewById(R.id.cancel).performClick();
		assertFalse(plugin.isShowing());

		plugin = pluginDialog(main);
		View start = plugin.getWindow().findViewById(R.id.start);
		assertEquals(View.VISIBLE, start.getVisibility());
		start.performClick();
		assertEquals(View.GONE, start.getVisibility());
		MainScreen.waitUntil("the installer", () -> shadowOf(main).peekNextStartedActivity() != null);
		Intent install = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("weixin_780.apk", install.getData().getLastPathSegment());
		try (ZipFile zip = new ZipFile(install.getData().getPath())) {
			assertNotNull(zip.getEntry("AndroidManifest.xml"));
		}
		assertFalse(plugin.isShowing());
	}
}
