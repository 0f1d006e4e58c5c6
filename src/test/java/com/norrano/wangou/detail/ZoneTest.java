package com.norrano.wangou.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.detail.ProgressState2Fragment;
import com.norrano.wangou.fragment.other.CodeRecordListFragment;
import com.norrano.wangou.fragment.zone.BuyRecordListFragment;
import com.norrano.wangou.fragment.zone.IndexFragment;
import com.norrano.wangou.fragment.zone.WinnerRecordListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** F11-F15: a winner's zone from the detail, its two tabs, one member's codes in a period and one order's numbers. */
@RunWith(RobolectricTestRunner.class)
public class ZoneTest {
	private MainActivity main;
	private final ActivityVoBean[] drawn = new ActivityVoBean[1];

	@Before
	public void setUp() {
		MainScreen.quietStart();
		main = MainScreen.launch();
	}

	@After
	public void tearDown() {
		MainScreen.online();
		MainScreen.closeAll();
	}

	/** The zone of the winner of a drawn period, reached by tapping his name on the period's detail. */
	private ZoneActivity winnersZone() {
		DetailActivity d = Flows.detail(Flows.tapDrawnWinner(main, drawn));
		MainScreen.waitFor(d, ProgressState2Fragment.class).findViewById(R.id.text_user_name).performClick();
		ZoneActivity zone = MainScreen.open(ZoneActivity.class, MainScreen.assertOpens(d, ZoneActivity.class));
		MainScreen.waitFor(zone, IndexFragment.class);
		return zone;
	}

