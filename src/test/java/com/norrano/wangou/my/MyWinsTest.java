package com.norrano.wangou.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.api.RequestManager;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.fragment.my.ExpressAddressRecordListFragment;
import com.norrano.wangou.fragment.my.ExpressInfoFragment;
import com.norrano.wangou.fragment.my.WinnerRecordListFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.LuckyNumberManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** H13 winner records (and an expired session on the logistics page), H17 confirm the delivery address of a win, H14 logistics and confirm receipt. */
@RunWith(RobolectricTestRunner.class)
public class MyWinsTest {
	private static final String MOBILE = "13800000000";

	@After
	public void tearDown() {
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private static ListView wins(MyActivity page) {
		ListView list = MainScreen.waitFor(page, WinnerRecordListFragment.class).findViewById(R.id.lv_my_winner_record_list_container);
		MainScreen.waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return list;
	}

	private static int rowOf(ListView list, long actId) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((LuckyNumberWinVoBean) list.getAdapter().getItem(i)).getActivityVo().getId() == actId) {
				return i;
			}
		}
		return -1;
	}

	/** Taps a win's action row and the popup's first choice; returns the page it opened. */
	private static MyActivity action(MyActivity page, ListView list, int row, String choice) {
		list.getAdapter().getView(row, null, list).findViewById(R.id.ll_lucky_number_win_item_action).performClick();
		View left = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_left);
		assertEquals(choice, ((android.widget.TextView) left).getText().toString());
		left.performClick();
		return MyPages.page(page);
	}

	/** A round that the member buys out alone (from the balance), once the server has drawn it. */
	private static long freshWin() throws InterruptedException {
		for (int i = 0; i < 2; i++) {
			List<GoodsVoBean> goods = (List<GoodsVoBean>) MainScreen.reply(h -> ShopManager.getInstance().fetchGoodsList(h, "1", false)).getObj();
			GoodsVoBean round = goods.stream().filter(g -> g.getSpecial() != 10).min(Comparator.comparingLong(GoodsVoBean::getGoodsLimitNumber)).get();
			boolean alone = round.getRemain() == round.getGoodsLimitNumber();
			MainScreen.payFromBalance(round, round.getRemain());
			if (alone) {
				Thread.sleep(16000);
				return round.getActivityId();
			}
		}
		throw new AssertionError("no round to buy out");
	}

	@Test
	public void winnerRecordsShowMyWinsWhoseRowOpensTheDetailAndActionOffersTheAddress() {
		MyActivity page = MyPages.row(MyPages.meTab(MOBILE), 3);
		ListView list = wins(page);
		LuckyNumberWinVoBean first = (LuckyNumberWinVoBean) list.getAdapter().getItem(0);
		List<String> row = MainScreen.texts(list.getAdapter().getView(0, null, list));
		assertTrue(row.toString(), row.stream().anyMatch(s -> s.contains(first.getActivityVo().getProductVo().getName())));
		MyPages.list(list, 0);
		assertEquals(first.getActivityVo().getId(), MainScreen.assertOpens(page, DetailActivity.class).getLongExtra("actId", 0));

		LuckyNumberManager.getInstance().setLuckyNumberWin(first);
		ShopManager.getInstance().setUserToken("expired");
		MyActivity express = MainScreen.open(MyActivity.class, new Intent().putExtra("frg", 20));
		MainScreen.waitUntil("the login screen", () -> {
			Intent next = shadowOf(express).getNextStartedActivity();
			return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
		});
	}

	@Test
	public void aFreshWinGetsItsAddressConfirmedThenShowsLogisticsWhereReceiptIsConfirmed() throws Exception {
		MainActivity main = MyPages.meTab(MOBILE);
		long actId = freshWin();
		MyActivity page = MyPages.row(main, 3);
		ListView list = wins(page);
		MainScreen.waitUntil("my fresh win", () -> rowOf(list, actId) >= 0);
		LuckyNumberWinVoBean win = (LuckyNumberWinVoBean) list.getAdapter().getItem(rowOf(list, actId));
		assertEquals(1, win.getStatus());

		MyActivity confirm = action(page, list, rowOf(list, actId), "确认地址");
		ListView addresses = MainScreen.waitFor(confirm, ExpressAddressRecordListFragment.class).findViewById(R.id.address_listview);
		MainScreen.waitUntil("my addresses", () -> addresses.getAdapter().getCount() > 0);
		MyPages.list(addresses, 0);
		MyPages.toast("地址确认成功");
		MyPages.closes(confirm);
		assertEquals(24837, shadowOf(confirm).getResultCode());

		long me = ShopManager.getInstance().getMemberInfo().getId();
		List<Integer> shipped = new ArrayList<Integer>();
		RequestManager.getInstance(page).sendRequest((state, msg, data, type, h) -> shipped.add(state), String.valueOf(me), win.getId(),
				0L, 0L, null, null, 16436, null);
		MainScreen.waitUntil("shipped", () -> !shipped.isEmpty());
		MainScreen.closeAll();

		MyActivity again = MyPages.row(MyPages.meTab(MOBILE), 3);
		ListView list2 = wins(again);
		MainScreen.waitUntil("the shipped win", () -> rowOf(list2, actId) >= 0
				&& ((LuckyNumberWinVoBean) list2.getAdapter().getItem(rowOf(list2, actId))).getStatus() == 3);
		MyActivity express = action(again, list2, rowOf(list2, actId), "查看物流");
		View info = MainScreen.waitFor(express, ExpressInfoFragment.class);
		View button = info.findViewById(R.id.btn_confirm_address);
		ListView steps = info.findViewById(R.id.deal_listview);
		int before = steps.getAdapter().getCount();
		assertEquals(View.VISIBLE, button.getVisibility());
		button.performClick();
		MainScreen.waitUntil("the button to hide", () -> button.getVisibility() == View.GONE);
		assertEquals(before + 1, steps.getAdapter().getCount());
	}
}
