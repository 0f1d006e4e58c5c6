package com.norrano.wangou.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.FriendsDetailActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.bean.FriendsUserBean;
import com.norrano.wangou.fragment.friends.FriendsCollectListFragment;
import com.norrano.wangou.manager.ShopManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The friends managers: friends list, collect invitations (and refusing one on the collect screen), invite codes. */
@RunWith(RobolectricTestRunner.class)
public class Managers2FriendsTest {
	private final List<Integer> events = new ArrayList<Integer>();
	private final Handler.Callback listener = msg -> events.add(msg.what);

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		ShopManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
		MainScreen.logout();
	}

	@After
	public void tearDown() {
		ResultCenter.getInstance().removeListener(listener);
		MainScreen.closeAll();
	}

	private void await(int code) {
		MainScreen.waitUntil("code " + code, () -> events.contains(code));
	}

	@Test
	public void theMembersFriendsAndInvitationsLoad() {
		MainScreen.login("13800000000");
		FriendsMemberController friends = new FriendsMemberController();
		friends.addListener(listener);
		friends.refresh();
		FriendsCollectController invitations = new FriendsCollectController();
		invitations.addListener(listener);
		invitations.refresh();
		await(FriendsMemberController.LOAD_TOP_OK);
		await(FriendsCollectController.LOAD_TOP_OK);
		List<String> names = friends.getMembers().stream().map(FriendsUserBean.FriendsMemberVosBean::getName).collect(Collectors.toList());
		assertTrue(names.toString(), names.contains("幸运星") && names.contains("夺宝达人"));
		assertFalse(invitations.getItems().isEmpty());

		MainScreen.logout();
		friends.refresh();
		invitations.refresh();
		await(FriendsMemberController.SESSION_EXPIRED);
		await(FriendsCollectController.SESSION_EXPIRED);
	}

	@Test
	public void refusingAnInvitationTakesItsRowAway() {
		MainScreen.login("13800000000");
		Intent intent = new Intent().putExtra("frg", FriendsDetailActivity.FRAGMENT_COLLECT);
		FriendsDetailActivity screen = MainScreen.open(FriendsDetailActivity.class, intent);
		MainScreen.waitFor(screen, FriendsCollectListFragment.class);
		ListView list = screen.findViewById(R.id.list_view);
		int before = list.getAdapter().getCount();
		assertTrue("an invitation to refuse", before > 0);
		int refused = ((FriendsCollectBean.TogetherItemVosBean) list.getAdapter().getItem(0)).getId();

		list.getAdapter().getView(0, null, list).findViewById(R.id.btn_buy).performClick();
		MainScreen.waitUntil("the row removed", () -> list.getAdapter().getCount() == before - 1);
		assertEquals("共有" + (before - 1) + "个凑单邀请", ((TextView) screen.findViewById(R.id.product_count)).getText().toString());

		FriendsCollectController invitations = new FriendsCollectController();
		invitations.addListener(listener);
		invitations.refresh();
		await(FriendsCollectController.LOAD_TOP_OK);
		assertTrue(invitations.getItems().stream().noneMatch(i -> i.getId() == refused));
	}

	@Test
	public void anInviteCodeAddsAFriendOnceAndNeedsASession() {
		MainScreen.login("13700000002");
		ResultCenter invite = ResultCenter.getInstance();
		invite.addListener(listener);
		invite.sendRequest("WG1005");
		await(ResultCenter.RESULT_SUCCESS);
		invite.sendRequest("WG1005");
		await(ResultCenter.RESULT_FAILURE);

		ShopManager.getInstance().setUserToken(null);
		invite.sendRequest("WG1003");
		await(ResultCenter.RESULT_RESET);
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}
}
