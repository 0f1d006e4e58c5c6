package com.norrano.wangou.fragment.main;

import static com.norrano.wangou.MainScreen.assertOpens;
import static com.norrano.wangou.MainScreen.launch;
import static com.norrano.wangou.MainScreen.page;
import static com.norrano.wangou.MainScreen.waitForGoods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.SearchActivity;
import com.norrano.wangou.SortActivity;
import com.norrano.wangou.UserActivity;
import com.norrano.wangou.WebActivity;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.shaidan.EvlauateShareActivity;
import com.norrano.wangou.util.SessionPrefs;
import com.norrano.wangou.view.ShowView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab: loading and its failure, goods grid, banners, header, ad popup and first-visit splash. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() {
		MainScreen.quietStart();
	}

	@After
	public void tearDown() {
		MainScreen.closeAll();
	}

	private static Fragment shownIn(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	private static DuoBaoListFragment list(MainActivity main) {
		waitForGoods(main);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return page(main, DuoBaoListFragment.class);
	}

	private static List<Long> goodsIds(DuoBaoListFragment list) {
		List<Long> ids = new ArrayList<Long>();
		for (int c = 0; c < list.gridView.getAdapter().getCount(); c++) {
			Object item = list.gridView.getAdapter().getItem(c);
			if (item instanceof GoodsVoBean) {
				ids.add(((GoodsVoBean) item).getGoodsId());
			}
		}
		return ids;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static SharedPreferences adDay() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("popconfig", Context.MODE_PRIVATE);
	}

	private static PopupWindow latestPopup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static View popupWith(int id) {
		MainScreen.waitUntil("the popup", () -> latestPopup() != null && latestPopup().isShowing()
				&& latestPopup().getContentView().findViewById(id) != null);
		return latestPopup().getContentView();
	}

	private static Intent assertOpensPage(MainActivity main, Class<?> screen, int frg) {
		Intent next = assertOpens(main, screen);
		assertEquals(frg, next.getIntExtra("frg", 0));
		return next;
	}

	@Test
	public void aFailedLoadShowsTheErrorPageAndRetryLoadsTheGoodsEvenIfTheUserLeftMeanwhile() {
		MainScreen.offline();
		MainActivity main = launch();
		assertTrue(shownIn(main) instanceof ErrorFragment);

		MainScreen.online();
		page(main, DuoBaoFragment.class).getView().findViewById(R.id.retryButton).performClick();
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue(shownIn(main) instanceof LoadingFragment);
		Instrumentation screen = InstrumentationRegistry.getInstrumentation();
		screen.callActivityOnPause(main);
		screen.callActivityOnSaveInstanceState(main, new Bundle());
		screen.callActivityOnStop(main);
		MainScreen.waitUntil("the goods while the screen is away", () -> shownIn(main) instanceof DuoBaoListFragment);

		screen.callActivityOnRestart(main);
		screen.callActivityOnStart(main);
		screen.callActivityOnResume(main);
		waitForGoods(main);
	}

	@Test
	public void theGridShowsEachGoodsOpensItsDetailAndPutsItIntoTheCart() {
		CartManager.getInstance().clearCart();
		MainActivity main = launch();
		DuoBaoListFragment list = list(main);
		ListAdapter cells = list.gridView.getAdapter();
		int first = list.gridView.getNumColumns();
		for (int c = first; c < first + list.dataSource.getGoods().size(); c++) {
			GoodsVoBean g = (GoodsVoBean) cells.getItem(c);
			View tile = cells.getView(c, null, list.gridView);
			assertEquals(g.getGoodsName(), text(tile, R.id.name));
			assertEquals("开奖进度 " + g.getGoodsBuyNumber() * 100 / g.getGoodsLimitNumber() + "%", text(tile, R.id.progress_text));
			assertEquals(g.getSpecial() == 10 ? View.VISIBLE : View.GONE, tile.findViewById(R.id.special_badge).getVisibility());
		}

		GoodsVoBean goods = (GoodsVoBean) cells.getItem(first);
		View tile = list.gridView.getChildAt(first);
		list.gridView.performItemClick(tile, first, first);
		assertEquals(goods.getGoodsId(), assertOpensPage(main, DetailActivity.class, 12).getLongExtra("goodsId", 0));

		tile.findViewById(R.id.buy_button).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(goods.getGoodsId(), CartManager.getInstance().getItems().get(0).getGoods().getGoodsId());
		assertEquals("1", text(main.getWindow().getDecorView(), R.id.main_menu_cart_count));

		View nav = page(main, DuoBaoFragment.class).getView();
		nav.findViewById(R.id.middleIconView).performClick();
		assertOpens(main, SearchActivity.class);
		nav.findViewById(R.id.rightIconView).performClick();
		assertOpens(main, SortActivity.class);
	}

	@Test
	public void aSortTabReordersTheGoodsAndAPullReloadsInThatOrder() throws Exception {
		DuoBaoListFragment list = list(launch());
		View newest = MainScreen.find(list.getView(), ShowView.class).findViewById(2);
		assertEquals("新品", ((TextView) newest).getText().toString());
		newest.performClick();
		List<Long> newestFirst = Arrays.asList(6L, 5L, 4L, 3L, 2L, 1L);
		MainScreen.waitUntil("the newest goods first", () -> goodsIds(list).equals(newestFirst));

		Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
		pull.setAccessible(true);
		list.refreshLayout.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) pull.get(list.refreshLayout)).onRefresh();
		MainScreen.waitUntil("the reload", () -> !list.refreshLayout.isRefreshing());
		assertEquals(newestFirst, goodsIds(list));
	}

	@Test
	public void theBannersShowADotEachAndATapOpensTheBannersLink() {
		MainActivity main = launch();
		DuoBaoListFragment list = list(main);
		MainScreen.waitUntil("the banners", () -> list.bannerView.getVisibility() == View.VISIBLE);
		assertEquals(3, ((ViewGroup) list.bannerView.findViewById(R.id.vi_main_duobao_banner_indicator_container)).getChildCount());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		ViewPager pages = list.bannerView.findViewById(R.id.vp_main_duobao_banner_pager_container);
		for (int i = 0; i < pages.getChildCount(); i++) {
			if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
				pages.getChildAt(i).performClick();
			}
		}
		assertTrue(assertOpens(main, WebActivity.class).getStringExtra("url").endsWith("/html/help.html"));
	}

	@Test
	public void theHeaderTellsTheLatestWinnerAndItsShortcutsOpenTheirScreens() {
		MainActivity main = launch();
		ShowView header = MainScreen.find(list(main).getView(), ShowView.class);
		TextView marquee = header.getmSpeak_laba_text();
		MainScreen.tick("the winners marquee", () -> marquee.getText().toString().startsWith("恭喜"));
		assertTrue(marquee.getText().toString().contains("获得"));
		marquee.performClick();
		assertEquals(((Long) marquee.getTag()).longValue(), assertOpensPage(main, DetailActivity.class, 12).getLongExtra("actId", 0));

		header.findViewById(R.id.menu_xiyi).performClick();
		assertOpensPage(main, OtherActivity.class, 14);
		header.findViewById(R.id.menu_hb).performClick();
		assertEquals("10", assertOpens(main, SearchActivity.class).getStringExtra("special"));
		header.findViewById(R.id.menu_pingjia).performClick();
		assertOpens(main, EvlauateShareActivity.class);
		header.findViewById(R.id.menu_my).performClick();
		assertOpens(main, LoginActivity.class);
	}

	@Test
	public void theAdShowsOnceADayAndOffersAGuestToRegister() {
		adDay().edit().remove("time").commit();
		MainActivity main = launch();
		View ad = popupWith(R.id.btn_register);
		PopupWindow popup = latestPopup();
		assertEquals(View.VISIBLE, ad.findViewById(R.id.btn_not_show).getVisibility());
		ad.findViewById(R.id.btn_not_show).performClick();
		assertFalse(popup.isShowing());
		assertOpensPage(main, UserActivity.class, 13);
		assertEquals(MainScreen.today(), adDay().getInt("time", 0));

		MainScreen.closeAll();
		DuoBaoFragment home = page(launch(), DuoBaoFragment.class);
		MainScreen.waitUntil("the ad reply", () -> home.adBean != null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertSame("no second ad the same day", popup, latestPopup());
	}

	@Test
	public void theAdsJoinButtonTakesAGuestToTheMeTabAndAMemberToRecharge() {
		adDay().edit().remove("time").commit();
		MainActivity main = launch();
		popupWith(R.id.btn_register).findViewById(R.id.btn_register).performClick();
		assertEquals(4, MainScreen.pager(main).getCurrentItem());
		assertEquals(4, MainScreen.selectedMenu(main));
		assertOpens(main, LoginActivity.class);

		MainScreen.closeAll();
		adDay().edit().remove("time").commit();
		MainScreen.login("13800000000");
		main = launch();
		View ad = popupWith(R.id.btn_register);
		assertEquals(View.GONE, ad.findViewById(R.id.btn_not_show).getVisibility());
		ad.findViewById(R.id.btn_register).performClick();
		assertOpensPage(main, MyActivity.class, 22);
	}

	@Test
	public void theFirstHomeVisitPlaysTheSplashOnce() {
		SessionPrefs prefs = SessionPrefs.getInstance(RuntimeEnvironment.getApplication());
		prefs.putValue("first_splash", false);
		list(launch());
		View splash = popupWith(R.id.img_close);
		PopupWindow popup = latestPopup();
		assertTrue(prefs.getPrefs().getBoolean("first_splash", false));
		View countdown = splash.findViewById(R.id.layout_countdown_content);
		assertEquals(View.INVISIBLE, countdown.getVisibility());

		splash.findViewById(R.id.img_close).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(View.VISIBLE, countdown.getVisibility());
		MainScreen.tick("the panel after the 2 s countdown", () -> splash.findViewById(R.id.layout_countdown).getVisibility() == View.VISIBLE);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		splash.findViewById(R.id.img_confirm).performClick();
		assertFalse(popup.isShowing());

		MainScreen.closeAll();
		list(launch());
		assertSame("no splash on the next visit", popup, latestPopup());
	}
}
