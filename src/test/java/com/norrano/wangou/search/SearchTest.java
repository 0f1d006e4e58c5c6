package com.norrano.wangou.search;

import static com.norrano.wangou.MainScreen.assertOpens;
import static com.norrano.wangou.MainScreen.page;
import static com.norrano.wangou.MainScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.SearchActivity;
import com.norrano.wangou.SortActivity;
import com.norrano.wangou.XinPingActivity;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.fragment.assort.SortFragment;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;
import com.norrano.wangou.fragment.common.NullFragment;
import com.norrano.wangou.fragment.main.DuoBaoFragment;
import com.norrano.wangou.fragment.main.SearchFragment;
import com.norrano.wangou.fragment.main.XinPingFragment;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.view.ShowView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** J1-J6: keyword search, preset lists, results, add all, categories and new goods, reached from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private MainActivity main;

	@Before
	public void setUp() {
		MainScreen.quietStart();
		CartManager.getInstance().clearCart();
		main = MainScreen.launch();
		MainScreen.waitForGoods(main);
	}

	@After
	public void tearDown() {
		MainScreen.online();
		MainScreen.closeAll();
		CartManager.getInstance().clearCart();
	}

	/** Follows a started screen: it must be of this class; it is opened as the system would. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		return MainScreen.open(screen, assertOpens(from, screen));
	}

	private View homeIcon(int id) {
		return page(main, DuoBaoFragment.class).getView().findViewById(id);
	}

	private View shortcut(int id) {
		return MainScreen.find(page(main, DuoBaoFragment.class).getView(), ShowView.class).findViewById(id);
	}

	static void pull(SwipeRefreshLayout layout) throws Exception {
		Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
		f.setAccessible(true);
		layout.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
		MainScreen.waitUntil("the reload", () -> !layout.isRefreshing());
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static ListView results(SearchActivity search) {
		ListView list = MainScreen.find(waitFor(search, SearchFragment.class), ListView.class);
		MainScreen.waitUntil("result rows", () -> list.getAdapter().getCount() > 0);
		return list;
	}

	private static void search(SearchActivity search, String word) {
		EditText box = search.findViewById(R.id.et_search_content);
		box.setText(word);
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		MainScreen.idle();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void onANarrowScreenTheTilesProgressTextStaysBesideTheBuyButton() {
		assertEquals(320, main.getResources().getConfiguration().screenWidthDp);
		View tile = MainScreen.waitForGoods(main).getChildAt(2);
		TextView progress = tile.findViewById(R.id.progress_text);
		assertTrue(progress.getText().toString().startsWith("开奖进度 "));
		assertTrue(progress.getRight() <= tile.findViewById(R.id.buy_button).getLeft());
	}

	@Test
	public void j1_aKeywordFindsItsGoodsWithTheirCountAndTheClearIconEmptiesTheBox() {
		homeIcon(R.id.middleIconView).performClick();
		SearchActivity search = follow(main, SearchActivity.class);
		assertTrue(MainScreen.texts(search.findViewById(R.id.fl_search_hotwords)).contains("iphone"));

		search(search, "智能");
		ListView list = results(search);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("商品共2件", text(search, R.id.tv_search_result));

		search.findViewById(R.id.iv_search_clear).performClick();
		MainScreen.idle();
		assertEquals("", text(search, R.id.et_search_content));
		waitFor(search, NullFragment.class);
		assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_default).getVisibility());
	}

	@Test
	public void j1_anEmptyKeywordOnlyToastsAndAHotWordWithoutGoodsShowsNoData() {
		homeIcon(R.id.middleIconView).performClick();
		SearchActivity search = follow(main, SearchActivity.class);
		search(search, "  ");
		assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(null, page(search, SearchFragment.class));

		ViewGroup hot = search.findViewById(R.id.fl_search_hotwords);
		hot.getChildAt(0).performClick();
		assertEquals("iphone", text(search, R.id.et_search_content));
		waitFor(search, NoDataFragment.class);
		assertEquals(View.GONE, search.findViewById(R.id.rl_search_cart).getVisibility());
	}

	@Test
	public void j2_theTenYuanShortcutShowsItsGoodsWithTheInputLocked() {
		shortcut(R.id.menu_hb).performClick();
		SearchActivity ten = follow(main, SearchActivity.class);
		EditText box = ten.findViewById(R.id.et_search_content);
		assertEquals("十元专区", box.getText().toString());
		assertFalse(box.isEnabled());
		ListView list = results(ten);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			assertEquals(10, ((GoodsVoBean) list.getAdapter().getItem(i)).getSpecial());
		}
	}

	@Test
	public void j3_aResultRowOpensItsDetailItsBuyButtonFillsTheCartAndAPullReloads() throws Exception {
		homeIcon(R.id.middleIconView).performClick();
		SearchActivity search = follow(main, SearchActivity.class);
		search(search, "智能");
		ListView list = results(search);
		GoodsVoBean first = (GoodsVoBean) list.getAdapter().getItem(0);
		View row = list.getAdapter().getView(0, null, list);
		assertTrue(MainScreen.texts(row).contains(first.getGoodsName()));
		list.performItemClick(row, 0, 0);
		Intent detail = assertOpens(search, DetailActivity.class);
		assertEquals(12, detail.getIntExtra("frg", 0));
		assertEquals(first.getGoodsId(), detail.getLongExtra("goodsId", 0));

		row.findViewById(R.id.buy_button).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(first.getGoodsId(), CartManager.getInstance().getItems().get(0).getGoods().getGoodsId());

		pull(MainScreen.find(page(search, SearchFragment.class).getView(), SwipeRefreshLayout.class));
		assertEquals(2, results(search).getAdapter().getCount());
	}

	@Test
	public void j4_addAllPutsEveryResultInTheCartAndTheCartIconOpensTheCartTab() {
		homeIcon(R.id.middleIconView).performClick();
		SearchActivity search = follow(main, SearchActivity.class);
		search(search, "智能");
		results(search);
		search.findViewById(R.id.tv_search_cart_add).performClick();
		assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(2, CartManager.getInstance().getItemCount());

		search.findViewById(R.id.iv_search_cart).performClick();
		MainScreen.idle();
		assertTrue(search.isFinishing());
		assertEquals(3, MainScreen.pager(main).getCurrentItem());
	}

	@Test
	public void j4_addAllWithoutResultsSaysThereIsNothingToAdd() {
		homeIcon(R.id.middleIconView).performClick();
		SearchActivity search = follow(main, SearchActivity.class);
		search(search, "没有这种商品");
		waitFor(search, NoDataFragment.class);
		search.findViewById(R.id.tv_search_cart_add).performClick();
		assertEquals("购物车没有商品可以添加！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, CartManager.getInstance().getItemCount());
	}

	@Test
	public void j5_categoriesOpenTheirGoodsAndAllGoodsAndTheSearchBoxOpensSearch() {
		homeIcon(R.id.rightIconView).performClick();
		SortActivity sort = follow(main, SortActivity.class);
		ListView list = MainScreen.find(waitFor(sort, SortFragment.class), ListView.class);
		MainScreen.waitUntil("the categories", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
		View row = list.getAdapter().getView(0, null, list);
		assertTrue(MainScreen.texts(row).contains("手机数码"));
		list.performItemClick(row, 0, 0);
		SearchActivity category = follow(sort, SearchActivity.class);
		assertEquals("手机数码", text(category, R.id.et_search_content));
		assertEquals(2, results(category).getAdapter().getCount());

		sort.findViewById(R.id.iv_search).performClick();
		SearchActivity all = follow(sort, SearchActivity.class);
		assertEquals("全部商品", text(all, R.id.et_search_content));
		assertEquals(6, results(all).getAdapter().getCount());

		sort.findViewById(R.id.tv_search_box).performClick();
		SearchActivity free = follow(sort, SearchActivity.class);
		assertTrue(((EditText) free.findViewById(R.id.et_search_content)).isEnabled());
	}

	@Test
	public void j5_categoriesLoadedOfflineShowARetryThatLoadsThem() {
		MainScreen.offline();
		homeIcon(R.id.rightIconView).performClick();
		SortActivity sort = follow(main, SortActivity.class);
		View error = waitFor(sort, ErrorFragment.class);
		MainScreen.online();
		error.findViewById(R.id.retryButton).performClick();
		waitFor(sort, SortFragment.class);
	}

	@Test
	public void j6_theNewGoodsShortcutListsTheNewestGoodsWhoseRowsAndCartIconWork() {
		View shortcut = shortcut(R.id.menu_xinping);
		assertEquals(main.getString(R.string.wg_xinping_desc), ((TextView) shortcut).getText().toString());
		shortcut.performClick();
		XinPingActivity news = follow(main, XinPingActivity.class);
		ListView list = MainScreen.find(waitFor(news, XinPingFragment.class), ListView.class);
		MainScreen.waitUntil("new goods", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		assertNotNull(list.getAdapter().getItem(0));

		news.findViewById(R.id.action_cart).performClick();
		MainScreen.idle();
		assertTrue(news.isFinishing());
		assertEquals(3, MainScreen.pager(main).getCurrentItem());
	}
}
