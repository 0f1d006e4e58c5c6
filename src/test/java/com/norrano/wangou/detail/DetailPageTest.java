package com.norrano.wangou.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.detail.BuyRecordView;
import com.norrano.wangou.fragment.detail.IndexFragment;
import com.norrano.wangou.fragment.detail.ProgressState2Fragment;
import com.norrano.wangou.fragment.detail.ProgressState3Fragment;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.shaidan.EvlauateShareActivity;
import com.norrano.wangou.shaidan.PicturePreview;
import com.norrano.wangou.view.TimerTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** F1-F8: the product / period detail screen, reached from the home grid and the latest winners tab. */
@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {
	private MainActivity main;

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

	private static View page(DetailActivity d) {
		return MainScreen.page(d, IndexFragment.class).getView();
	}

	private static List<BuyRecordView> buyers(DetailActivity d) {
		List<BuyRecordView> l = new ArrayList<BuyRecordView>();
		collect(page(d).findViewById(R.id.buyList), l);
		return l;
	}

	private static void collect(View v, List<BuyRecordView> l) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof BuyRecordView) {
			l.add((BuyRecordView) v);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), l);
			}
		}
	}

	@Test
	public void f1_aHomeTileOpensItsRunningPeriodWhoseHomeIconGoesHome_noIdsCloses_aFailureRetries() {
		Intent tile = Flows.tapHomeTile(main, 1);
		assertEquals(12, tile.getIntExtra("frg", 0));
		DetailActivity d = Flows.detail(tile);
		assertTrue(Flows.shown(d).toString(), Flows.shown(d).contains("商品详情"));
		assertTrue(Flows.shown(d).toString(), Flows.shown(d).stream().anyMatch(s -> s.startsWith("智能手机 32G 全网通")));
		d.findViewById(R.id.middleIconView).performClick();
		MainScreen.assertOpens(d, MainActivity.class);
		assertEquals(0, MainScreen.pager(main).getCurrentItem());

		assertTrue(MainScreen.open(DetailActivity.class, new Intent().putExtra("frg", 12)).isFinishing());

		MainScreen.offline();
		DetailActivity failed = MainScreen.open(DetailActivity.class, tile);
		View error = MainScreen.waitFor(failed, ErrorFragment.class);
		MainScreen.online();
		error.findViewById(R.id.retryButton).performClick();
		MainScreen.waitFor(failed, IndexFragment.class);
	}

	@Test
	public void f2_aPullReloadsTheShownDrawnPeriodAndTheLinksOpenPastPeriodsAndSharePosts() throws Exception {
		ActivityVoBean[] drawn = new ActivityVoBean[1];
		DetailActivity d = Flows.detail(Flows.tapDrawnWinner(main, drawn));
		String lucky = "幸运号码：" + drawn[0].getLuckyNumber();
		assertTrue(Flows.shown(d).toString(), Flows.shown(d).contains(lucky));

		Flows.pull((SwipeRefreshLayout) page(d).findViewById(R.id.refreshLayout));
		for (int i = 0; i < 20; i++) { // time for a second reply, had one been asked for
			MainScreen.idle();
			Thread.sleep(20);
		}
		assertTrue(Flows.shown(d).toString(), Flows.shown(d).contains(lucky));
		assertTrue(Flows.shown(d).contains("期号：" + drawn[0].getQishu()));

		page(d).findViewById(R.id.productInfo).performClick();
		Intent past = MainScreen.assertOpens(d, DetailActivity.class);
		assertEquals(13, past.getIntExtra("frg", 0));
		assertEquals(drawn[0].getProductVo().getId(), past.getLongExtra("productId", 0));
		page(d).findViewById(R.id.evaluate).performClick();
		assertEquals(drawn[0].getProductVo().getId(), MainScreen.assertOpens(d, EvlauateShareActivity.class).getLongExtra("goodsId", 0));
	}

	@Test
	public void f3_theGalleryShowsOnePageADotEachAndADoubleTapOpensThePreview() {
		DetailActivity d = Flows.detail(Flows.tapHomeTile(main, 1));
		ViewPager pager = page(d).findViewById(R.id.viewpager);
		assertEquals(2, pager.getAdapter().getCount());
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN}) {
			pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
		}
		Intent preview = MainScreen.assertOpens(d, PicturePreview.class);
		assertEquals(2, preview.getStringArrayListExtra("data").size());
		assertTrue(preview.getStringArrayListExtra("data").get(0).endsWith("/img/g1a.png"));
		List<String> shown = Flows.shown(d);
		DetailActivity turned = MainScreen.turn(d);
		MainScreen.waitUntil("the detail rebuilt", () -> Flows.shown(turned).containsAll(shown));
	}

	@Test
	public void f4_theOpenPanelCountsTheSharesAndTheDrawnPanelTellsTheWinnerHisOrderAndLinks() {
		GoodsVoBean goods = Flows.homeGoods(main).stream().filter(g -> g.getGoodsId() == 1).findFirst().get();
		DetailActivity open = Flows.detail(Flows.tapHomeTile(main, 1));
		List<String> panel = Flows.shown(open);
		int at = panel.indexOf("已参与");
		assertEquals(panel.toString(), List.of("已参与", "" + goods.getGoodsBuyNumber(), "总需", "" + goods.getGoodsLimitNumber(), "剩余",
				"" + (goods.getGoodsLimitNumber() - goods.getGoodsBuyNumber())), panel.subList(at, at + 6));

		ActivityVoBean[] drawn = new ActivityVoBean[1];
		DetailActivity d = Flows.detail(Flows.tapDrawnWinner(main, drawn));
		List<String> shown = Flows.shown(d);
		assertTrue(shown.toString(), shown.contains("获得者：" + drawn[0].getLuckyUserInfo().getName()));
		assertTrue(shown.toString(), shown.contains("用户ID：" + drawn[0].getLuckyUserInfo().getId()));
		assertTrue(shown.toString(), shown.contains("订单号：" + drawn[0].getLuckyOrderNum()));
		View state = MainScreen.page(d, ProgressState2Fragment.class).getView();
		state.findViewById(R.id.text_user_name).performClick();
		assertEquals(drawn[0].getLuckyUserInfo().getId(), MainScreen.assertOpens(d, ZoneActivity.class).getLongExtra("userId", 0));
		state.findViewById(R.id.participation_record).performClick();
		Intent compute = MainScreen.assertOpens(d, DetailActivity.class);
		assertEquals(14, compute.getIntExtra("frg", 0));
		assertEquals(drawn[0].getId(), compute.getLongExtra("actId", 0));
	}

	@Test
	public void f4_aPeriodJustSoldOutCountsDownWhileTheServerDraws() {
		GoodsVoBean last = Flows.homeGoods(main).stream().filter(g -> g.getSpecial() != 10).min(Comparator.comparingLong(GoodsVoBean::getGoodsLimitNumber)).get();
		Flows.buy("13700000001", last, last.getRemain());
		DetailActivity d = Flows.detail(new Intent().putExtra("frg", 12).putExtra("actId", last.getActivityId()));
		View state = MainScreen.page(d, ProgressState3Fragment.class).getView();
		TimerTextView countdown = state.findViewById(R.id.text_lottoing);
		assertTrue(Flows.shown(d).toString(), Flows.shown(d).contains("期号：" + last.getGoodsQiShu()));
		assertEquals("counting down, not yet calculating", "", countdown.getText().toString());
		assertEquals(last.getActivityId(), countdown.getTag());
	}

	@Test
	public void f5_theBuyersListShowsEachBuyWhoseNameOpensTheZone_noneToasts() {
		ActivityVoBean[] drawn = new ActivityVoBean[1];
		DetailActivity d = Flows.detail(Flows.tapDrawnWinner(main, drawn));
		MainScreen.waitUntil("the buyers", () -> !buyers(d).isEmpty());
		BuyRecordView row = buyers(d).get(0);
		assertTrue(MainScreen.texts(row).toString(), MainScreen.texts(row).stream().anyMatch(s -> s.matches("参与了\\d+人次")));
		row.findViewById(R.id.nickname).performClick();
		assertNotNull(MainScreen.assertOpens(d, ZoneActivity.class).getExtras().get("userId"));

		ShadowToast.reset();
		GoodsVoBean unsold = Flows.homeGoods(main).stream().filter(g -> g.getGoodsBuyNumber() == 0).findFirst().get();
		Flows.detail(Flows.tapHomeTile(main, unsold.getGoodsId()));
		MainScreen.waitUntil("the toast", () -> ShadowToast.getLatestToast() != null);
		assertEquals("亲，还无人参加，等你哦！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void f5_buyersComeInPagesTheNextWhenScrolledToTheEnd() {
		GoodsVoBean round = Flows.homeGoods(main).stream().filter(g -> g.getGoodsId() == 4).findFirst().get();
		for (int i = 0; i < 11; i++) {
			Flows.buy("13700000002", round, 1);
		}
		DetailActivity d = Flows.detail(Flows.tapHomeTile(main, 4));
		MainScreen.waitUntil("the first page", () -> buyers(d).size() == 10);
		ScrollView scroll = page(d).findViewById(R.id.scrollView);
		scroll.scrollTo(0, 100000);
		scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));
		MainScreen.tick("the next page", () -> buyers(d).size() > 10);
	}

	@Test
	public void f6_addFliesTheFirstImageToTheCartAndBuyNowAddsAndOpensTheCartTab() {
		CartManager.getInstance().clearCart();
		DetailActivity d = Flows.detail(Flows.tapHomeTile(main, 2));
		ViewGroup decor = (ViewGroup) d.getWindow().getDecorView();
		int before = decor.getChildCount();
		d.findViewById(R.id.record_follow_btn).performClick();
		assertEquals("a flying image", before + 1, decor.getChildCount());
		MainScreen.tick("the landing", () -> decor.getChildCount() == before);
		assertEquals(1, CartManager.getInstance().getItems().size());
		assertEquals(2, CartManager.getInstance().getItems().get(0).getGoods().getGoodsId());
		assertEquals("1", MainScreen.texts(d.findViewById(R.id.footer_btn_count)).get(0));

		d.findViewById(R.id.record_buy_cart).performClick();
		MainScreen.assertOpens(d, MainActivity.class);
		assertEquals(3, MainScreen.pager(main).getCurrentItem());
		d.findViewById(R.id.action_buy_cart).performClick();
		MainScreen.assertOpens(d, MainActivity.class);
		CartManager.getInstance().clearCart();
	}

	@Test
	public void f7_f8_aDrawnPeriodLeadsToItsNewPeriodAndTheShareIconOffersFivePlaces() {
		ActivityVoBean[] drawn = new ActivityVoBean[1];
		DetailActivity d = Flows.detail(Flows.tapDrawnWinner(main, drawn));
		List<String> shown = Flows.shown(d);
		assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("第\\d+期正在火热进行中")));
		d.findViewById(R.id.ok).performClick();
		Intent next = MainScreen.assertOpens(d, DetailActivity.class);
		DetailActivity newer = Flows.detail(next);
		assertTrue(Flows.shown(newer).contains("立即夺宝"));
		assertFalse(next.getLongExtra("actId", 0) == drawn[0].getId());

		d.findViewById(R.id.secondIconView).performClick();
		AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
		ListView places = share.getListView();
		assertEquals(5, places.getAdapter().getCount());
		places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
		MainScreen.idle();
		assertFalse(share.isShowing());
	}
}
