package com.norrano.wangou.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norrano.wangou.BonusCheckActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.PayActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.UserBuyActivityVoBean;
import com.norrano.wangou.bean.UserOrderItemDetailBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.fragment.main.CartListFragment;
import com.norrano.wangou.fragment.pay.OrderFragment;
import com.norrano.wangou.fragment.pay.ResultFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.request.MemberManager;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** G1-G6 checkout and payment and L5 payment SDK launch and result, each from the cart tab's checkout button. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
	private static final String RICH = "13800000000", POOR = "13900000000", SMALL = "13700000003";
	private MainActivity main;
	private List<GoodsVoBean> goods;
	private PayActivity pay;
	private View order;

	@After
	public void tearDown() {
		PaymentActivity.setTestPayResult(null);
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			d.dismiss();
		}
		drain();
		CartManager.getInstance().clearCart();
		MainScreen.closeAll();
		MainScreen.logout();
	}

	/** Logs in, fills the cart with these counts of the goods with most shares left, taps checkout and waits for the order data. */
	private void checkout(String mobile, int... counts) {
		main = MainScreen.launch();
		MainScreen.login(mobile);
		goods = new ArrayList<GoodsVoBean>((List<GoodsVoBean>) MainScreen.reply(h -> ShopManager.getInstance().fetchGoodsList(h, "1", false)).getObj());
		goods.removeIf(g -> g.getSpecial() == 10);
		goods.sort(Comparator.comparingLong(GoodsVoBean::getRemain).reversed());
		recheckout(counts);
	}

	/** Closes an open order screen and checks out the cart again with other counts. */
	private void recheckout(int... counts) {
		if (pay != null) {
			drain();
			pay.finish();
			MainScreen.idle();
		}
		CartManager.getInstance().clearCart();
		MainScreen.idle();
		for (int i = 0; i < counts.length; i++) {
			CartManager.getInstance().addGoods(goods.get(i));
		}
		MainScreen.tapTab(main, 3);
		View cart = MainScreen.waitFor(main, CartListFragment.class);
		ListView rows = cart.findViewById(R.id.list_cart);
		MainScreen.waitUntil("the cart rows", () -> rows.getChildCount() == counts.length);
		for (int i = 0; i < counts.length; i++) {
			((EditText) rows.getChildAt(i).findViewById(R.id.quantity_edit)).setText(String.valueOf(counts[i]));
		}
		cart.findViewById(R.id.button_checkout).performClick();
		pay = MainScreen.open(PayActivity.class, MainScreen.assertOpens(main, PayActivity.class));
		order = MainScreen.waitFor(pay, OrderFragment.class);
		settle();
	}

	/** Lets the member and envelope replies arrive. */
	private static void settle() {
		for (int i = 0; i < 40; i++) {
			MainScreen.idle();
			try {
				Thread.sleep(15);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private String text(int id) {
		View v = order.findViewById(id);
		return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "(hidden)";
	}

	private CheckBox balanceBox() {
		return order.findViewById(R.id.use_balance);
	}

	/** The envelope shown, the balance used and the amount left to pay. */
	private void assertSplit(String envelope, String balance, String remain) {
		assertEquals(envelope, text(R.id.bonus_status));
		assertEquals(balance, text(R.id.balance_status));
		assertEquals(remain, text(R.id.remain));
	}

	/** A server call's reply, waited for with the clock stepped (the app's own replies after a payment go on meanwhile). */
	private static MesData call(Consumer<Handler> request) {
		List<MesData> replies = new ArrayList<MesData>();
		request.accept(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				replies.add((MesData) msg.obj);
			}
		});
		step("the reply", () -> !replies.isEmpty());
		return replies.get(0);
	}

	/** The member's balance as the server has it now. */
	private static long serverBalance() {
		return ((MemberVoBean) call(h -> ShopManager.getInstance().fetchMemberBalance(h)).getObj()).getBalance();
	}

	/** The lucky numbers the server has recorded for the member in a period. */
	private static List<String> luckyNumbers(long memberId, long periodId) {
		List<String> numbers = new ArrayList<String>();
		MesData reply = call(h -> ShopManager.getInstance().fetchOrderCodes(h, memberId, periodId));
		if (reply.getStateCode() == 256) {
			for (UserBuyActivityVoBean item : ((UserOrderItemDetailBean) reply.getObj()).getOrderItems()) {
				numbers.addAll(item.getLuckyNumberList());
			}
		}
		return numbers;
	}

	/** Taps pay. The order dialog's dots loop back to back on an unstepped looper, so from here frames come only as the clock steps. */
	private void tapPay() {
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
		order.findViewById(R.id.pay_online).performClick();
	}

	/** Waits with the clock stepped 100 ms (a frame) at a time. */
	private static void step(String what, BooleanSupplier condition) {
		long start = System.currentTimeMillis();
		int steps = 0;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what + " after " + steps + " steps", System.currentTimeMillis() - start < 20000);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			steps++;
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Steps the clock until the dots' last pass after the dialog closed has ended, so the looper can idle again. */
	private static void drain() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		ShadowChoreographer.setPaused(false);
	}

	private static boolean dialogShows() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing();
	}

	/** The payment SDK screen started since the last look, or null. */
	private IntentForResult paymentScreen() {
		return started(PaymentActivity.class);
	}

	/** A screen of this class started (for a result or not) since the last look, or null. */
	private IntentForResult started(Class<?> screen) {
		for (IntentForResult i; (i = shadowOf(pay).getNextStartedActivityForResult()) != null;) {
			if (i.intent.getComponent().getClassName().equals(screen.getName())) {
				return i;
			}
		}
		return null;
	}

	/** Waits for the payment SDK screen, lets it answer (its own answer unless set) and hands that back to the order screen. */
	private Intent answerPayment(String setAnswer) {
		IntentForResult[] started = new IntentForResult[1];
		step("the payment screen", () -> (started[0] = paymentScreen()) != null);
		PaymentActivity.setTestPayResult(setAnswer);
		Activity sdk = Robolectric.buildActivity(PaymentActivity.class, started[0].intent).setup().get();
		PaymentActivity.setTestPayResult(null);
		shadowOf(pay).receiveResult(started[0].intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
		return started[0].intent;
	}

	// ------------------------------------------------------------------ G1-G6, L5

	@Test
	public void g1OrderScreenShowsTheCartAndPayMethodsAndAnEmptyCartCloses() {
		checkout(RICH, 2, 3);
		assertEquals("5元", text(R.id.total));
		ListView list = order.findViewById(R.id.goods_list);
		MainScreen.waitUntil("the goods rows", () -> list.getChildCount() == 2);
		for (int i = 0; i < 2; i++) {
			List<String> row = MainScreen.texts(list.getChildAt(i));
			assertTrue(row.toString(), row.contains("第" + goods.get(i).getGoodsQiShu() + "期"));
			assertTrue(row.toString(), row.contains(goods.get(i).getGoodsName()));
			assertTrue(row.toString(), row.contains((i + 2) + "人次"));
		}
		order.findViewById(R.id.goods).performClick();
		assertEquals(View.GONE, list.getVisibility());
		order.findViewById(R.id.goods_arrow).performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertTrue(((RadioButton) order.findViewById(R.id.pay_0)).isChecked());
		assertEquals(View.VISIBLE, order.findViewById(R.id.pay_01).getVisibility());
		assertEquals(View.VISIBLE, order.findViewById(R.id.pay_1).getVisibility());

		CartManager.getInstance().clearCart();
		assertTrue(MainScreen.open(PayActivity.class, null).isFinishing());
	}

	@Test
	public void g2OrderOpensWithTheRefreshedBalanceAndTheUsableEnvelopesFirstOnePicked() {
		checkout(RICH, 60);
		assertEquals("账户余额：" + serverBalance() + "元", text(R.id.pay_total));
		assertEquals("2个可用", text(R.id.bonus_count));
		assertEquals(0, OrderFragment.selectedBonusIndex);
		assertEquals("红包抵扣" + OrderFragment.bonusList.get(0).getBalance() + "元", text(R.id.bonus_status));
	}

	@Test
	public void g3TickingUseBalanceSplitsTheTotalBetweenBalanceAndPayChannel() {
		checkout(RICH, 4);
		assertTrue(balanceBox().isChecked());
		assertSplit("暂无可抵扣红包", "4元", "");
		balanceBox().performClick();
		assertSplit("暂无可抵扣红包", "(hidden)", "4元");
		balanceBox().performClick();
		assertSplit("暂无可抵扣红包", "4元", "");
	}

	@Test
	public void g4TheEnvelopePickerTicksTheChosenOneAndPicksAnotherOrNone() {
		checkout(RICH, 60);
		order.findViewById(R.id.bonus_layout).performClick();
		IntentForResult opened = started(BonusCheckActivity.class);

		BonusCheckActivity picker = MainScreen.open(BonusCheckActivity.class, opened.intent);
		ListView rows = picker.findViewById(R.id.bonus_list);
		MainScreen.waitUntil("the envelopes", () -> rows.getChildCount() == 2);
		// the tick mark, by the number the list adapter looks it up by
		assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(2131428160).getVisibility());
		assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(2131428160).getVisibility());
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		assertTrue(picker.isFinishing());
		shadowOf(pay).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals(1, OrderFragment.selectedBonusIndex);
		long second = OrderFragment.bonusList.get(1).getBalance();
		assertSplit("红包抵扣" + second + "元", (60 - second) + "元", "");

		order.findViewById(R.id.bonus_layout).performClick();
		opened = started(BonusCheckActivity.class);
		picker = MainScreen.open(BonusCheckActivity.class, opened.intent);
		assertTrue(MainScreen.texts(picker.findViewById(R.id.navigation)).contains("不使用红包"));
		clickText(picker.findViewById(R.id.navigation), "不使用红包");
		shadowOf(pay).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals(-1, OrderFragment.selectedBonusIndex);
		assertSplit("未使用", "60元", "");
	}

	private static void clickText(View under, String text) {
		if (under instanceof TextView && text.equals(((TextView) under).getText().toString())) {
			assertTrue(under.performClick());
			return;
		}
		if (under instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) under;
			for (int i = 0; i < g.getChildCount(); i++) {
				clickText(g.getChildAt(i), text);
			}
		}
	}

	@Test
	public void g5PayingFromTheBalanceShowsTheResultClearsTheCartAndRecordsTheLuckyNumbers() {
		checkout(RICH, 3);
		long memberId = MemberManager.getInstance().getMember().getId();
		long period = goods.get(0).getActivityId();
		int before = luckyNumbers(memberId, period).size();
		long balance = serverBalance();
		tapPay();
		assertTrue(dialogShows());
		step("the result page", () -> MainScreen.page(pay, ResultFragment.class) != null);
		assertFalse(dialogShows());
		assertEquals(0, CartManager.getInstance().getItems().size());
		assertNull("no payment screen", paymentScreen());
		drain();
		assertEquals(balance - 3, serverBalance());
		step("the member refreshed", () -> MemberManager.getInstance().getMember().getBalance() == balance - 3);
		assertEquals(before + 3, luckyNumbers(memberId, period).size());
	}

	@Test
	public void g6TheResultPageLeadsHomeOrToTheJoinRecords() {
		checkout(POOR, 3);
		tapPay();
		answerPayment("success");
		step("the result page", () -> MainScreen.page(pay, ResultFragment.class) != null);
		drain();
		View result = MainScreen.page(pay, ResultFragment.class).getView();
		assertTrue(MainScreen.texts(result).contains("支付成功"));
		result.findViewById(R.id.order_result_myorders).performClick();
		Intent records = MainScreen.assertOpens(pay, MyActivity.class);
		assertEquals(18, records.getIntExtra("frg", 0));
		assertEquals(4, MainScreen.pager(main).getCurrentItem());
		result.findViewById(R.id.order_result_close).performClick();
		MainScreen.idle();
		assertTrue(pay.isFinishing());
		assertEquals(0, MainScreen.pager(main).getCurrentItem());
	}

	@Test
	public void l5TheRemainderGoesToThePaymentScreenWhoseAnswersReachTheOrder() {
		checkout(POOR, 3);
		tapPay();
		assertTrue(dialogShows());
		Intent charge = answerPayment("invalid");
		assertNotNull(charge.getStringExtra(PaymentActivity.EXTRA_CHARGE));
		step("the plugin download", () -> MainScreen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下载微信插件..."));
		ShadowDialog.getLatestDialog().dismiss();

		tapPay();
		answerPayment("fail");
		step("the order closed", () -> pay.isFinishing());

		recheckout(3);
		tapPay();
		answerPayment("success");
		step("the result page", () -> MainScreen.page(pay, ResultFragment.class) != null);
		assertEquals(0, CartManager.getInstance().getItems().size());
	}

	// ------------------------------------------------------------------ the rules they rest on

	/** With "use balance" unticked the remainder goes to the payment screen, which answers unpaid unless a test says otherwise. */
	@Test
	public void uncheckedBalanceSendsTheWholeRemainderToThePaymentScreenWhichAnswersUnpaid() {
		checkout(RICH, 4);
		long memberId = MemberManager.getInstance().getMember().getId();
		long period = goods.get(0).getActivityId();
		int before = luckyNumbers(memberId, period).size();
		long balance = serverBalance();
		balanceBox().performClick();
		assertSplit("暂无可抵扣红包", "(hidden)", "4元");
		tapPay();
		answerPayment(null);
		step("the dialog closed", () -> !dialogShows());
		drain();
		assertFalse(pay.isFinishing());
		assertEquals(1, CartManager.getInstance().getItems().size());
		assertEquals(balance, serverBalance());
		assertEquals(before, luckyNumbers(memberId, period).size());
	}

	/** Pays with the present split and returns the amount (fen) of the charge the server hands the payment screen, which answers unpaid. */
	private long chargedFen() {
		tapPay();
		long fen = JSON.parseObject(answerPayment(null).getStringExtra(PaymentActivity.EXTRA_CHARGE)).getLongValue("amount");
		step("the dialog closed", () -> !dialogShows());
		drain();
		return fen;
	}

	@Test
	public void envelopesAreOfferedOnlyFromTheirMinimumBuy() {
		checkout(RICH, 9);
		assertEquals("暂无可抵扣红包", text(R.id.bonus_status));
		assertEquals(View.INVISIBLE, order.findViewById(R.id.bonus_count).getVisibility());
		assertEquals(-1, OrderFragment.selectedBonusIndex);
		recheckout(10);
		assertEquals("1个可用", text(R.id.bonus_count));
		assertEquals(10, OrderFragment.bonusList.get(0).getMinBuy());
		recheckout(50);
		assertEquals("2个可用", text(R.id.bonus_count));
	}

	@Test
	public void withoutEnvelopesTheBalanceIfTickedPaysFirstAndTheServerChargesTheRest() {
		checkout(SMALL, 15);
		long balance = MemberManager.getInstance().getMember().getBalance();
		assertSplit("暂无可抵扣红包", balance + "元", (15 - balance) + "元");
		assertEquals((15 - balance) * 100, chargedFen());
		balanceBox().performClick();
		assertSplit("暂无可抵扣红包", "(hidden)", "15元");
		assertEquals(1500, chargedFen());
	}

	@Test
	public void anEnvelopeComesOffFirstThenTheBalanceIfTickedAndTheServerChargesTheRest() {
		checkout(RICH, 60);
		long envelope = OrderFragment.bonusList.get(0).getBalance();
		assertSplit("红包抵扣" + envelope + "元", (60 - envelope) + "元", "");
		balanceBox().performClick();
		assertSplit("红包抵扣" + envelope + "元", "(hidden)", (60 - envelope) + "元");

		MainScreen.login(POOR);
		recheckout(3);
		envelope = OrderFragment.bonusList.get(0).getBalance();
		assertFalse(balanceBox().isEnabled());
		assertSplit("红包抵扣" + envelope + "元", "(hidden)", (3 - envelope) + "元");
		assertEquals((3 - envelope) * 100, chargedFen());
	}

	@Test
	public void anExpiredSessionOrALoggedOutMemberIsSentToLogin() {
		checkout(RICH, 4);
		MemberVoBean member = MemberManager.getInstance().getMember();
		String token = ShopManager.getInstance().getUserToken();
		ShopManager.getInstance().setUserToken("expired");
		recheckout(4);
		assertNotNull("login after 262", started(LoginActivity.class));
		assertFalse(MemberManager.getInstance().isLoggedIn());
		tapPay();
		assertNotNull("login when logged out", started(LoginActivity.class));

		MemberManager.getInstance().setMember(member);
		tapPay();
		assertTrue(dialogShows());
		step("the login screen", () -> started(LoginActivity.class) != null);
		assertFalse(dialogShows());
		ShopManager.getInstance().setUserToken(token);
	}
}
