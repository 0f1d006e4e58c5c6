package com.norrano.wangou.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norrano.wangou.MainScreen;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.ShareVoBean;
import com.norrano.wangou.manager.ShopManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Share list loader, daily sign-in and the diamond exchange, as the share, "me" and diamond screens drive them. */
@RunWith(RobolectricTestRunner.class)
public class Managers2SignInTest {
	private final List<Message> heard = new ArrayList<Message>();
	private final Handler.Callback listener = msg -> heard.add(msg);

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		ShopManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
		MainScreen.logout();
	}

	private Message await(int what) {
		MainScreen.waitUntil("code " + what, () -> heard.stream().anyMatch(m -> m.what == what));
		Message msg = heard.stream().filter(m -> m.what == what).findFirst().get();
		heard.clear();
		return msg;
	}

	private List<ShareVoBean> shares(long goodsId) {
		ShareListLoader loader = new ShareListLoader(goodsId);
		loader.addListener(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				heard.add(Message.obtain(msg));
			}
		});
		loader.refresh();
		await(ShareListLoader.MSG_LOADED);
		assertFalse(loader.hasMore());
		return loader.getShares();
	}

	@Test
	public void sharePostsOfAllGoodsOrOfOne() {
		List<ShareVoBean> all = shares(0);
		List<ShareVoBean> one = shares(4);
		assertFalse(one.isEmpty());
		assertTrue(one.stream().allMatch(s -> s.getProductId() == 4));
		assertTrue(all.size() >= one.size());
	}

	@Test
	public void signingInGivesPointsOnceADayAndNeedsASession() {
		MainScreen.login("13700000002");
		SignInManager signIn = new SignInManager();
		signIn.addCallback(listener);
		signIn.signIn();
		await(SignInManager.SIGN_IN_OK);
		assertTrue(signIn.getSignInPoints() > 0);
		signIn.signIn();
		await(SignInManager.SIGN_IN_DUPLICATE);
		assertEquals(0L, signIn.getSignInPoints().longValue());

		ShopManager.getInstance().setUserToken(null);
		signIn.signIn();
		await(SignInManager.SIGN_IN_LOGIN_REQUIRED);
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}

	@Test
	public void diamondsTurnIntoCoinsByTheHundred() {
		MemberVoBean member = MainScreen.login("13700000001");
		MemberIdStore exchange = new MemberIdStore();
		exchange.addCallback(listener);
		exchange.setMemberId(100L);
		Message done = await(MemberIdStore.MSG_4097);
		assertFalse(((ManagerState) done.obj).isError());
		assertEquals(member.getDiamond() - 100, exchange.getMemberIdValue());

		exchange.setMemberId(50L);
		ManagerState refused = (ManagerState) await(MemberIdStore.MSG_4098).obj;
		assertTrue(refused.isError());
		assertEquals("至少需要100个钻石才能兑换", refused.getMsg());
		assertEquals(MemberManager.MEMBER_EXCHANGE, refused.getType());

		ShopManager.getInstance().setUserToken(null);
		exchange.setMemberId(100L);
		await(MemberIdStore.MSG_4099);
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}
}
