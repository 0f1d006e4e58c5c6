package com.norrano.wangou.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norrano.wangou.MainScreen;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.SortBean;
import com.norrano.wangou.bean.VersionBean;
import com.norrano.wangou.beando.ConfirmDetails;
import com.norrano.wangou.manager.ShopManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The network calls as the app makes them: RequestManager → task → ApiClient → HttpUtil → the replacement
 * server, one call group a test, with the error paths that the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
	private RequestManager rm;
	private final Replies replies = new Replies();

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		rm = RequestManager.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private MemberVoBean login(String mobile) throws InterruptedException {
		rm.sendRequest2(replies, mobile, "123456", null, null, null, 16400, null);
		Replies.Reply r = replies.next();
		assertEquals(r.msg, 256, r.state);
		return (MemberVoBean) r.data;
	}

	@Test
	public void eachCallAnswersFromItsOwnThreadAndOfflineAnswers257WithoutSending() throws Exception {
		rm.sendRequest2(replies, Integer.valueOf(16497), null);
		rm.sendRequest2(replies, Integer.valueOf(16497), null);
		Thread first = replies.next().thread;
		Thread second = replies.next().thread;
		assertNotSame(Thread.currentThread(), first);
		assertNotSame(first, second);

		MainScreen.offline();
		try {
			rm.sendRequest2(replies, Integer.valueOf(16497), null);
		} finally {
			MainScreen.online();
		}
		Replies.Reply r = replies.next();
		assertEquals(257, r.state);
		assertEquals("亲，网络拥堵，夺宝君不能啊!", r.msg);
		assertNull(r.data);
		assertEquals(Integer.valueOf(16497), r.type);
		assertSame("answered at once, no request thread", Thread.currentThread(), r.thread);
	}

	@Test
	public void catalogueGoodsCategoriesAndBannersLoadWithoutLogin() throws Exception {
		rm.sendRequest(replies, 1, null, null, null, null, 16387, null);
		Replies.Reply goods = replies.next();
		assertEquals(256, goods.state);
		assertFalse(((List<?>) goods.data).isEmpty());
		assertEquals("the seeded goods fit on one page", "yes", goods.msg);

		rm.sendRequest2(replies, Integer.valueOf(16497), null);
		List<SortBean.CategoriesBean> categories = (List<SortBean.CategoriesBean>) replies.next().data;
		assertFalse(categories.isEmpty());

		rm.sendRequest(replies, Integer.valueOf(16386), null);
		assertFalse(((List<?>) replies.next().data).isEmpty());
	}

	@Test
	public void periodDetailAndItsBuyersLoadAndAnUnknownPeriodIsClosed() throws Exception {
		rm.sendRequest(replies, "1006", Integer.valueOf(16403), null);
		ActivityVoBean period = (ActivityVoBean) replies.next().data;
		assertEquals(1006, period.getId());

		rm.sendRequest2(replies, 1, "1006", 16404, null);
		Replies.Reply buyers = replies.next();
		assertEquals(256, buyers.state);
		assertFalse(((List<?>) buyers.data).isEmpty());

		rm.sendRequest(replies, "999999", Integer.valueOf(16403), null);
		assertEquals(280, replies.next().state);
	}

	@Test
	public void wrongPasswordAnswersTheServersText() throws Exception {
		rm.sendRequest2(replies, "13800000000", "wrong-password", null, null, null, 16400, null);
		Replies.Reply r = replies.next();
		assertEquals(279, r.state);
		assertEquals("用户名或密码错误", r.msg);
		assertEquals(Integer.valueOf(16400), r.type);
	}

	@Test
	public void loginKeepsTheTokenAndACallWithoutTokenNeedsLogin() throws Exception {
		MemberVoBean member = login("13800000000");
		assertEquals("13800000000", member.getMobile());
		assertNotNull(ShopManager.getInstance().getUserToken());

		rm.sendRequest2(replies, String.valueOf(member.getId()), null, 16441, null);
		assertEquals(256, replies.next().state);

		ShopManager.getInstance().setUserToken(null);
		rm.sendRequest2(replies, String.valueOf(member.getId()), null, 16441, null);
		assertEquals(262, replies.next().state);
	}

	@Test
	public void ownPurchaseRecordsAddressesAndRedEnvelopesNeedTheMember() throws Exception {
		MemberVoBean member = login("13800000000");
		rm.sendRequest2(replies, 1, member.getId(), null, null, Integer.valueOf(16453), null);
		Replies.Reply records = replies.next();
		assertEquals(256, records.state);
		assertTrue(records.msg.equals("yes") || records.msg.equals("no"));

		rm.sendRequest2(replies, member.getId(), null, null, 16422, null);
		List<MemberAddressVoBean> addresses = (List<MemberAddressVoBean>) replies.next().data;
		assertFalse(addresses.isEmpty());

		rm.sendRequest(replies, 1, member.getId(), null, null, 16468, null);
		assertFalse(((List<?>) replies.next().data).isEmpty());
	}

	@Test
	public void rechargeAnswersAChargeForThePaymentSdk() throws Exception {
		MemberVoBean member = login("13800000000");
		rm.sendRequest(replies, member.getId(), null, 2000L, "wx", null, 16402, null);
		Replies.Reply r = replies.next();
		assertEquals(256, r.state);
		assertTrue(((String) r.data).contains("charge"));
	}

	@Test
	public void friendsSharesSignInAndVersion() throws Exception {
		login("13800000000");
		rm.sendRequest2(replies, 1, 16499, null);
		assertFalse(((List<?>) replies.next().data).isEmpty());

		rm.sendRequest(replies, "NO-SUCH-CODE", 16414, null);
		assertEquals(Boolean.FALSE, replies.next().data);

		rm.sendRequest3(replies, 1, "0", 16481, null);
		assertFalse(((List<?>) replies.next().data).isEmpty());

		rm.sendRequest2(replies, 16413, null);
		assertTrue(replies.next().data instanceof Long);

		rm.sendRequest(replies, 16408, null, "1.0", "0", "test");
		assertTrue(replies.next().data instanceof VersionBean);
	}

	@Test
	public void aWinGoesFromAddressToShippedToReceived() throws Exception {
		MemberVoBean member = login("13800000000");
		rm.sendRequest(replies, member.getId(), 1, null, null, Integer.valueOf(16437), null);
		List<LuckyNumberWinVoBean> wins = (List<LuckyNumberWinVoBean>) replies.next().data;
		LuckyNumberWinVoBean win = null;
		for (LuckyNumberWinVoBean w : wins) {
			if (w.getStatus() == 1) {
				win = w;
			}
		}
		assertNotNull("a win waiting for its address", win);
		rm.sendRequest2(replies, member.getId(), null, null, 16422, null);
		MemberAddressVoBean address = ((List<MemberAddressVoBean>) replies.next().data).get(0);

		rm.sendRequest(replies, win.getId(), member.getId(), address.getId(), "张三", "13800000000", 16435, null);
		assertEquals(2, ((ConfirmDetails) replies.next().data).getLuckNumberWin().getStatus());
		rm.sendRequest(replies, String.valueOf(member.getId()), win.getId(), address.getId(), 0L, "张三", "13800000000", 16436, null);
		assertEquals(256, replies.next().state);
		rm.sendRequest2(replies, win.getId(), member.getId(), "张三", "13800000000", 16433, null);
		assertEquals(4, ((ConfirmDetails) replies.next().data).getLuckNumberWin().getStatus());

		rm.sendRequest2(replies, win.getId(), member.getId(), "张三", "13800000000", 16433, null);
		assertEquals("receipt is confirmed once", 279, replies.next().state);
	}

	@Test
	public void aNewNicknameShowsInTheMemberInfo() throws Exception {
		MemberVoBean member = login("13900000000");
		rm.sendRequest3(replies, null, member.getId(), "新的昵称", null, 16421, null);
		try {
			assertEquals(256, replies.next().state);
			rm.sendRequest2(replies, String.valueOf(member.getId()), null, 16441, null);
			assertEquals("新的昵称", ((MemberVoBean) replies.next().data).getName());
		} finally {
			// other tests read this member's seeded name: put it back
			rm.sendRequest3(replies, null, member.getId(), member.getName(), null, 16421, null);
			assertEquals(256, replies.next().state);
		}
	}
}
