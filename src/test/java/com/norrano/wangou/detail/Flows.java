package com.norrano.wangou.detail;


import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.fragment.detail.IndexFragment;
import com.norrano.wangou.fragment.main.LatestWinnerListFragment;
import com.norrano.wangou.manager.ShopManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The ways a user reaches the detail area from the app's start: home grid tiles and the latest winners tab. */
final class Flows {
	private Flows() {
	}

	/** Taps the home tile of a goods and returns the screen it asks for. */
	static Intent tapHomeTile(MainActivity main, long goodsId) {
		GridView grid = MainScreen.waitForGoods(main);
		for (int c = grid.getNumColumns(); c < grid.getAdapter().getCount(); c++) {
			Object item = grid.getAdapter().getItem(c);
			if (item instanceof GoodsVoBean && ((GoodsVoBean) item).getGoodsId() == goodsId) {
				grid.performItemClick(grid.getAdapter().getView(c, null, grid), c, c);
				return MainScreen.assertOpens(main, DetailActivity.class);
			}
		}
		throw new AssertionError("no tile of goods " + goodsId);
	}

	/** The running goods on the home grid. */
	static List<GoodsVoBean> homeGoods(MainActivity main) {
		GridView grid = MainScreen.waitForGoods(main);
		List<GoodsVoBean> l = new ArrayList<GoodsVoBean>();
		for (int c = grid.getNumColumns(); c < grid.getAdapter().getCount(); c++) {
			if (grid.getAdapter().getItem(c) instanceof GoodsVoBean) {
				l.add((GoodsVoBean) grid.getAdapter().getItem(c));
			}
		}
		return l;
	}

	/** Taps the first drawn row of the latest winners tab; its period is put in drawn[0]. */
	static Intent tapDrawnWinner(MainActivity main, ActivityVoBean[] drawn) {
		MainScreen.tapTab(main, 1);
		View page = MainScreen.waitFor(main, LatestWinnerListFragment.class);
		GridView grid = MainScreen.find(page, GridView.class);
		MainScreen.waitUntil("winner rows", () -> grid.getAdapter().getCount() > 0);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			ActivityVoBean a = (ActivityVoBean) grid.getAdapter().getItem(i);
			if (a != null && a.getOpenStatus() == 1) {
				drawn[0] = a;
				grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
				return MainScreen.assertOpens(main, DetailActivity.class);
			}
		}
		throw new AssertionError("no drawn period");
	}

	/** Opens the detail screen a tap asked for and waits for its page. */
	static DetailActivity detail(Intent intent) {
		DetailActivity d = MainScreen.open(DetailActivity.class, intent);
		MainScreen.waitFor(d, IndexFragment.class);
		MainScreen.idle();
		return d;
	}

	static List<String> shown(Activity a) {
		return MainScreen.texts(a.getWindow().getDecorView());
	}

	/** Pulls a refresh layout as a finger would, and waits until its spinner stops. */
	static void pull(SwipeRefreshLayout layout) throws Exception {
		Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
		f.setAccessible(true);
		layout.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
		MainScreen.waitUntil("the refresh", () -> !layout.isRefreshing());
	}

	/** A member buys n shares of a running period, paid from the balance. */
	static void buy(String mobile, GoodsVoBean round, long n) {
		MainScreen.login(mobile);
		MainScreen.payFromBalance(round, n);
		MainScreen.logout();
	}
}
