package com.norrano.wangou.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;

import com.norrano.wangou.MainScreen;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.RechargeVoBean;
import com.norrano.wangou.manager.ShopManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The record list managers as the "my records" and zone screens drive them: UserRecordCenter and UserDataHub. */
@RunWith(RobolectricTestRunner.class)
public class Managers2RecordsTest {
	private final List<Integer> events = new ArrayList<Integer>();
	private final List<ManagerState> states = new ArrayList<ManagerState>();
	private final Handler.Callback listener = msg -> {
		events.add(msg.what);
		states.add((ManagerState) msg.obj);
		return false;
	};

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		ShopManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
		MainScreen.logout();
	}

	private void await(Integer... codes) {
		MainScreen.waitUntil("events " + Arrays.toString(codes), () -> events.containsAll(Arrays.asList(codes)));
	}

	private UserRecordCenter refreshAll() {
		UserRecordCenter records = new UserRecordCenter();
		records.addListener(listener);
		records.refreshUserBuyActivities();
		records.refreshUserBuyRecords();
		records.refreshUserBuyHistory();
		records.refreshRecharges();
		records.refreshLuckyWins();
		return records;
	}

	@Test
	public void myFiveListsLoadAndPullDownReportsTheThirdGroup() {
		MainScreen.login("13800000000");
		UserRecordCenter records = refreshAll();
		await(51, 21, 31, 41, 11);
		assertEquals("recharges", UserRecordCenter.RECHARGE_UPDATE, states.get(events.indexOf(41)).getType());

		assertFalse(records.getUserBuyRecords().isEmpty());
		assertFalse(records.getUserBuyHistory().isEmpty());
		assertEquals("all = in progress + drawn", records.getUserBuyRecords().size() + records.getUserBuyHistory().size(),
				records.getUserBuyActivities().size());
		assertTrue("in progress", records.getUserBuyRecords().stream().allMatch(r -> r.getActivityVo().getStatus() == 1));
		assertTrue("drawn", records.getUserBuyHistory().stream().noneMatch(r -> r.getActivityVo().getStatus() == 1));
		assertTrue(records.getRecharges().stream().map(RechargeVoBean::getAmount).anyMatch(a -> a == 500L));
		assertFalse(records.getLuckyWins().isEmpty());
		assertFalse("one page only", records.hasMoreUserBuyActivities());

		// past the last page "more" asks nothing, so the pull-down that follows is not dropped as busy
		events.clear();
		records.loadMoreUserBuyActivities();
		records.loadPreviousUserBuyActivities();
		await(57);
		assertEquals(Arrays.asList(57), events);
	}

	@Test
	public void anExpiredSessionGivesEachListItsLoginCodeAndLogsOut() {
		MainScreen.login("13800000000");
		ShopManager.getInstance().setUserToken(null);
		refreshAll();
		await(60, 30, 40, 50, 20);
		assertTrue(states.get(events.indexOf(20)).isError());
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}

	@Test
	public void anotherUsersZoneShowsTheMemberTheirRoundsAndWins() {
		MemberVoBean other = MainScreen.login("13900000000");
		MainScreen.logout();
		UserDataHub zone = new UserDataHub();
		zone.addListener(listener);
		zone.setUserId(other.getId());
		zone.loadMember();
		zone.loadActivities();
		zone.loadLuckyNumbers();
		await(UserDataHub.NO_COUPON_CODE, UserDataHub.MEMBER_LOADED_CODE, UserDataHub.LUCKY_REFRESH_SUCCESS_CODE);
		assertEquals("小王", zone.getMember().getName());
		assertFalse(zone.getLuckyNumbers().isEmpty());
		long won = zone.getLuckyNumbers().get(0).getActivityVo().getId();
		assertTrue("a round they won is among theirs", zone.getActivities().stream().anyMatch(a -> a.getActivityVo().getId() == won));
		assertFalse(zone.hasMoreActivities());

		zone.reloadActivities();
		zone.reloadLuckyNumbers();
		await(UserDataHub.ACTIVITY_LOAD_ALL_SUCCESS_CODE, UserDataHub.LUCKY_LOAD_ALL_SUCCESS_CODE);
	}
}
