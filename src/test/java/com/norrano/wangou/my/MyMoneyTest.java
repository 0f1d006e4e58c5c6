package com.norrano.wangou.my;

import static com.norrano.wangou.my.MyPages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.RechargeVoBean;
import com.norrano.wangou.fragment.main.MyLoginFragment;
import com.norrano.wangou.fragment.my.DiamondFragment;
import com.norrano.wangou.fragment.my.InpourFragment;
import com.norrano.wangou.manager.ShopManager;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** H16 recharge through the payment stand-in, H19 diamonds to coins. */
@RunWith(RobolectricTestRunner.class)
public class MyMoneyTest {
	private static final String MOBILE = "13800000000";

	@After
	public void tearDown() {
		PaymentActivity.setTestPayResult(null);
		Dialog dots = ShadowDialog.getLatestDialog();
		if (dots != null && dots.isShowing()) {
			dots.dismiss();
		}
		MainScreen.closeAll();
		MainScreen.logout();
	}

	/** Confirms the amount and answers the payment screen with what the stand-in says; returns the charge. */
	private static String pay(MyActivity page) {
		page.findViewById(R.id.btn_ok).performClick();
		Dialog dots = ShadowDialog.getLatestDialog();
		assertTrue(dots.isShowing());
		ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
		spin("the payment screen", () -> (started[0] = shadowOf(page).getNextStartedActivityForResult()) != null
				&& PaymentActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
		Activity sdk = Robolectric.buildActivity(PaymentActivity.class, started[0].intent).create().get();
		page.onActivityResult(started[0].requestCode, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
		spin("the dialog to close", () -> !dots.isShowing());
		return started[0].intent.getStringExtra(PaymentActivity.EXTRA_CHARGE);
	}

	/** Runs the main looper one task at a time (the dialog's dots repost at once, so it never idles) until the condition holds. */
	private static void spin(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
				Thread.yield();
			} else {
				shadowOf(Looper.getMainLooper()).runOneTask();
			}
		}
	}

	private static List<RechargeVoBean> recharges() {
		return (List<RechargeVoBean>) MainScreen.reply(h -> ShopManager.getInstance().fetchRecharge(h, false)).getObj();
	}

	@Test
	public void aRechargeInYuanGoesToThePaymentSdkAndOnlyAPaidOneClosesThePage() {
		MainActivity main = MyPages.meTab(MOBILE);
		MainScreen.waitFor(main, MyLoginFragment.class).findViewById(R.id.my_login_diamond).performClick();
		MyActivity page = MyPages.page(main);
		MainScreen.waitFor(page, InpourFragment.class);
		page.findViewById(R.id.btn_preset_50).performClick();
		String charge = pay(page);
		assertTrue(charge, charge.contains("\"amount\":5000"));
		assertFalse("unpaid leaves the page open", page.isFinishing());

		((TextView) page.findViewById(R.id.et_custom_amount)).setText("30");
		PaymentActivity.setTestPayResult("success");
		assertTrue(pay(page).contains("\"amount\":3000"));
		MyPages.closes(page);
		List<RechargeVoBean> records = recharges();
		assertEquals(30L, (long) records.get(0).getAmount());
		assertEquals(50L, (long) records.get(1).getAmount());
	}

	private static String tip(Activity page) {
		TextView tip = page.findViewById(R.id.tv_button_desc);
		return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : null;
	}

	private static long shownDiamonds(Activity page) {
		String shown = ((TextView) page.findViewById(R.id.tv_diamond_amount)).getText().toString();
		return Long.parseLong(shown.substring(0, shown.length() - 1));
	}

	@Test
	public void diamondsAreExchangedForCoinsOnceAndTheCountFollowsTheServer() {
		MyActivity page = MyPages.row(MyPages.meTab(MOBILE), 5);
		MainScreen.waitFor(page, DiamondFragment.class);
		long diamonds = shownDiamonds(page);
		long balance = ShopManager.getInstance().getMemberInfo().getBalance();
		page.findViewById(R.id.btn_amount_100).performClick();
		assertEquals("确定花  100  钻石兑换  1  夺宝币?", tip(page));
		tap(page, R.id.btn_exchange);
		MyPages.toast("兑换成功");
		assertEquals(null, tip(page));
		assertEquals(diamonds - 100, shownDiamonds(page));
		tap(page, R.id.btn_exchange);
		MainScreen.idle();
		assertEquals(diamonds - 100, (long) MainScreen.login(MOBILE).getDiamond());
		assertEquals(balance + 1, (long) ShopManager.getInstance().getMemberInfo().getBalance());

		page.findViewById(R.id.btn_diamond_rule).performClick();
		assertEquals(15, MainScreen.assertOpens(page, OtherActivity.class).getIntExtra("frg", 0));
	}

	@Test
	public void tooFewDiamondsShowTheTipAndAnExpiredSessionAsksForLogin() {
		MyActivity poor = MyPages.row(MyPages.meTab("13900000000"), 5);
		MainScreen.waitFor(poor, DiamondFragment.class);
		poor.findViewById(R.id.btn_amount_all).performClick();
		assertEquals("钻石不足，无法兑换", tip(poor));
		poor.findViewById(R.id.btn_amount_100).performClick();
		assertEquals("钻石不足，无法兑换", tip(poor));
		MainScreen.closeAll();

		MyActivity page = MyPages.row(MyPages.meTab(MOBILE), 5);
		MainScreen.waitFor(page, DiamondFragment.class);
		page.findViewById(R.id.btn_amount_100).performClick();
		ShopManager.getInstance().setUserToken("expired");
		page.findViewById(R.id.btn_exchange).performClick();
		MainScreen.waitUntil("the login screen", () -> {
			Intent next = shadowOf(page).getNextStartedActivity();
			return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
		});
	}
}
