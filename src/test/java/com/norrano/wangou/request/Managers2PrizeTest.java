package com.norrano.wangou.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.MainScreen;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.api.RequestManager;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.manager.ShopManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The prize claim manager as the winner-record and express screens drive it: shipping info, address, receipt. */
@RunWith(RobolectricTestRunner.class)
public class Managers2PrizeTest {
	private final List<Message> heard = new ArrayList<Message>();
	private final Handler.Callback listener = msg -> heard.add(msg);
	private final LuckyNumberManager prize = LuckyNumberManager.getInstance();

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		ShopManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
		MainScreen.logout();
		prize.addCallback(listener);
	}

	@After
	public void tearDown() {
		prize.removeCallback(listener);
	}

	/** Waits for a code and checks the ManagerState that comes with it. */
	private void await(int what, int type, boolean error) {
		MainScreen.waitUntil("code " + what, () -> heard.stream().anyMatch(m -> m.what == what));
		Message msg = heard.stream().filter(m -> m.what == what).findFirst().get();
		assertEquals(type, ((ManagerState) msg.obj).getType());
		assertEquals(error, ((ManagerState) msg.obj).isError());
		heard.clear();
	}

	private static List<GoodsVoBean> goods() {
		return (List<GoodsVoBean>) MainScreen.reply(h -> ShopManager.getInstance().fetchGoodsList(h, "1", false)).getObj();
	}

	/** Buys what is left of a round, paid from the balance. */
	private static void buyOut(GoodsVoBean round) {
		MainScreen.payFromBalance(round, round.getRemain());
	}

	/** A round of the cheapest goods that the member buys out alone, once drawn (after the server's delay), from the winner records. */
	private static LuckyNumberWinVoBean freshWin() throws InterruptedException {
		GoodsVoBean round = goods().stream().filter(g -> g.getSpecial() != 10).min(Comparator.comparingLong(GoodsVoBean::getGoodsLimitNumber)).get();
		if (round.getRemain() < round.getGoodsLimitNumber()) {
			buyOut(round);
			long goodsId = round.getGoodsId();
			round = goods().stream().filter(g -> g.getGoodsId() == goodsId).findFirst().get();
		}
		buyOut(round);
		UserRecordCenter records = new UserRecordCenter();
		List<Integer> loaded = new ArrayList<Integer>();
		records.addListener(msg -> loaded.add(msg.what));
		for (long end = System.currentTimeMillis() + 40000; System.currentTimeMillis() < end; Thread.sleep(500)) {
			loaded.clear();
			records.refreshLuckyWins();
			MainScreen.waitUntil("the wins", () -> loaded.contains(11));
			for (LuckyNumberWinVoBean win : records.getLuckyWins()) {
				if (win.getActivityVo().getId() == round.getActivityId()) {
					return win;
				}
			}
		}
		throw new AssertionError("the round was not drawn");
	}

	@Test
	public void aWinIsAddressedThenShippedThenReceived() throws Exception {
		MemberVoBean me = MainScreen.login("13800000000");
		LuckyNumberWinVoBean win = freshWin();
		assertEquals(1, win.getStatus());
		prize.setLuckyNumberWin(win);

		prize.loadShip(0L);
		await(LuckyNumberManager.MSG_1, LuckyNumberManager.EXPRESS_INFO_TYPE, false);
		assertEquals(win.getId(), prize.getShip().getLuckNumberWin().getId());
		assertNull("not shipped", prize.getShip().getShip());

		MemberAddressVoBean address = ((List<MemberAddressVoBean>) MainScreen.reply(h -> ShopManager.getInstance().fetchAddresses(h)).getObj()).get(0);
		prize.loadLuckyWin(address.getId());
		await(LuckyNumberManager.MSG_11, 1, false);
		assertEquals(2, prize.getLuckyWinInfo().getStatus());

		// the seller ships it
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MainScreen.reply(h -> RequestManager.getInstance(activity).sendRequest(ShopManager.getInstance(), String.valueOf(me.getId()),
				win.getId(), 0L, 0L, null, null, 16436, h));
		prize.loadShip(0L);
		await(LuckyNumberManager.MSG_1, LuckyNumberManager.EXPRESS_INFO_TYPE, false);
		assertEquals(3, prize.getShip().getLuckNumberWin().getStatus());
		assertEquals(address.getReceiver(), prize.getShip().getDeliveryInfo().getLinkMan());
		assertTrue(prize.getShip().getShip().getDeliverySn().startsWith("SF"));

		prize.loadDetails();
		await(LuckyNumberManager.MSG_21, LuckyNumberManager.EXPRESS_FINISH_TYPE, false);
		assertEquals(4, prize.getDetailsWinInfo().getStatus());
		assertEquals("已确认收货", prize.getDealDetails().get(0).getDescription());
	}

	@Test
	public void withoutASessionEachStepAnswersItsLoginCode() {
		LuckyNumberWinVoBean win = new LuckyNumberWinVoBean();
		win.setId(1);
		prize.setLuckyNumberWin(win);
		prize.loadShip(0L);
		await(LuckyNumberManager.MSG_4, LuckyNumberManager.EXPRESS_INFO_TYPE, true);
		prize.loadLuckyWin(1L);
		await(LuckyNumberManager.MSG_14, 1, true);
		prize.loadDetails();
		await(LuckyNumberManager.MSG_24, LuckyNumberManager.EXPRESS_FINISH_TYPE, true);
	}
}
