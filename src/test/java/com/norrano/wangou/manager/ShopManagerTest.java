package com.norrano.wangou.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.norrano.wangou.MainScreen;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.WeApplication;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.AppDirs;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** ShopManager as the app calls it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ShopManagerTest {
	private Activity activity;
	private final List<MesData> replies = new ArrayList<MesData>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 200) {
				replies.add((MesData) msg.obj);
			}
		}
	};

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShopManager.getInstance().initialize(activity);
		ShopManager.getInstance().setCurrentActivity(activity);
	}

	/** Runs the main looper until the handler has the next reply. */
	private MesData next() {
		MainScreen.waitUntil("a reply", () -> !replies.isEmpty());
		return replies.remove(0);
	}

	private MemberVoBean login(String mobile) {
		ShopManager.getInstance().loginWithAccount(handler, mobile, "123456");
		MesData reply = next();
		assertEquals(reply.getErrorMes(), 256, reply.getStateCode());
		return (MemberVoBean) reply.getObj();
	}

	private GoodsVoBean firstGoods() {
		ShopManager.getInstance().fetchGoodsList(handler, "1", false);
		List<GoodsVoBean> goods = (List<GoodsVoBean>) next().getObj();
		for (GoodsVoBean g : goods) {
			if (g.getSpecial() != 10 && g.getRemain() > 1) {
				return g;
			}
		}
		throw new AssertionError("no open goods");
	}

	@Test
	public void loginReplyCarriesTheMemberAndAWrongPasswordTheServersText() throws Exception {
		MemberVoBean member = login("13800000000");
		assertEquals("13800000000", member.getMobile());

		ShopManager.getInstance().loginWithAccount(handler, "13800000000", "bad-password");
		MesData reply = next();
		assertEquals(16400, reply.getType());
		assertEquals(279, reply.getStateCode());
		assertEquals("用户名或密码错误", reply.getErrorMes());
	}

	@Test
	public void aSessionExpiredReplyClearsTheMember() throws Exception {
		MemberManager.getInstance().setMember(login("13800000000"));
		assertTrue(MemberManager.getInstance().isLoggedIn());

		ShopManager.getInstance().setUserToken(null);
		new com.norrano.wangou.request.SessionHub().load();
		MainScreen.waitUntil("the member cleared", () -> !MemberManager.getInstance().isLoggedIn());
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}

	@Test
	public void theCartIsSavedOnExitAndRestoredAtStart() throws Exception {
		CartManager.getInstance().clearCart();
		GoodsVoBean goods = firstGoods();
		CartManager.getInstance().addGoods(goods);
		File saved = new File(AppDirs.getDirPath(activity) + "/cartfile.txt");
		saved.delete();

		WeApplication.getInstance().exitApp();
		long end = System.currentTimeMillis() + 20000;
		while (!saved.exists() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		Thread.sleep(200);

		CartVo.mCartList.clear();
		ShopManager.getInstance().initialize(activity);
		MainScreen.waitUntil("the restored cart", () -> !CartVo.mCartList.isEmpty());
		assertEquals(1, CartVo.mCartList.size());
		assertEquals(goods.getActivityId(), CartVo.mCartList.get(0).getActivityId());
	}

	@Test
	public void anOrderPaidFromTheBalanceAnswersPaid() throws Exception {
		login("13800000000");
		GoodsVoBean goods = firstGoods();
		goods.setNums(1);
		ShopManager.getInstance().submitOrder(handler, "wx", Collections.singletonList(goods), null, true);
		MesData reply = next();
		assertEquals(16401, reply.getType());
		assertEquals(550, reply.getStateCode());
	}

	@Test
	public void aRemainderGoesToThePaymentSdkWhichAnswersUnpaid() throws Exception {
		login("13900000000");
		GoodsVoBean goods = firstGoods();
		goods.setNums(1);
		ShopManager.getInstance().submitOrder(handler, "wx", Collections.singletonList(goods), null, false);

		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult[] payment = new ShadowActivity.IntentForResult[1];
		MainScreen.waitUntil("the payment screen", () -> (payment[0] = shadow.getNextStartedActivityForResult()) != null);
		ShadowActivity.IntentForResult started = payment[0];
		assertNotNull("the payment screen was started", started);
		assertEquals(PaymentActivity.class.getName(), started.intent.getComponent().getClassName());
		assertNotNull(started.intent.getStringExtra(PaymentActivity.EXTRA_CHARGE));

		Activity pay = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
		Intent result = shadowOf(pay).getResultIntent();
		ShopManager.getInstance().onActivityResult(started.requestCode, shadowOf(pay).getResultCode(), result);
		MesData reply = next();
		assertEquals(16401, reply.getType());
		assertEquals(553, reply.getStateCode());
	}
}
