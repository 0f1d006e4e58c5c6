package com.norrano.wangou.friends;

import static com.norrano.wangou.MainScreen.assertOpens;
import static com.norrano.wangou.MainScreen.idle;
import static com.norrano.wangou.MainScreen.login;
import static com.norrano.wangou.MainScreen.page;
import static com.norrano.wangou.MainScreen.texts;
import static com.norrano.wangou.MainScreen.waitFor;
import static com.norrano.wangou.MainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.FriendsActivity;
import com.norrano.wangou.FriendsDetailActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.bean.FriendsUserBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.fragment.friends.FriendsCollectEmptyFragment;
import com.norrano.wangou.fragment.friends.FriendsCollectListFragment;
import com.norrano.wangou.fragment.friends.FriendsInviteFragment;
import com.norrano.wangou.fragment.friends.FriendsListEmptyFragment;
import com.norrano.wangou.fragment.friends.FriendsListFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.request.FriendsMemberController;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.view.ShowView;
import com.norrano.wangou.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * Friends (I1-I6): the home header's friends row, the friends list, no friends yet, collect invitations,
 * inviting by share and by QR code, and the camera scanner. Seeded members: 13800000000 has two friends and two
 * invitations, 13900000000 none of either, 13700000001 two invitations (these tests refuse them) and no friends
 * until it scans 13700000003's invite QR.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		MainScreen.quietStart();
		CartManager.getInstance().clearCart();
	}

	@After
	public void tearDown() {
		MainScreen.closeAll();
		CartManager.getInstance().clearCart();
		MainScreen.logout();
	}

	private static FriendsActivity friends() {
		return MainScreen.open(FriendsActivity.class, null);
	}

	private static FriendsDetailActivity detail(int frg) {
		return MainScreen.open(FriendsDetailActivity.class, new Intent().putExtra("frg", frg));
	}

	/** The screen started last for a result (taken off the started screens too). */
	private static Intent startedForResult(Activity from) {
		Intent started = MainScreen.next(from);
		assertTrue(started.filterEquals(shadowOf(from).getNextStartedActivityForResult().intent));
		return started;
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static Object field(Object owner, Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	private static List<String> names(List<FriendsUserBean.FriendsMemberVosBean> members) {
		List<String> out = new ArrayList<String>();
		for (FriendsUserBean.FriendsMemberVosBean m : members) {
			out.add(m.getName());
		}
		return out;
	}

	/** The member's friends as the server has them now. */
	private static List<String> friendsOnServer() {
		FriendsMemberController controller = new FriendsMemberController();
		List<Integer> codes = new ArrayList<Integer>();
		controller.addListener(msg -> codes.add(msg.what));
		controller.refresh();
		waitUntil("the friends", () -> !codes.isEmpty());
		return codes.contains(FriendsMemberController.LOAD_TOP_OK) ? names(controller.getMembers()) : new ArrayList<String>();
	}

	// ------------------------------------------------------------------ I1

	@Test
	public void i1TheHomeHeaderOpensTheFriendsHomeWhoseRowsOpenTheirPages() throws Exception {
		login("13800000000");
		MainActivity main = MainScreen.launch();
		MainScreen.waitForGoods(main);
		TextView row = MainScreen.find(main.getWindow().getDecorView(), ShowView.class).findViewById(R.id.liner_friends);
		assertEquals("好友", row.getText().toString());
		row.performClick();
		FriendsActivity home = MainScreen.open(FriendsActivity.class, assertOpens(main, FriendsActivity.class));
		waitFor(home, FriendsListFragment.class);
		FriendsListFragment list = page(home, FriendsListFragment.class);

		View shown = home.findViewById(R.id.loading_container);
		home.findViewById(R.id.action_add_comment).performClick();
		assertEquals(View.GONE, shown.getVisibility());
		home.findViewById(R.id.action_add_comment).performClick();
		assertEquals(View.VISIBLE, shown.getVisibility());

		home.findViewById(R.id.action_invite).performClick();
		assertEquals(FriendsDetailActivity.FRAGMENT_COLLECT, assertOpens(home, FriendsDetailActivity.class).getIntExtra("frg", 0));
		home.findViewById(R.id.action_change_bonus).performClick();
		Intent invite = startedForResult(home);
		assertEquals(FriendsDetailActivity.FRAGMENT_INVITE, invite.getIntExtra("frg", 0));
		shadowOf(home).receiveResult(invite, FriendsInviteFragment.REQUEST_CODE, null);
		waitUntil("the friends reloaded", () -> page(home, FriendsListFragment.class) != list);

		MainScreen.logout();
		FriendsActivity loggedOut = friends();
		waitUntil("login", () -> shadowOf(loggedOut).peekNextStartedActivity() != null);
		assertOpens(loggedOut, LoginActivity.class);
	}

	// ------------------------------------------------------------------ I2

	@Test
	public void i2TheFriendsListShowsRowsOpensAZoneAndAPullRefreshesIt() throws Exception {
		login("13800000000");
		FriendsActivity home = friends();
		waitFor(home, FriendsListFragment.class);
		FriendsListFragment list = page(home, FriendsListFragment.class);
		ListView rows = home.findViewById(R.id.listview);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			shown.addAll(texts(rows.getAdapter().getView(i, null, rows)));
		}
		assertEquals(friendsOnServer(), shown);
		assertTrue(shown.toString(), shown.contains("幸运星") && shown.contains("夺宝达人"));

		rows.performItemClick(null, 0, 0);
		Intent zone = assertOpens(home, ZoneActivity.class);
		assertEquals(11, zone.getIntExtra("frg", 0));
		assertEquals(((FriendsUserBean.FriendsMemberVosBean) rows.getAdapter().getItem(0)).getId(), zone.getLongExtra("userId", 0));

		SwipeRefreshLayout pull = home.findViewById(R.id.refresh_layout);
		pull.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) field(pull, SwipeRefreshLayout.class, "mListener")).onRefresh();
		waitUntil("the refresh", () -> !pull.isRefreshing());
		assertEquals("刷新成功！", toast());
		assertSame("the same list page", list, page(home, FriendsListFragment.class));
		assertEquals(shown.size(), rows.getAdapter().getCount());

		// every friend is on the first page: the end of the list asks for no more
		AbsListView.OnScrollListener scroll = (AbsListView.OnScrollListener) field(rows, AbsListView.class, "mOnScrollListener");
		scroll.onScroll(rows, 0, rows.getAdapter().getCount(), rows.getAdapter().getCount());
		scroll.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		idle();
		assertFalse((Boolean) field(field(list, FriendsListFragment.class, "dataManager"), FriendsMemberController.class, "loading"));
	}

	// ------------------------------------------------------------------ I3

	@Test
	public void i3WithNoFriendsYetTheEmptyViewLeadsToTheInvitePage() {
		login("13900000000");
		FriendsActivity home = friends();
		View empty = waitFor(home, FriendsListEmptyFragment.class);
		empty.findViewById(R.id.wg_detail_layout).performClick();
		Intent invite = startedForResult(home);
		assertEquals(FriendsDetailActivity.class.getName(), invite.getComponent().getClassName());
		assertEquals(FriendsDetailActivity.FRAGMENT_INVITE, invite.getIntExtra("frg", 0));
	}

	// ------------------------------------------------------------------ I4

	@Test
	public void i4CollectInvitationsJoinRefuseAndOpenTheSponsor() {
		login("13700000001");
		FriendsDetailActivity screen = detail(FriendsDetailActivity.FRAGMENT_COLLECT);
		waitFor(screen, FriendsCollectListFragment.class);
		ListView list = screen.findViewById(R.id.list_view);
		int before = list.getAdapter().getCount();
		assertTrue("an invitation", before > 0);
		FriendsCollectBean.TogetherItemVosBean first = (FriendsCollectBean.TogetherItemVosBean) list.getAdapter().getItem(0);
		View row = list.getAdapter().getView(0, null, list);
		List<String> shown = texts(row);
		assertTrue(shown.toString(), shown.contains(first.getSponsor().getName()) && shown.contains(first.getActivityVo().getProductVo().getName()));
		assertEquals("共有" + before + "个凑单邀请", ((TextView) screen.findViewById(R.id.product_count)).getText().toString());

		row.findViewById(R.id.rl_together_item).performClick();
		assertEquals((long) first.getSponsor().getId(), assertOpens(screen, ZoneActivity.class).getLongExtra("userId", 0));

		row.findViewById(R.id.btn_detail).performClick();
		assertOpens(screen, MainActivity.class);
		assertEquals(1, CartManager.getInstance().getItems().size());
		assertEquals(first.getActivityVo().getId(), CartManager.getInstance().getItems().get(0).getGoods().getActivityId());

		row.findViewById(R.id.btn_buy).performClick();
		waitUntil("the row gone", () -> list.getAdapter().getCount() == before - 1);
		assertEquals("共有" + (before - 1) + "个凑单邀请", ((TextView) screen.findViewById(R.id.product_count)).getText().toString());
		FriendsDetailActivity turned = MainScreen.turn(screen);
		String left = before > 1 ? "共有" + (before - 1) + "个凑单邀请" : "暂时没有凑单邀请";
		waitUntil("the invitations again", () -> texts(turned.getWindow().getDecorView()).contains(left));

		login("13900000000");
		FriendsDetailActivity none = detail(FriendsDetailActivity.FRAGMENT_COLLECT);
		assertTrue(texts(waitFor(none, FriendsCollectEmptyFragment.class)).contains("暂时没有凑单邀请"));
	}

	@Test
	public void i4RefusingAnInvitationTheServerNoLongerHasSaysSoAndAnExpiredSessionAsksForLogin() {
		login("13700000001");
		FriendsDetailActivity first = detail(FriendsDetailActivity.FRAGMENT_COLLECT);
		waitFor(first, FriendsCollectListFragment.class);
		FriendsDetailActivity second = detail(FriendsDetailActivity.FRAGMENT_COLLECT);
		waitFor(second, FriendsCollectListFragment.class);
		ListView stale = first.findViewById(R.id.list_view);
		ListView fresh = second.findViewById(R.id.list_view);
		int count = stale.getAdapter().getCount();
		assertTrue("an invitation", count > 0);
		fresh.getAdapter().getView(0, null, fresh).findViewById(R.id.btn_buy).performClick();
		waitUntil("refused", () -> fresh.getAdapter().getCount() == count - 1);

		ShadowToast.reset();
		stale.getAdapter().getView(0, null, stale).findViewById(R.id.btn_buy).performClick();
		waitUntil("the toast", () -> toast() != null);
		assertEquals("拒绝失败！", toast());
		assertEquals(count, stale.getAdapter().getCount());

		ShopManager.getInstance().setUserToken(null);
		stale.getAdapter().getView(0, null, stale).findViewById(R.id.btn_buy).performClick();
		waitUntil("login", () -> shadowOf(first).peekNextStartedActivity() != null);
		assertOpens(first, LoginActivity.class);
		assertFalse(MemberManager.getInstance().isLoggedIn());
		assertEquals(count, stale.getAdapter().getCount());
	}

	// ------------------------------------------------------------------ I5

	@Test
	public void i5TheInvitePageShowsMyIdAndEachButtonSharesToItsPlatform() throws Exception {
		MemberVoBean me = login("13800000000");
		FriendsDetailActivity screen = detail(FriendsDetailActivity.FRAGMENT_INVITE);
		View invite = waitFor(screen, FriendsInviteFragment.class);
		assertEquals("我的ID：" + me.getId(), ((TextView) invite.findViewById(R.id.user_id_view)).getText().toString());
		assertEquals("Wechat", sharedTo(invite, R.id.wx_layout, "邀请微信好友"));
		assertEquals("QQ", sharedTo(invite, R.id.qq_layout, "邀请QQ好友"));
		assertEquals("WechatMoments", sharedTo(invite, R.id.wx_friend_layout, "分享到微信朋友圈"));
	}

	/** Taps a share button and names the one platform that was handed the share. */
	private static String sharedTo(View invite, int button, String label) throws Exception {
		String[] all = {"QQ", "Wechat", "QZone", "SinaWeibo", "WechatMoments"};
		for (String name : all) {
			ShareSDK.getPlatform(name).setPlatformActionListener(null);
		}
		View tap = invite.findViewById(button);
		assertTrue(texts(tap).contains(label));
		tap.performClick();
		idle();
		String shared = null;
		for (String name : all) {
			if (field(ShareSDK.getPlatform(name), Platform.class, "listener") != null) {
				assertNull("one platform", shared);
				shared = name;
			}
		}
		return shared;
	}

	// ------------------------------------------------------------------ I6

	@Test
	public void i6ScanningAFriendsInviteQrAddsThemAsAFriend() throws Exception {
		login("13700000003");
		FriendsDetailActivity theirs = detail(FriendsDetailActivity.FRAGMENT_INVITE);
		waitFor(theirs, FriendsInviteFragment.class).findViewById(R.id.qr_layout).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("我的邀请二维码", shadowOf(dialog).getTitle().toString());
		Bitmap qr = ((BitmapDrawable) MainScreen.find(dialog.getWindow().getDecorView(), ImageView.class).getDrawable()).getBitmap();
		dialog.dismiss();

		login("13700000001");
		assertFalse(friendsOnServer().contains("阿花"));
		FriendsDetailActivity mine = detail(FriendsDetailActivity.FRAGMENT_INVITE);
		waitFor(mine, FriendsInviteFragment.class).findViewById(R.id.qr_layout).performClick();
		AlertDialog scanDialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("扫一扫", scanDialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		scanDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent scan = startedForResult(mine);
		assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

		CaptureActivity scanner = MainScreen.open(CaptureActivity.class, scan);
		Camera camera = startCamera(scanner);
		Camera.Size size = camera.getParameters().getPreviewSize();
		shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
		assertFalse("no code in a blank frame", scanner.isFinishing());
		shadowOf(camera).invokePreviewCallback(frame(qr, size.width, size.height));
		assertTrue(scanner.isFinishing());
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
		Intent result = shadowOf(scanner).getResultIntent();
		assertTrue(result.getStringExtra("result"), result.getStringExtra("result").endsWith(":WG1005"));

		ShadowToast.reset();
		shadowOf(mine).receiveResult(scan, Activity.RESULT_OK, result);
		waitUntil("the toast", () -> toast() != null);
		assertEquals("添加成功！", toast());
		assertTrue(friendsOnServer().contains("阿花"));

		CaptureActivity cancelled = MainScreen.open(CaptureActivity.class, scan);
		cancelled.findViewById(R.id.btn_cancel_scan).performClick();
		assertTrue(cancelled.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
	}

	@Test
	public void i6AScannedCodeThatIsNoInviteOrUnknownOrWithoutASessionIsNotAdded() {
		login("13900000000");
		FriendsDetailActivity screen = detail(FriendsDetailActivity.FRAGMENT_INVITE);
		waitFor(screen, FriendsInviteFragment.class);
		FriendsInviteFragment invite = page(screen, FriendsInviteFragment.class);
		String prefix = "\u793a\u4f8b\u9080\u8bf7\u7801:";

		ShadowToast.reset();
		invite.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("result", "http://example.org/WG1003"));
		assertEquals("这不是好友的邀请二维码", toast());

		ShadowToast.reset();
		invite.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("result", prefix + "WG9999"));
		waitUntil("the toast", () -> toast() != null);
		assertEquals("添加失败！", toast());
		assertTrue(friendsOnServer().isEmpty());

		ShopManager.getInstance().setUserToken(null);
		invite.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("result", prefix + "WG1003"));
		waitUntil("login", () -> shadowOf(screen).peekNextStartedActivity() != null);
		assertOpens(screen, LoginActivity.class);
		assertFalse(MemberManager.getInstance().isLoggedIn());
	}

	/** The preview surface appears, as on a device, and the scanner opens the camera on it. */
	private static Camera startCamera(CaptureActivity scanner) throws Exception {
		SurfaceView preview = scanner.findViewById(R.id.preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
		Camera camera = (Camera) field(scanner, CaptureActivity.class, "camera");
		assertNotNull(camera);
		assertTrue(shadowOf(camera).isPreviewing());
		return camera;
	}

	/** A camera preview frame (NV21) showing the QR bitmap in its middle on white. */
	private static byte[] frame(Bitmap qr, int width, int height) {
		byte[] data = new byte[width * height * 3 / 2];
		Arrays.fill(data, (byte) 0xff);
		Arrays.fill(data, width * height, data.length, (byte) 128);
		int side = Math.min(Math.min(width, height) - 20, qr.getWidth());
		int left = (width - side) / 2;
		int top = (height - side) / 2;
		for (int y = 0; y < side; y++) {
			for (int x = 0; x < side; x++) {
				int pixel = qr.getPixel(x * qr.getWidth() / side, y * qr.getHeight() / side);
				data[(top + y) * width + left + x] = (byte) ((pixel & 0xff) > 127 ? 0xff : 0);
			}
		}
		return data;
	}
}
