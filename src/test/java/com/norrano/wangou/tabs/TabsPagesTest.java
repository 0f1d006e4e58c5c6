package com.norrano.wangou.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.SettingActivity;
import com.norrano.wangou.UserActivity;
import com.norrano.wangou.WebActivity;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.main.DiscoveryFragment;
import com.norrano.wangou.fragment.main.LatestWinnerFragment;
import com.norrano.wangou.fragment.main.LatestWinnerListFragment;
import com.norrano.wangou.fragment.main.MyCancelFragment;
import com.norrano.wangou.fragment.main.MyFragment;
import com.norrano.wangou.fragment.main.MyLoginFragment;
import com.norrano.wangou.manager.ShopManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** D9 latest winners, D10 discovery and D13-D16 Me tab (headers, check-in), reached through the bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class TabsPagesTest {
	private MainActivity main;

	@After
	public void tearDown() {
		MainScreen.online();
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private GridView winnersGrid() {
		View page = MainScreen.waitFor(main, LatestWinnerListFragment.class);
		GridView grid = MainScreen.find(page, GridView.class);
		MainScreen.waitUntil("winner rows", () -> grid.getAdapter().getCount() > 0);
		return grid;
	}

	@Test
	public void latestTabShowsDrawnPeriodsWhoseRowOpensTheDetailAndWinnerTheZone() {
		main = MainScreen.launch();
		MainScreen.tapTab(main, 1);
		assertEquals(1, MainScreen.pager(main).getCurrentItem());
		GridView grid = winnersGrid();

		ActivityVoBean first = (ActivityVoBean) grid.getAdapter().getItem(0);
		View row = grid.getAdapter().getView(0, null, grid);
		List<String> shown = MainScreen.texts(row);
		assertTrue(shown.toString(), shown.contains("第" + first.getQishu() + "期 已揭晓"));
		assertTrue(shown.toString(), shown.contains("获奖者：" + first.getLuckyUserInfo().getName()));
		assertTrue(shown.toString(), shown.contains("幸运号码：" + first.getLuckyNumber()));

		grid.performItemClick(row, 0, 0);
		Intent detail = MainScreen.assertOpens(main, DetailActivity.class);
		assertEquals(12, detail.getIntExtra("frg", 0));
		assertEquals(first.getId(), detail.getLongExtra("actId", 0));

		row.findViewById(R.id.lucky_user_text).performClick();
		assertEquals(first.getLuckyUserInfo().getId(), MainScreen.assertOpens(main, ZoneActivity.class).getLongExtra("userId", 0));
	}

	@Test
	public void latestTabLoadedOfflineShowsAnErrorWhoseRetryLoadsTheList() {
		MainScreen.offline();
		main = MainScreen.launch();
		MainScreen.tapTab(main, 1);
		View page = MainScreen.waitFor(main, LatestWinnerFragment.class);
		MainScreen.waitUntil("the error view", () -> page.findViewById(R.id.retryButton) != null);

		MainScreen.online();
		page.findViewById(R.id.retryButton).performClick();
		winnersGrid();
	}

	@Test
	public void discoveryTabShowsTheServerPageAndOpensLinksInTheBrowser() {
		main = MainScreen.launch();
		MainScreen.tapTab(main, 2);
		assertEquals(2, MainScreen.pager(main).getCurrentItem());
		View page = MainScreen.waitFor(main, DiscoveryFragment.class);
		WebView web = MainScreen.find(page, WebView.class);
		ShadowWebView shadow = shadowOf(web);
		assertEquals(Config.RequestUrls.s_html_discovery, shadow.getLastLoadedUrl());

		String link = Config.SERVER + "/html/help.html";
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
		assertEquals(link, MainScreen.assertOpens(main, WebActivity.class).getStringExtra("url"));

		// A load error reloads the page once; once a page loads without error, the next error reloads again.
		web.loadUrl("about:blank");
		shadow.getWebViewClient().onReceivedError(web, -2, "offline", Config.RequestUrls.s_html_discovery);
		assertEquals(Config.RequestUrls.s_html_discovery, shadow.getLastLoadedUrl());
		web.loadUrl("about:blank");
		shadow.getWebViewClient().onReceivedError(web, -2, "offline", Config.RequestUrls.s_html_discovery);
		assertEquals("no endless reloads", "about:blank", shadow.getLastLoadedUrl());
		shadow.getWebViewClient().onPageFinished(web, Config.RequestUrls.s_html_discovery);
		shadow.getWebViewClient().onPageFinished(web, Config.RequestUrls.s_html_discovery);
		shadow.getWebViewClient().onReceivedError(web, -2, "offline", Config.RequestUrls.s_html_discovery);
		assertEquals(Config.RequestUrls.s_html_discovery, shadow.getLastLoadedUrl());
	}

	private void openMeTabLoggedOut() {
		MainScreen.logout();
		main = MainScreen.launch();
		MainScreen.tapTab(main, 4);
		assertEquals(4, MainScreen.pager(main).getCurrentItem());
		MainScreen.assertOpens(main, LoginActivity.class);
	}

	private void assertOpensMyPage(int frg) {
		assertEquals(frg, MainScreen.assertOpens(main, MyActivity.class).getIntExtra("frg", 0));
	}

	private void tapRow(int row) {
		ListView menu = (ListView) MainScreen.page(main, MyFragment.class).getView().findViewById(R.id.my_body_menu);
		menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
	}

	@Test
	public void loggedOutTheHeaderOffersLoginAndRegisterAndTheRowsAskForLogin() {
		openMeTabLoggedOut();
		View header = MainScreen.page(main, MyCancelFragment.class).getView();
		assertTrue(MainScreen.texts(header).contains("登录后查看您的夺宝信息"));
		header.findViewById(R.id.my_login_qq).performClick();
		MainScreen.assertOpens(main, LoginActivity.class);
		header.findViewById(R.id.my_cancel_button).performClick();
		assertEquals(13, MainScreen.assertOpens(main, UserActivity.class).getIntExtra("frg", 0));
		tapRow(2);
		MainScreen.assertOpens(main, LoginActivity.class);
		MainScreen.page(main, MyFragment.class).getView().findViewById(R.id.middleIconView).performClick();
		MainScreen.assertOpens(main, SettingActivity.class);
	}

	@Test
	public void loginSwapsInTheMembersHeaderWhoseRowsAndButtonsOpenTheMyPagesAndLogoutSwapsBack() {
		openMeTabLoggedOut();
		MemberVoBean member = MainScreen.login("13800000000");
		View header = MainScreen.waitFor(main, MyLoginFragment.class);
		List<String> shown = MainScreen.texts(header);
		assertTrue(shown.toString(), shown.contains(member.getName()));
		assertTrue(shown.toString(), shown.contains("ID：" + member.getId()));
		assertTrue(shown.toString(), shown.contains("余额：" + member.getBalance() + " 夺宝币"));
		assertTrue(shown.toString(), shown.contains("钻石：" + member.getDiamond()));

		int[] pages = {11, 24, 18, 19, 21, 25};
		for (int row = 0; row < 6; row++) {
			tapRow(row);
			assertOpensMyPage(pages[row]);
		}
		header.findViewById(R.id.my_login_balance).performClick();
		assertOpensMyPage(11);
		header.findViewById(R.id.my_login_diamond).performClick();
		assertOpensMyPage(22);
		header.findViewById(R.id.my_login_helper).performClick();
		MainScreen.assertOpens(main, SettingActivity.class);

		MainScreen.logout();
		MainScreen.waitFor(main, MyCancelFragment.class);
		assertEquals(null, MainScreen.page(main, MyLoginFragment.class));
	}

	@Test
	public void checkInWithAnExpiredSessionAsksForLoginThenCheckingInAddsTheRewardAndHidesTheIcon() {
		openMeTabLoggedOut();
		MainScreen.login("13700000003");
		View header = MainScreen.waitFor(main, MyLoginFragment.class);
		View checkIn = header.findViewById(R.id.my_login_checkin_image);
		assertEquals(View.VISIBLE, checkIn.getVisibility());

		ShopManager.getInstance().setUserToken(null);
		checkIn.performClick();
		MainScreen.waitFor(main, MyCancelFragment.class);
		MainScreen.assertOpens(main, LoginActivity.class);

		MemberVoBean member = MainScreen.login("13700000003");
		View again = MainScreen.waitFor(main, MyLoginFragment.class);
		View icon = again.findViewById(R.id.my_login_checkin_image);
		icon.performClick();
		MainScreen.waitUntil("the reward", () -> icon.getVisibility() != View.VISIBLE);
		assertEquals("签到成功，获得 10 钻石", ShadowToast.getTextOfLatestToast());
		assertTrue(MainScreen.texts(again).contains("钻石：" + (member.getDiamond() + 10)));
	}
}