	/** The row of a list that shows a text, waiting for the rows. */
	private static View row(ListView list, String text, int[] at) {
		MainScreen.waitUntil("the rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (MainScreen.texts(row).contains(text)) {
				at[0] = i;
				return row;
			}
		}
		throw new AssertionError("no row with " + text);
	}

	@Test
	public void f11_theZoneShowsTheWinnersNicknameAndIdAndItsHomeIconGoesHome_noIdCloses_failureRetries() {
		ZoneActivity zone = winnersZone();
		List<String> shown = Flows.shown(zone);
		assertTrue(shown.toString(), shown.contains(drawn[0].getLuckyUserInfo().getName()));
		assertTrue(shown.toString(), shown.contains("ID：" + drawn[0].getLuckyUserInfo().getId()));
		assertTrue(shown.toString(), shown.containsAll(List.of("夺宝记录", "中奖记录")));
		zone.findViewById(R.id.middleIconView).performClick();
		MainScreen.assertOpens(zone, MainActivity.class);
		assertEquals(0, MainScreen.pager(main).getCurrentItem());

		assertTrue(MainScreen.open(ZoneActivity.class, new Intent().putExtra("frg", 11)).isFinishing());
		MainScreen.offline();
		ZoneActivity failed = MainScreen.open(ZoneActivity.class, new Intent().putExtra("frg", 11).putExtra("userId", 1L));
		View error = MainScreen.waitFor(failed, ErrorFragment.class);
		MainScreen.online();
		error.findViewById(R.id.retryButton).performClick();
		MainScreen.waitFor(failed, IndexFragment.class);
	}

	@Test
	public void f12_participationsShowTheDrawnRowWithWinnerOrderAndLuckyNumberAndItsButtonsOpenDetailZoneAndCodes() {
		ZoneActivity zone = winnersZone();
		ListView list = MainScreen.waitFor(zone, BuyRecordListFragment.class).findViewById(R.id.record_list_id);
		int[] at = new int[1];
		View row = row(list, "订单号：" + drawn[0].getLuckyOrderNum(), at);
		assertTrue(MainScreen.texts(row).contains("幸运号码：" + drawn[0].getLuckyNumber()));
		row.findViewById(R.id.user_buy_lucky_detail_button).performClick();
		Intent codes = MainScreen.assertOpens(zone, OtherActivity.class);
		assertEquals(11, codes.getIntExtra("frg", 0));
		assertEquals(drawn[0].getId(), codes.getLongExtra("actId", 0));
		assertEquals(drawn[0].getLuckyUserInfo().getId(), codes.getLongExtra("userId", 0));
		list.performItemClick(row, at[0], at[0]);
		assertEquals(drawn[0].getId(), MainScreen.assertOpens(zone, DetailActivity.class).getLongExtra("actId", 0));
	}

	@Test
	public void f13_winsListThePeriodsWonWhoseStatusOpensTheWinnersCodesAndRowTheDetail() {
		ZoneActivity zone = winnersZone();
		zone.findViewById(R.id.tab_my_winner_record_id).performClick();
		MainScreen.idle();
		ListView list = MainScreen.waitFor(zone, WinnerRecordListFragment.class).findViewById(R.id.lv_zone_winner_record_list_container);
		int[] at = new int[1];
		View row = row(list, "订单号：" + drawn[0].getLuckyOrderNum(), at);
		assertTrue(MainScreen.texts(row).contains("幸运号码：" + drawn[0].getLuckyNumber()));
		row.findViewById(R.id.today_lnw).performClick();
		Intent codes = MainScreen.assertOpens(zone, OtherActivity.class);
		assertEquals(drawn[0].getLuckyUserInfo().getId(), codes.getLongExtra("userId", 0));
		list.performItemClick(row, at[0], at[0]);
		assertEquals(drawn[0].getId(), MainScreen.assertOpens(zone, DetailActivity.class).getLongExtra("actId", 0));
	}

	@Test
	public void f14_f15_theWinnersCodesListHisOrdersAndAnOrderShowsItsNumbers_280NoCodesInThePeriodShowsTheErrorView_failureRetries() {
		Intent intent = new Intent().putExtra("frg", 11).putExtra("actId", 1002L).putExtra("userId", 1L);
		OtherActivity codes = MainScreen.open(OtherActivity.class, intent);
		View page = MainScreen.waitFor(codes, CodeRecordListFragment.class);
		List<String> shown = Flows.shown(codes);
		assertTrue(shown.toString(), shown.containsAll(List.of("无线蓝牙耳机", "期号：1", "本期共参与：80人次", "参与80人次")));
		ListView orders = page.findViewById(R.id.listView);
		orders.performItemClick(orders.getAdapter().getView(0, null, orders), 0, 0);
		Intent numbers = MainScreen.assertOpens(codes, OtherActivity.class);
		assertEquals(12, numbers.getIntExtra("frg", 0));
		OtherActivity grid = MainScreen.open(OtherActivity.class, numbers);
		MainScreen.idle();
		assertEquals(80, ((GridView) grid.findViewById(R.id.code_grid_view)).getAdapter().getCount());
		assertTrue(MainScreen.open(OtherActivity.class, new Intent().putExtra("frg", 12)).isFinishing());

		Intent none = new Intent().putExtra("frg", 11).putExtra("actId", 1002L).putExtra("userId", 2L);
		MainScreen.waitFor(MainScreen.open(OtherActivity.class, none), ErrorFragment.class);
		MainScreen.offline();
		OtherActivity failed = MainScreen.open(OtherActivity.class, intent);
		View error = MainScreen.waitFor(failed, ErrorFragment.class);
		MainScreen.online();
		error.findViewById(R.id.retryButton).performClick();
		MainScreen.waitFor(failed, CodeRecordListFragment.class);
	}

	@Test
	public void f16_f17_theWebPageLoadsItsAddressUnderItsTitleAndTheHelpPageTheServersHelp() {
		String url = Config.SERVER + "/html/about.html";
		OtherActivity web = MainScreen.open(OtherActivity.class, new Intent().putExtra("frg", 15).putExtra("webUrl", url).putExtra("webTitle", "关于"));
		MainScreen.idle();
		assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
		assertTrue(Flows.shown(web).contains("关于"));
		web = MainScreen.turn(web);
		assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
		assertTrue(Flows.shown(web).contains("关于"));
		web.findViewById(R.id.helpIcon).performClick();
		assertTrue(web.isFinishing());
		OtherActivity empty = MainScreen.open(OtherActivity.class, new Intent().putExtra("frg", 13));
		assertFalse(empty.isFinishing());
		assertEquals(0, ((android.view.ViewGroup) empty.findViewById(R.id.other_content)).getChildCount());

		OtherActivity help = MainScreen.open(OtherActivity.class, new Intent().putExtra("frg", 14));
		MainScreen.idle();
		assertTrue(shadowOf((WebView) help.findViewById(R.id.helpWebView)).getLastLoadedUrl().startsWith(Config.RequestUrls.s_html_help));
	}
}
