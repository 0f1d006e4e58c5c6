package com.norrano.wangou.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.RechargeVoBean;
import com.norrano.wangou.bean.UserBuyActivityVoBean;
import com.norrano.wangou.fragment.common.BonusEmptyFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;
import com.norrano.wangou.fragment.main.BonusAvailableShowFragment;
import com.norrano.wangou.fragment.main.BonusUsedShowFragment;
import com.norrano.wangou.fragment.my.AllRecordListFragment;
import com.norrano.wangou.fragment.my.BuyRecordListFragment;
import com.norrano.wangou.fragment.my.InpourRecordListFragment;
import com.norrano.wangou.fragment.my.MemberHistoryRecordListFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

/** H10-H12 join records (three tabs), H15 recharge records, H18 red envelopes. */
@RunWith(RobolectricTestRunner.class)
public class MyRecordsTest {
	private static final String MOBILE = "13800000000";

	@After
	public void tearDown() {
		MainScreen.online();
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private static ListView list(Activity page, Class<? extends Fragment> type, int id) {
		ListView list = MainScreen.waitFor(page, type).findViewById(id);
		MainScreen.waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return list;
	}

	private static int first(ListView list, Predicate<UserBuyActivityVoBean> which) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (which.test((UserBuyActivityVoBean) list.getAdapter().getItem(i))) {
				return i;
			}
		}
		throw new AssertionError("no such row");
	}

	private static final Predicate<UserBuyActivityVoBean> SELLING = r -> r.getActivityVo().getStatus() == 1;
	private static final Predicate<UserBuyActivityVoBean> DRAWN = r -> r.getActivityVo().getStatus() != 1
			&& r.getActivityVo().getLuckyUserInfo() != null;

	/** Taps a view of a row and returns what it opened. */
	private static Intent tapIn(Activity page, ListView list, int row, int id, Class<?> screen) {
		list.getAdapter().getView(row, null, list).findViewById(id).performClick();
		return MainScreen.assertOpens(page, screen);
	}

	private static long actId(ListView list, int row) {
		return ((UserBuyActivityVoBean) list.getAdapter().getItem(row)).getActivityVo().getId();
	}

	/** Pulls a list down as the user does: the refresh layout's listener runs. */
	private static void pull(SwipeRefreshLayout layout) throws Exception {
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		layout.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
		MainScreen.waitUntil("the refresh to end", () -> !layout.isRefreshing());
	}

	@Test
	public void allRecordsShowSellingAndDrawnRowsWhoseButtonsOpenDetailCodesAndWinner() throws Exception {
		MyActivity page = MyPages.row(MyPages.meTab(MOBILE), 2);
		ListView list = list(page, AllRecordListFragment.class, R.id.all_record_list_list);
		int selling = first(list, SELLING);
		assertEquals(actId(list, selling), tapIn(page, list, selling, R.id.tv_item_my_buy_record_gotobuy, DetailActivity.class)
				.getLongExtra("actId", 0));
		assertEquals((long) MemberManager.getInstance().getMember().getId(), tapIn(page, list, selling,
				R.id.tv_item_my_buy_record_lookbuycode, OtherActivity.class).getLongExtra("userId", 0));
		int drawn = first(list, DRAWN);
		long winner = ((UserBuyActivityVoBean) list.getAdapter().getItem(drawn)).getActivityVo().getLuckyUserInfo().getId();
		assertEquals(winner, tapIn(page, list, drawn, R.id.tv_item_my_history_record_state_1_winner, ZoneActivity.class)
				.getLongExtra("userId", 0));
		assertEquals(winner, tapIn(page, list, drawn, R.id.tv_item_my_history_record_state_1_lookwinnerbuycode,
				OtherActivity.class).getLongExtra("userId", 0));
		MyPages.list(list, drawn);
		assertEquals(actId(list, drawn), MainScreen.assertOpens(page, DetailActivity.class).getLongExtra("actId", 0));
		pull(MainScreen.waitFor(page, AllRecordListFragment.class).findViewById(R.id.all_record_list_refresh_layout));
	}

	@Test
	public void inProgressShowsOnlyOpenPeriodsWhoseButtonsOpenTheDetailAndMyCodes() throws Exception {
		MyActivity page = MyPages.row(MyPages.meTab(MOBILE), 2);
		page.findViewById(R.id.tab_buy).findViewById(R.id.fly_line_container).performClick();
		ListView list = list(page, BuyRecordListFragment.class, R.id.listview);
		assertEquals(list.getAdapter().getCount(), (int) ((List<?>) rows(list)).stream().filter(r -> SELLING.test((UserBuyActivityVoBean) r)).count());
		assertEquals(actId(list, 0), tapIn(page, list, 0, R.id.tv_item_my_buy_record_gotobuy, DetailActivity.class)
				.getLongExtra("actId", 0));
		assertEquals(actId(list, 0), tapIn(page, list, 0, R.id.tv_item_my_buy_record_lookbuycode, OtherActivity.class)
				.getLongExtra("actId", 0));
		pull(MainScreen.waitFor(page, BuyRecordListFragment.class).findViewById(R.id.swipeRefreshWidget));
		assertTrue(list.getAdapter().getCount() > 0);
	}

	private static List<Object> rows(ListView list) {
		List<Object> rows = new java.util.ArrayList<Object>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(list.getAdapter().getItem(i));
		}
		return rows;
	}

	@Test
	public void drawnShowsTheWinnerWhoseNameOpensTheZoneAndShareTheWinnersCodes() {
		MyActivity page = MyPages.row(MyPages.meTab(MOBILE), 2);
		page.findViewById(R.id.tab_history).findViewById(R.id.fly_line_container).performClick();
		ListView list = list(page, MemberHistoryRecordListFragment.class, R.id.lv_my_history_record_list_container);
		assertTrue(rows(list).stream().noneMatch(r -> SELLING.test((UserBuyActivityVoBean) r)));
		int drawn = first(list, DRAWN);
		long winner = ((UserBuyActivityVoBean) list.getAdapter().getItem(drawn)).getActivityVo().getLuckyUserInfo().getId();
		assertEquals(winner, tapIn(page, list, drawn, R.id.id_participa_item_status_winner_text, ZoneActivity.class)
				.getLongExtra("userId", 0));
		assertEquals(winner, tapIn(page, list, drawn, R.id.id_participa_item_status_share_text, OtherActivity.class)
				.getLongExtra("userId", 0));
		assertEquals((long) MemberManager.getInstance().getMember().getId(), tapIn(page, list, drawn,
				R.id.id_participa_item_status_detail_text, OtherActivity.class).getLongExtra("userId", 0));
		MyPages.list(list, drawn);
		assertEquals(actId(list, drawn), MainScreen.assertOpens(page, DetailActivity.class).getLongExtra("actId", 0));
	}

	@Test
	public void joinRecordsWithAnExpiredSessionAskForLoginAndOfflineOfferARetry() {
		MainActivity main = MyPages.meTab(MOBILE);
		MainScreen.offline();
		MyActivity page = MyPages.row(main, 2);
		MainScreen.waitUntil("the error view", () -> page.findViewById(R.id.retryButton) != null);
		MainScreen.online();
		page.findViewById(R.id.retryButton).performClick();
		list(page, AllRecordListFragment.class, R.id.all_record_list_list);
		MainScreen.closeAll();

		MyActivity expired = MyPages.row(MyPages.meTab(MOBILE), 2);
		ShopManager.getInstance().setUserToken("expired");
		expired.findViewById(R.id.tab_history).findViewById(R.id.fly_line_container).performClick();
		MainScreen.waitUntil("the login screen", () -> {
			Intent next = org.robolectric.Shadows.shadowOf(expired).getNextStartedActivity();
			return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
		});
	}

	@Test
	public void rechargeRecordsShowChannelTimeAmountAndStatusOrNoDataForAMemberWithoutRecharges() {
		MyActivity page = MyPages.row(MyPages.meTab(MOBILE), 4);
		ListView list = list(page, InpourRecordListFragment.class, R.id.inpour_listview);
		int seeded = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((RechargeVoBean) list.getAdapter().getItem(i)).getRechargeTime().startsWith("2024-05-30 09:00")) {
				seeded = i;
			}
		}
		List<String> row = MainScreen.texts(list.getAdapter().getView(seeded, null, list));
		assertTrue(row.toString(), row.contains("微信支付") && row.stream().anyMatch(s -> s.contains("500")));
		MainScreen.closeAll();

		MyActivity none = MyPages.row(MyPages.meTab("13900000000"), 4);
		MainScreen.waitFor(none, NoDataFragment.class);
		assertEquals(null, MainScreen.page(none, InpourRecordListFragment.class));
	}

	@Test
	public void redEnvelopesShowAvailableAndUsedTabsAndNoneSendsHome() {
		MyActivity page = MyPages.row(MyPages.meTab(MOBILE), 1);
		ListView available = list(page, BonusAvailableShowFragment.class, R.id.list_bonus);
		List<String> row = MainScreen.texts(available.getAdapter().getView(0, null, available));
		assertTrue(row.toString(), row.stream().anyMatch(s -> s.startsWith("有效期至：")));
		page.findViewById(R.id.main_bonus_used_tab).findViewById(R.id.fly_line_container).performClick();
		ListView used = list(page, BonusUsedShowFragment.class, R.id.list_used);
		assertTrue(used.getAdapter().getCount() > 0);
		MainScreen.closeAll();

		MyActivity none = MyPages.row(MyPages.meTab("13700000001"), 1);
		MainScreen.waitFor(none, BonusEmptyFragment.class);
		MyActivity turned = MainScreen.turn(none); // a rotation rebuilds the empty page
		View empty = MainScreen.waitFor(turned, BonusEmptyFragment.class);
		empty.findViewById(R.id.bonusActionButton).performClick();
		MainScreen.idle();
		assertTrue(turned.isFinishing());
	}
}
