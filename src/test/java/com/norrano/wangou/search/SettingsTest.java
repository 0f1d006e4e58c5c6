package com.norrano.wangou.search;

import static com.norrano.wangou.MainScreen.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.SettingActivity;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.main.MyFragment;
import com.norrano.wangou.fragment.main.MyLoginFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.SessionPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J7 settings and about, J8 log out, J10 clear cache, from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private MainActivity main;

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		MainScreen.quietStart();
		// the update was put off today: no update dialog at the start
		SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).putValue("update_version_time", MainScreen.today());
		main = MainScreen.launch();
		MainScreen.tapTab(main, 4);
		MainScreen.next(main);
	}

	@After
	public void tearDown() {
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private SettingActivity settings() {
		MainScreen.page(main, MyFragment.class).getView().findViewById(R.id.middleIconView).performClick();
		return SearchTest.follow(main, SettingActivity.class);
	}

	@Test
	public void j7_settingsShowTheAppVersionAndAboutOpensTheAboutPage() {
		SettingActivity settings = settings();
		assertEquals("1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
		assertEquals(View.GONE, settings.findViewById(R.id.btn_logout).getVisibility());
		settings.findViewById(R.id.tv_about).performClick();
		Intent about = assertOpens(settings, OtherActivity.class);
		assertEquals(15, about.getIntExtra("frg", 0));
		assertEquals("关于我们", about.getStringExtra("webTitle"));
		Activity page = MainScreen.open(OtherActivity.class, about);
		WebView web = MainScreen.find(page.getWindow().getDecorView(), WebView.class);
		assertEquals(Config.RequestUrls.s_html_about, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void j8_logOutClearsTheMemberTellsTheServerAndGoesHome() {
		MainScreen.login("13900000000");
		String token = ShopManager.getInstance().getUserToken();
		View header = MainScreen.waitFor(main, MyLoginFragment.class);
		header.findViewById(R.id.my_login_helper).performClick();
		SettingActivity settings = SearchTest.follow(main, SettingActivity.class);
		View logout = settings.findViewById(R.id.btn_logout);
		assertEquals(View.VISIBLE, logout.getVisibility());
		logout.performClick();
		assertTrue(settings.isFinishing());
		assertFalse(MemberManager.getInstance().isLoggedIn());
		assertEquals(0, MainScreen.pager(main).getCurrentItem());

		// the server forgot the token: a member call with it asks for login
		MainScreen.idle();
		ShopManager.getInstance().setUserToken(token);
		List<MesData> replies = new ArrayList<MesData>();
		MainScreen.waitUntil("the logout at the server", () -> {
			replies.clear();
			ShopManager.getInstance().fetchMemberBalance(new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					replies.add((MesData) msg.obj);
				}
			});
			MainScreen.waitUntil("the reply", () -> !replies.isEmpty());
			return replies.get(0).getStateCode() == 262;
		});
	}

	@Test
	public void j10_clearCacheEmptiesTheImageCacheAndSaysSo() {
		SettingActivity settings = settings();
		ImageLoader.getInstance().getMemoryCache().put("cached_4x4", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		settings.findViewById(R.id.tv_clear).performClick();
		assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
		assertNull(ImageLoader.getInstance().getMemoryCache().get("cached_4x4"));
		assertFalse(settings.isFinishing());
	}
}
