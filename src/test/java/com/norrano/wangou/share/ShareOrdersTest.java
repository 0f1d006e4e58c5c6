package com.norrano.wangou.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.bean.ShareVoBean;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;
import com.norrano.wangou.fragment.common.NullFragment;
import com.norrano.wangou.fragment.detail.IndexFragment;
import com.norrano.wangou.fragment.main.ShareFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.shaidan.BitmapUtils;
import com.norrano.wangou.shaidan.EvlauateDetailsActivity;
import com.norrano.wangou.shaidan.EvlauateListActivity;
import com.norrano.wangou.shaidan.EvlauateShareActivity;
import com.norrano.wangou.shaidan.ImageCheckActivity;
import com.norrano.wangou.shaidan.PicturePreview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * K1-K9 share orders: the post lists, a post's detail and its sharing, sharing again after a rejection, writing a
 * share with picked or taken photos, the preview and the image helpers, from where a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareOrdersTest {
	/** 阿花 (seeded): won goods 6 period 2 (received, not shared) and period 3 (its post was rejected). */
	private static final String WINNER = "13700000003";
	private static final String TEXT = "坚果很好吃，下次还来参加夺宝！";
	private MainActivity main;

	/** Every job starts from the app's main screen, which also sets up the app's request manager. */
	@Before
	public void setUp() {
		MainScreen.quietStart();
		main = MainScreen.launch();
	}

	@After
	public void tearDown() {
		MainScreen.online();
		MainScreen.closeAll();
		MainScreen.logout();
	}

	// ------------------------------------------------------------------ helpers

	@SuppressWarnings("unchecked")
	private static List<ShareVoBean> posts(long goodsId) {
		return (List<ShareVoBean>) MainScreen.reply(h -> ShopManager.getInstance().fetchShareRecords(h, goodsId, false)).getObj();
	}

	private static ShareVoBean post(long goodsId, int qishu) {
		return posts(goodsId).stream().filter(s -> s.getActQiShu() == qishu).findFirst().orElse(null);
	}

	private static Intent with(Class<?> screen, String key, Object value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		if (value instanceof Long) {
			intent.putExtra(key, (Long) value);
		} else if (value instanceof ArrayList) {
			intent.putStringArrayListExtra(key, asStrings(value));
		}
		return intent;
	}

	@SuppressWarnings("unchecked")
	private static ArrayList<String> asStrings(Object list) {
		return (ArrayList<String>) list;
	}

	private static EvlauateDetailsActivity detail(long actId) {
		EvlauateDetailsActivity d = MainScreen.open(EvlauateDetailsActivity.class, with(EvlauateDetailsActivity.class, "actId", actId));
		MainScreen.waitUntil("the post", () -> ((TextView) d.findViewById(R.id.userNameView)).length() > 0
				|| MainScreen.page(d, NullFragment.class) != null);
		return d;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Types the text, puts photos in as the picker returns them, and taps submit. */
	private static void fillAndSubmit(EvlauateListActivity write, String content, String... photos) {
		((EditText) write.findViewById(R.id.evaluate_content_editText)).setText(content);
		if (photos.length > 0) {
			write.findViewById(R.id.evaluate_photo_upload).performClick();
			Intent picker = MainScreen.assertOpens(write, ImageCheckActivity.class);
			shadowOf(write).receiveResult(picker, ImageCheckActivity.RESULT_CODE_PICK,
					new Intent().putStringArrayListExtra("data", new ArrayList<String>(Arrays.asList(photos))));
		}
		write.findViewById(R.id.submit).performClick();
	}

	private static String photo(String name) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Gallery.writePng(file);
		return file.getAbsolutePath();
	}

	private static ImageCheckActivity picker(Intent intent) {
		ImageCheckActivity picker = MainScreen.open(ImageCheckActivity.class, intent);
		GridView grid = picker.findViewById(R.id.select_image_grid);
		MainScreen.waitUntil("the scanned folder", () -> grid.getAdapter() != null);
		return picker;
	}

	private static void tapCell(ImageCheckActivity picker, int position) {
		GridView grid = picker.findViewById(R.id.select_image_grid);
		grid.getAdapter().getView(position, null, grid).findViewById(R.id.image).performClick();
		MainScreen.idle();
	}

	// ------------------------------------------------------------------ jobs

	@Test
	public void k1ListsAllPostsFromTheHomeShortcutAndOneProductsFromItsDetail() {
		MainScreen.waitForGoods(main);
		main.findViewById(R.id.menu_pingjia).performClick();
		EvlauateShareActivity all = MainScreen.open(EvlauateShareActivity.class, MainScreen.assertOpens(main, EvlauateShareActivity.class));
		ListView list = MainScreen.find(MainScreen.waitFor(all, ShareFragment.class), ListView.class);
		List<ShareVoBean> posts = posts(0);
		assertEquals(posts.size(), list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertTrue(MainScreen.texts(row).contains(posts.get(0).getProductName()));
		list.performItemClick(row, 0, 0);
		assertEquals(posts.get(0).getActId(), (Long) MainScreen.assertOpens(all, EvlauateDetailsActivity.class).getLongExtra("actId", 0));

		DetailActivity goods = MainScreen.open(DetailActivity.class, with(DetailActivity.class, "goodsId", 4L).putExtra("frg", 12));
		View index = MainScreen.waitFor(goods, IndexFragment.class);
		MainScreen.waitUntil("the period", () -> ((ViewGroup) index.findViewById(R.id.progressContainer)).getChildCount() > 0);
		index.findViewById(R.id.evaluate).performClick();
		Intent ofGoods = MainScreen.assertOpens(goods, EvlauateShareActivity.class);
		assertEquals(4, ofGoods.getLongExtra("goodsId", 0));
		EvlauateShareActivity one = MainScreen.open(EvlauateShareActivity.class, ofGoods);
		ListView oneList = MainScreen.find(MainScreen.waitFor(one, ShareFragment.class), ListView.class);
		assertEquals(posts(4).size(), oneList.getAdapter().getCount());
		assertTrue(MainScreen.texts(oneList.getAdapter().getView(0, null, oneList)).contains("智能电饭煲 4L"));
	}

	@Test
	public void k1AProductWithoutPostsShowsNoDataAFailureARetryAndAPullReloads() throws Exception {
		EvlauateShareActivity none = MainScreen.open(EvlauateShareActivity.class, with(EvlauateShareActivity.class, "goodsId", 3L));
		MainScreen.waitFor(none, NoDataFragment.class);

		MainScreen.offline();
		EvlauateShareActivity failed = MainScreen.open(EvlauateShareActivity.class, with(EvlauateShareActivity.class, "goodsId", 0L));
		View error = MainScreen.waitFor(failed, ErrorFragment.class);
		MainScreen.online();
		error.findViewById(R.id.retryButton).performClick();
		View list = MainScreen.waitFor(failed, ShareFragment.class);

		SwipeRefreshLayout pull = list.findViewById(R.id.share_refresh_layout);
		Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what the layout calls when pulled down
		pulled.setAccessible(true);
		pull.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) pulled.get(pull)).onRefresh();
		MainScreen.waitUntil("the reloaded list", () -> !pull.isRefreshing());
	}

	@Test
	public void k2DetailShowsThePostAndLeadsToZoneProductAndPreview() {
		ShareVoBean shown = post(4, 1);
		EvlauateDetailsActivity d = detail(shown.getActId());
		List<String> texts = MainScreen.texts(d.findViewById(R.id.scrollView));
		assertTrue(texts.toString(), texts.contains("第一次中奖，电饭煲很好用，煮饭很香！"));
		assertEquals(View.GONE, d.findViewById(R.id.stateContainer).getVisibility());

		d.findViewById(R.id.userNameView).performClick();
		assertEquals((long) shown.getUserId(), MainScreen.assertOpens(d, ZoneActivity.class).getLongExtra("userId", 0));
		d.findViewById(R.id.userInfoLayout).performClick();
		assertEquals(4, MainScreen.assertOpens(d, DetailActivity.class).getLongExtra("goodsId", 0));
		ListView images = d.findViewById(R.id.images_list);
		images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
		Intent preview = MainScreen.assertOpens(d, PicturePreview.class);
		assertEquals(shown.getImgs(), preview.getStringArrayListExtra("data"));
		assertTrue("read-only", preview.getBooleanExtra("visible", false));
	}

	@Test
	public void k2APeriodWithoutPostOrNoIdCloses() {
		@SuppressWarnings("unchecked")
		List<ActivityVoBean> drawn = (List<ActivityVoBean>) MainScreen.reply(h -> ShopManager.getInstance().fetchLatestLucky(h, false)).getObj();
		List<ShareVoBean> posts = posts(0);
		ActivityVoBean unshared = drawn.stream().filter(a -> posts.stream().noneMatch(s -> s.getActId() == a.getId())).findFirst().get();
		EvlauateDetailsActivity none = MainScreen.open(EvlauateDetailsActivity.class, with(EvlauateDetailsActivity.class, "actId", unshared.getId()));
		MainScreen.waitUntil("the page to close", none::isFinishing);
		assertTrue(MainScreen.open(EvlauateDetailsActivity.class, null).isFinishing());
	}

	@Test
	public void k3SharesThePostToTheChosenApp() throws Exception {
		EvlauateDetailsActivity d = detail(post(4, 1).getActId());
		d.findViewById(R.id.ivTopViewRight).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		ListView apps = dialog.getListView();
		String[] names = { "微信好友", "微信朋友圈", "新浪微博", "QQ好友", "QQ空间" };
		int[] icons = { R.drawable.product_share_icon_wechat, R.drawable.product_share_icon_wechatmoments,
				R.drawable.product_share_icon_sinaweibo, R.drawable.product_share_icon_qq, R.drawable.product_share_icon_qzone };
		for (int i = 0; i < names.length; i++) {
			Map<?, ?> row = (Map<?, ?>) apps.getAdapter().getItem(i);
			assertEquals(names[i], row.get("name"));
			assertEquals(names[i], (Object) icons[i], row.get("icon"));
		}
		ShareSDK.getPlatform("QQ").setPlatformActionListener(null);
		shadowOf(dialog).clickOnItem(3);
		Field listener = Platform.class.getDeclaredField("listener");
		listener.setAccessible(true);
		assertNotNull("shared to QQ friends", listener.get(ShareSDK.getPlatform("QQ")));
	}

	@Test
	public void k4ARejectedPostIsSharedAgainAndWaitsForReview() throws Exception {
		MainScreen.login(WINNER);
		ShareVoBean rejected = post(6, 3);
		EvlauateDetailsActivity d = detail(rejected.getActId());
		View state = MainScreen.waitFor(d, NullFragment.class);
		assertTrue(MainScreen.texts(state).contains("抱歉，你的晒单没有通过审核！"));
		assertEquals(View.INVISIBLE, d.findViewById(R.id.ivTopViewRight).getVisibility());
		state.findViewById(R.id.call_voucher_count_item).performClick();
		Intent again = MainScreen.assertOpens(d, EvlauateListActivity.class);
		EvlauateListActivity write = MainScreen.open(EvlauateListActivity.class, again);
		fillAndSubmit(write, TEXT, photo("again.png"));
		MainScreen.tick("the upload", write::isFinishing);
		assertEquals(EvlauateListActivity.RESULT_CODE_UPDATED, shadowOf(write).getResultCode());

		shadowOf(d).receiveResult(again, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
		MainScreen.idle();
		assertEquals("重新晒单成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(MainScreen.texts(MainScreen.waitFor(d, NullFragment.class)).contains("你好，你的晒单等待审核中..."));
		List<ShareVoBean> posts = posts(6);
		assertEquals("the new post replaced the rejected one", 1, posts.stream().filter(s -> s.getActQiShu() == 3).count());
		assertEquals(0, post(6, 3).getAudit());
		assertEquals(TEXT, post(6, 3).getDetails());
	}

	@Test
	public void k5WritesAShareFromAWinWithTwoPickedPhotos() throws Exception {
		MainScreen.login(WINNER);
		MyActivity records = MainScreen.open(MyActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtra("frg", MyActivity.FRAGMENT_WINNER_RECORD));
		// the list comes in place of the loading page with the reply: look it up while waiting
		MainScreen.waitUntil("the wins", () -> {
			ListView list = records.findViewById(2131427893);
			return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
		});
		ListView wins = records.findViewById(2131427893);
		int at = -1;
		for (int i = 0; i < wins.getAdapter().getCount(); i++) {
			LuckyNumberWinVoBean win = (LuckyNumberWinVoBean) wins.getAdapter().getItem(i);
			at = win.getActivityVo().getQishu() == 2 && win.getActivityVo().getProductVo().getId() == 6 ? i : at;
		}
		View row = wins.getAdapter().getView(at, null, wins);
		row.findViewById(R.id.rl_item_overlay).performClick();
		Intent share = MainScreen.assertOpens(records, EvlauateListActivity.class);
		EvlauateListActivity write = MainScreen.open(EvlauateListActivity.class, share);
		assertTrue(MainScreen.texts(write.getWindow().getDecorView()).toString().contains("每日坚果礼盒"));
		((EditText) write.findViewById(R.id.evaluate_content_editText)).setText(TEXT);
		assertEquals(TEXT.length() + "/100", text(write, R.id.evaluate_add_photo_hint));

		Gallery.install();
		Gallery.add("DCIM/Trip", "a.png");
		Gallery.add("DCIM/Trip", "b.png");
		write.findViewById(R.id.evaluate_photo_upload).performClick();
		Intent pick = MainScreen.assertOpens(write, ImageCheckActivity.class);
		ImageCheckActivity picker = picker(pick);
		tapCell(picker, 1);
		tapCell(picker, 2);
		picker.findViewById(R.id.done_button).performClick();
		shadowOf(write).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals(2, ((ListView) write.findViewById(R.id.evaluate_photo_list)).getAdapter().getCount());

		write.findViewById(R.id.submit).performClick();
		MainScreen.tick("the upload", write::isFinishing);
		shadowOf(records).receiveResult(share, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
		MainScreen.idle();
		View marked = wins.getAdapter().getView(at, null, wins);
		assertEquals(6, ((LuckyNumberWinVoBean) wins.getAdapter().getItem(at)).getStatus());
		assertEquals(View.VISIBLE, marked.findViewById(R.id.rl_item_overlay).getVisibility());

		ShareVoBean posted = post(6, 2);
		assertEquals(TEXT, posted.getDetails());
		assertEquals(2, posted.getImgs().size());
		assertEquals("waits for review", 0, posted.getAudit());
	}

	@Test
	public void k6PicksFromTheFullestFolderOrAnotherUpToThree() throws Exception {
		Gallery.install();
		for (String name : new String[] { "1.png", "2.jpg", "3.png" }) {
			Gallery.add("DCIM/Camera", name);
		}
		String other = Gallery.add("Pictures/Shots", "s.png");
		ImageCheckActivity picker = picker(with(ImageCheckActivity.class, "havenums", new ArrayList<String>(Arrays.asList(other))));
		assertEquals("Camera", text(picker, R.id.image_folder_cancel));
		assertEquals(4, ((GridView) picker.findViewById(R.id.select_image_grid)).getAdapter().getCount());
		assertEquals("(已选择1/3张)", text(picker, R.id.select_count_text));
		tapCell(picker, 1);
		tapCell(picker, 2);
		assertEquals("(已选择3/3张)", text(picker, R.id.select_count_text));
		tapCell(picker, 3);
		assertEquals("最多可上传的图片数量为3张", ShadowToast.getTextOfLatestToast());
		tapCell(picker, 1);
		assertEquals("(已选择2/3张)", text(picker, R.id.select_count_text));

		picker.findViewById(R.id.root_layout).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ListView folders = popup.getContentView().findViewById(R.id.popListView);
		int shots = MainScreen.texts(folders.getAdapter().getView(0, null, folders)).toString().contains("Shots") ? 0 : 1;
		folders.performItemClick(null, shots, shots);
		assertTrue(text(picker, R.id.image_folder_cancel).endsWith("Shots"));
		picker.findViewById(R.id.back_button).performClick();
		assertEquals(ImageCheckActivity.RESULT_CODE_PICK, shadowOf(picker).getResultCode());
		assertEquals(2, shadowOf(picker).getResultIntent().getStringArrayListExtra("data").size());
	}

	@Test
	public void k6NoImagesOrNoStorageIsToldToTheUser() {
		Gallery.install();
		MainScreen.open(ImageCheckActivity.class, null);
		MainScreen.waitUntil("the toast", () -> "未扫描到任何图片！".equals(ShadowToast.getTextOfLatestToast()));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		MainScreen.open(ImageCheckActivity.class, null);
		assertEquals("SD卡不存在！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void k7TheCameraTileAddsTheTakenPhoto() throws Exception {
		Gallery.install();
		Gallery.add("DCIM/Camera", "old.png");
		ImageCheckActivity picker = picker(null);
		tapCell(picker, 0);
		Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		File taken = Gallery.file(output);
		Gallery.writePng(taken);
		shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
		assertTrue(picker.isFinishing());
		assertEquals(Arrays.asList(Uri.fromFile(taken).toString()), shadowOf(picker).getResultIntent().getStringArrayListExtra("data"));
	}

	@Test
	public void k8PreviewTitleFollowsThePageAndDeleteReturnsTheRest() throws Exception {
		ArrayList<String> paths = new ArrayList<String>(Arrays.asList(photo("p1.png"), photo("p2.png"), photo("p3.png")));
		PicturePreview preview = MainScreen.open(PicturePreview.class, with(PicturePreview.class, "data", paths));
		assertEquals("1/3", text(preview, R.id.titleName));
		android.support.v4.view.ViewPager pager = preview.findViewById(R.id.photo_view_pager);
		pager.setCurrentItem(1);
		assertEquals("2/3", text(preview, R.id.titleName));
		preview.findViewById(R.id.preview_delete_button).performClick();
		assertEquals("2/2", text(preview, R.id.titleName));
		preview.findViewById(R.id.back_button).performClick();
		assertEquals(PicturePreview.RESULT_CODE_PREVIEW, shadowOf(preview).getResultCode());
		assertEquals(2, shadowOf(preview).getResultIntent().getStringArrayListExtra("data").size());

		Intent readOnly = with(PicturePreview.class, "data", paths).putExtra("visible", true);
		assertEquals(View.INVISIBLE, MainScreen.open(PicturePreview.class, readOnly).findViewById(R.id.preview_delete_button).getVisibility());
		assertTrue("no data", MainScreen.open(PicturePreview.class, null).isFinishing());
	}

	@Test
	public void k9ImageHelpersDecodeScaleAndEncode() throws Exception {
		String path = photo("k9.png");
		assertEquals(TEXT, BitmapUtils.decodeBase64(BitmapUtils.encodeBase64(TEXT)));
		Bitmap b = BitmapUtils.decodeSampledBitmap(path, 20, 15);
		assertNotNull(b);
		Bitmap scaled = BitmapUtils.scaleBitmap(b, 10, 5);
		assertEquals(10, scaled.getWidth());
		assertEquals(5, scaled.getHeight());
		BitmapFactory.Options big = new BitmapFactory.Options();
		big.outWidth = 800;
		big.outHeight = 640;
		assertEquals(2, BitmapUtils.calculateInSampleSize(big, 400, 320));
		assertFalse(BitmapUtils.encodeImageToBase64("file://" + path).isEmpty());
	}

	// ------------------------------------------------------------------ rules of the write screen

	@Test
	public void writeRulesTextLengthPhotosDoubleSubmitAndTheServersRefusal() throws Exception {
		MainScreen.login(WINNER);
		LuckyNumberWinVoBean notMine = post(4, 1).getLuckyNumberWinVoBean();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvlauateListActivity.class).putExtra("activity", notMine);
		EvlauateListActivity write = MainScreen.open(EvlauateListActivity.class, intent);
		fillAndSubmit(write, "太短了九个字啊啊");
		assertEquals("评价最少为10个字", text(write, R.id.review_error_text));
		char[] longText = new char[101];
		Arrays.fill(longText, '好');
		fillAndSubmit(write, new String(longText));
		assertEquals("字数超出100字,无法完成提交！", text(write, R.id.review_error_text));
		assertEquals("101/100", text(write, R.id.evaluate_add_photo_hint));
		fillAndSubmit(write, TEXT);
		assertEquals("晒单至少上传一张图片！", text(write, R.id.review_error_text));
		assertEquals(View.VISIBLE, write.findViewById(R.id.review_error_text).getVisibility());

		fillAndSubmit(write, TEXT, photo("mine.png"));
		write.findViewById(R.id.submit).performClick();
		assertEquals("不能重复提交数据！", ShadowToast.getTextOfLatestToast());
		MainScreen.tick("the refusal", () -> "只有中奖用户才能晒单".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(write.isFinishing());
	}
}
