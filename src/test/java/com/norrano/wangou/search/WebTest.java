package com.norrano.wangou.search;

import static com.norrano.wangou.MainScreen.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.ShiShicaiWebActivity;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.WebActivity;
import com.norrano.wangou.WelcomeActivity;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.main.LatestWinnerListFragment;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.SessionPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J11 in-app browser, J12 links with the app's own scheme (app running and not), J13 lottery page. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		MainScreen.quietStart();
		SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).putValue("first_start", false);
	}

	@After
	public void tearDown() {
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private static WebActivity browse(String url) {
		return MainScreen.open(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url));
	}

	/** A link as the system hands it over: a VIEW intent with the link as data and no extras. */
	private static WebActivity link(String query) {
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("kxdb://kaixin1000.com?" + query));
		view.setClass(RuntimeEnvironment.getApplication(), WebActivity.class);
		return MainScreen.open(WebActivity.class, view);
	}

	private static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		MainScreen.idle();
	}

	@Test
	public void j11_anHttpPageShowsWithItsTitleAndBackStepsBackThroughItsHistory() {
		String url = Config.SERVER + "/html/help.html";
		WebActivity web = browse(url);
		WebView view = web.findViewById(R.id.web_view);
		assertEquals(url, shadowOf(view).getLastLoadedUrl());
		shadowOf(view).getWebChromeClient().onReceivedTitle(view, "帮助中心");
		assertTrue(MainScreen.texts(web.findViewById(R.id.fl_title)).contains("帮助中心"));

		shadowOf(view).setCanGoBack(true);
		back(web);
		assertEquals(1, shadowOf(view).getGoBackInvocations());
		assertFalse(web.isFinishing());
		shadowOf(view).setCanGoBack(false);
		back(web);
		assertEquals(1, shadowOf(view).getGoBackInvocations());
		assertTrue(web.isFinishing());
	}

	@Test
	public void j11_anHttpLinkHandedOverAsDataShowsThatPage() {
		String url = Config.SERVER + "/html/help.html";
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), WebActivity.class);
		WebActivity web = MainScreen.open(WebActivity.class, view);
		assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
	}

	@Test
	public void j11_nonHttpLinksAndAnEmptyIntentCloseTheBrowser() {
		assertTrue(browse("https://127.0.0.1/x.html").isFinishing());
		assertTrue(browse("tel:10086").isFinishing());
		assertTrue(MainScreen.open(WebActivity.class, null).isFinishing());
	}

	private static void assertLinkCloses(WebActivity web) {
		assertTrue("the link screen closes", web.isFinishing());
	}

	@Test
	public void j12_withTheAppNotRunningAPeriodLinkGoesThroughTheSplashToThatPeriod() {
		WebActivity web = link("type=1&actId=1003");
		Intent splash = assertOpens(web, WelcomeActivity.class);
		assertLinkCloses(web);
		WelcomeActivity welcome = MainScreen.open(WelcomeActivity.class, splash);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent detail = MainScreen.next(welcome);
		Intent main = MainScreen.next(welcome);
		if (detail.getComponent().getClassName().equals(MainActivity.class.getName())) {
			Intent t = main;
			main = detail;
			detail = t;
		}
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(12, detail.getIntExtra("frg", 0));
		assertEquals(1003, detail.getLongExtra("actId", 0));
	}

	@Test
	public void j12_withTheAppNotRunningTheOtherTypesOpenHomeOrLoginOrJustClose() {
		WebActivity home = link("type=2");
		assertOpens(home, MainActivity.class);
		assertLinkCloses(home);
		for (String query : new String[] {"type=3&goodsId=2", "type=4", "type=5", "type=9", "actId=1"}) {
			WebActivity web = link(query);
			assertNull(query, MainScreen.next(web));
			assertLinkCloses(web);
		}
		MainScreen.login("13900000000");
		WebActivity logout = link("type=6");
		assertOpens(logout, LoginActivity.class);
		assertFalse(MemberManager.getInstance().isLoggedIn());
		assertLinkCloses(logout);
	}

	@Test
	public void j12_withTheAppRunningEachTypeOpensItsScreen() {
		MainActivity main = MainScreen.launch();
		MainScreen.tapTab(main, 1);
		WebActivity web = link("type=1&actId=1003");
		assertEquals(1003, assertOpens(web, DetailActivity.class).getLongExtra("actId", 0));
		assertLinkCloses(web);

		web = link("type=2");
		assertOpens(web, MainActivity.class);
		assertEquals(0, MainScreen.pager(main).getCurrentItem());
		assertLinkCloses(web);

		web = link("type=3&goodsId=2");
		Intent goods = assertOpens(web, DetailActivity.class);
		assertEquals(12, goods.getIntExtra("frg", 0));
		assertEquals(2, goods.getLongExtra("goodsId", 0));
		web = link("type=3&goodsId=0");
		assertNull(MainScreen.next(web));
		assertLinkCloses(web);

		web = link("type=4");
		assertOpens(web, MainActivity.class);
		MainScreen.login("13900000000");
		web = link("type=5");
		assertEquals(19, assertOpens(web, MyActivity.class).getIntExtra("frg", 0));
		web = link("type=6");
		assertOpens(web, LoginActivity.class);
		assertFalse(MemberManager.getInstance().isLoggedIn());
		web = link("type=7");
		assertNull(MainScreen.next(web));
		assertLinkCloses(web);
	}

	@Test
	public void j13_theComputeRecordsLotteryButtonOpensThePublicLotteryPageOfTheDrawDate() {
		MainActivity main = MainScreen.launch();
		MainScreen.tapTab(main, 1);
		GridView grid = MainScreen.find(MainScreen.waitFor(main, LatestWinnerListFragment.class), GridView.class);
		MainScreen.waitUntil("drawn periods", () -> grid.getAdapter().getCount() > 0);
		long actId = ((ActivityVoBean) grid.getAdapter().getItem(0)).getId();

		Activity record = MainScreen.open(DetailActivity.class,
				new Intent(main, DetailActivity.class).putExtra("frg", 14).putExtra("actId", actId));
		MainScreen.waitUntil("the compute record", () -> record.findViewById(R.id.shishicai) != null);
		View button = record.findViewById(R.id.shishicai);
		button.performClick();
		Intent page = assertOpens(record, ShiShicaiWebActivity.class);
		String url = page.getStringExtra("url");
		assertTrue(url, url.matches(java.util.regex.Pattern.quote(Config.RequestUrls.s_html_shishicai) + "\\d{4}-\\d\\d-\\d\\d"));

		ShiShicaiWebActivity lottery = MainScreen.open(ShiShicaiWebActivity.class, page);
		assertEquals(url, shadowOf((WebView) lottery.findViewById(R.id.web_shishicai)).getLastLoadedUrl());
		assertTrue(MainScreen.texts(lottery.findViewById(R.id.ll_shishicai_title)).contains("时时彩开奖"));
	}
}
