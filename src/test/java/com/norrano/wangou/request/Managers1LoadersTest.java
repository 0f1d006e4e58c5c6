package com.norrano.wangou.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.MainScreen;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.BuyRecordVoBean;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.ProductHistoryActivityVoBean;
import com.norrano.wangou.bean.SortBean;
import com.norrano.wangou.bean.UserBuyActivityVoBean;
import com.norrano.wangou.manager.ShopManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** C8 goods and catalogue loaders and C9 period detail loaders, as the screens call them, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class Managers1LoadersTest {
	/** Records the codes a manager tells its listeners, in order. */
	static final class Codes implements Handler.Callback {
		private final List<Integer> heard = new ArrayList<Integer>();

		@Override
		public boolean handleMessage(Message msg) {
			heard.add(msg.what);
			return false;
		}

		/** Runs the main looper (replies arrive there) until the next code comes. */
		int next() {
			MainScreen.waitUntil("a listener code", () -> !heard.isEmpty());
			return heard.remove(0);
		}
	}

	private final Codes codes = new Codes();

	@Before
	public void setUp() {
		TestServer.ensureStarted();
		ShopManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
	}

	@After
	public void tearDown() {
		MainScreen.online();
	}

	private static List<Long> goodsIds(List<GoodsVoBean> goods) {
		List<Long> ids = new ArrayList<Long>();
		for (GoodsVoBean g : goods) {
			ids.add(g.getGoodsId());
		}
		return ids;
	}

	/** The period page as the detail screen opens it: by goods (productId) or by period (productId -1). */
	private ActivityDataManager period(long productId, long actId) {
		ActivityDataManager detail = new ActivityDataManager();
		detail.addListener(codes);
		detail.setProductId(productId);
		detail.setActivityId(actId);
		detail.loadActivity();
		return detail;
	}

	@Test
	public void searchSpecialAreaAndCategoryReachTheServerAndARefreshKeepsTheKeyword() {
		GoodsListLoader search = new GoodsListLoader();
		search.addCallback(codes);
		search.loadGoods("蓝牙", null, null);
		assertEquals(GoodsListLoader.MSG_PAGE_LOADED, codes.next());
		assertEquals(Arrays.asList(2L), goodsIds(search.getGoodsList()));
		search.refresh();
		assertEquals(GoodsListLoader.MSG_REFRESH_LOADED, codes.next());
		assertEquals(Arrays.asList(2L), goodsIds(search.getGoodsList()));

		GoodsListLoader special = new GoodsListLoader();
		special.addCallback(codes);
		special.setSort("10");
		special.loadGoods(null, null, null);
		assertEquals(GoodsListLoader.MSG_PAGE_LOADED, codes.next());
		assertEquals(Arrays.asList(5L), goodsIds(special.getGoodsList()));

		// as SearchActivity: loadGoods(keyWords, orderType, typeId); category 1 holds goods 1 and 2, order 2 = newest first
		GoodsListLoader category = new GoodsListLoader();
		category.addCallback(codes);
		category.loadGoods(null, "2", "1");
		assertEquals(GoodsListLoader.MSG_PAGE_LOADED, codes.next());
		assertEquals(Arrays.asList(2L, 1L), goodsIds(category.getGoodsList()));
	}

	@Test
	public void newGoodsComeNewestFirstAndCategoriesLoadAndReload() {
		NewGoodsLoader news = new NewGoodsLoader();
		news.addListener(codes);
		news.refresh();
		assertEquals(NewGoodsLoader.SUCCESS_REFRESH_CODE, codes.next());
		assertEquals(Arrays.asList(6L, 5L, 4L, 3L, 2L, 1L), goodsIds(news.getGoods()));

		CategoryListLoader categories = new CategoryListLoader();
		categories.addCallback(codes);
		categories.loadCategories();
		assertEquals(CategoryListLoader.MSG_CATEGORIES_LOADED, codes.next());
		categories.loadCachedCategories();
		assertEquals(CategoryListLoader.MSG_CATEGORIES_REFRESHED, codes.next());
		List<String> names = new ArrayList<String>();
		for (SortBean.CategoriesBean c : categories.getCategories()) {
			names.add(c.getName());
		}
		assertEquals(Arrays.asList("手机数码", "电脑办公", "家用电器", "生活百货"), names);
	}

	@Test
	public void offlineEachLoaderAnswersItsFailedCode() {
		MainScreen.offline();
		GoodsListLoader search = new GoodsListLoader();
		search.addCallback(codes);
		search.loadGoods("手机", null, null);
		assertEquals(GoodsListLoader.MSG_PAGE_FAILED, codes.next());
		NewGoodsLoader news = new NewGoodsLoader();
		news.addListener(codes);
		news.refresh();
		assertEquals(NewGoodsLoader.ERROR_REFRESH_CODE, codes.next());
		CategoryListLoader categories = new CategoryListLoader();
		categories.addCallback(codes);
		categories.loadCategories();
		assertEquals(CategoryListLoader.MSG_CATEGORIES_FAILED, codes.next());
		ZoneDataManager home = new ZoneDataManager();
		home.addCallback(codes);
		home.loadBanners();
		assertEquals(ZoneDataManager.MSG_13, codes.next());
		ActivityDataManager detail = period(2, -1);
		assertEquals(ActivityDataManager.MSG_ACTIVITY_LOADED, codes.next());
		detail.loadBuyRecords();
		assertEquals(13, codes.next());
	}

	@Test
	public void aSearchWithoutMatchesAndAPeriodWithoutBuyersAnswerTheirEmptyCodes() {
		GoodsListLoader search = new GoodsListLoader();
		search.addCallback(codes);
		search.loadGoods("没有这种商品", null, null);
		assertEquals("no-data page", GoodsListLoader.MSG_PAGE_LOAD_ERROR, codes.next());

		List<GoodsVoBean> goods = (List<GoodsVoBean>) MainScreen.reply(h -> ShopManager.getInstance().fetchGoodsList(h, "1", false)).getObj();
		ActivityDataManager detail = period(goods.stream().filter(g -> g.getGoodsBuyNumber() == 0).findFirst().get().getGoodsId(), -1);
		assertEquals(ActivityDataManager.MSG_ACTIVITY_LOADING, codes.next());
		detail.loadBuyRecords();
		assertEquals("toast that nobody joined yet", 12, codes.next());
	}

	@Test
	public void aGoodsCurrentPeriodItsBuyersPastPeriodsAndAPastPeriodWithItsDrawRecord() {
		// codes as the detail screens read them: 1 loaded, 3 reloaded, 11 buyers, 21 past periods
		ActivityDataManager detail = period(2, -1);
		assertEquals(ActivityDataManager.MSG_ACTIVITY_LOADING, codes.next());
		ActivityVoBean current = detail.getActivity();
		assertEquals(2, current.getProductVo().getId());
		detail.loadBuyRecords();
		assertEquals(11, codes.next());
		long bought = 0;
		for (BuyRecordVoBean b : detail.getBuyRecords()) {
			bought += b.getBuyNumber();
		}
		assertEquals(current.getSellCount(), bought);
		detail.reloadActivity(); // asks for the shown period again
		assertEquals(ActivityDataManager.MSG_ACTIVITY_FAILED, codes.next());
		assertEquals(current.getId(), detail.getActivity().getId());

		detail.setRecordId(2);
		detail.loadHistory();
		assertEquals(21, codes.next());
		ProductHistoryActivityVoBean past = detail.getHistory().get(detail.getHistory().size() - 1);
		assertEquals(1, past.getQishu());

		ActivityDataManager byId = period(-1, past.getActivityId());
		assertEquals(ActivityDataManager.MSG_ACTIVITY_LOADING, codes.next());
		assertEquals(past.getLuckyNumber(), byId.getActivity().getLuckyNumber());
		LastBuyRecordsLoader draw = new LastBuyRecordsLoader();
		draw.addListener(codes);
		draw.setId(past.getActivityId());
		draw.load();
		assertEquals(LastBuyRecordsLoader.STATE_SUCCESS, codes.next());
		assertEquals(past.getLuckyNumber(), draw.getLuckyNumber());
		assertFalse(draw.getLastBuyRecords().isEmpty());
	}

	@Test
	public void aMembersCodesInAPeriodAndAClosedPeriod() {
		ActivityDataManager detail = period(2, -1);
		assertEquals(ActivityDataManager.MSG_ACTIVITY_LOADING, codes.next());
		long actId = detail.getActivity().getId();
		detail.loadBuyRecords();
		assertEquals(11, codes.next());
		long bought = 0;
		for (BuyRecordVoBean b : detail.getBuyRecords()) {
			bought += b.getUserId() == 1 ? b.getBuyNumber() : 0;
		}

		// as the code record screen: detail id = period, order id = the member
		OrderDetailLoader mine = new OrderDetailLoader();
		mine.addListener(codes);
		mine.setDetailId(actId);
		mine.setOrderId(1);
		mine.load();
		assertEquals(OrderDetailLoader.RESULT_SUCCESS, codes.next());
		assertEquals(bought, mine.getDetail().getTotalQuantity());
		long numbers = 0;
		for (UserBuyActivityVoBean order : mine.getDetail().getOrderItems()) {
			numbers += order.getLuckyNumberList().size();
		}
		assertEquals("one code per share bought", bought, numbers);
		MainScreen.offline();
		mine.load();
		assertEquals(OrderDetailLoader.RESULT_FAILED, codes.next());
		MainScreen.online();

		period(-1, 987654321L);
		assertEquals(ActivityDataManager.MSG_ACTIVITY_CLOSED, codes.next());
	}
}
