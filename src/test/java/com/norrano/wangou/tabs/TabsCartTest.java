package com.norrano.wangou.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.PayActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.fragment.main.CartEmptyFragment;
import com.norrano.wangou.fragment.main.CartListFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.CartManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** D11 cart tab and D12 checkout, with the count rules of the cart (steps, floors, caps). */
@RunWith(RobolectricTestRunner.class)
public class TabsCartTest {
	private MainActivity main;
	private View page;
	private View row;
	private EditText count;

	@After
	public void tearDown() {
		if (main != null) {
			CartManager.getInstance().clearCart();
		}
		MainScreen.closeAll();
	}

	/** Launches the main screen with only this goods of the server in the cart and opens the cart tab. */
	private GoodsVoBean openCartWith(boolean special, int minLeft) {
		main = MainScreen.launch();
		MesData reply = MainScreen.reply(h -> ShopManager.getInstance().fetchGoodsList(h, "1", false));
		GoodsVoBean found = null;
		for (GoodsVoBean g : (List<GoodsVoBean>) reply.getObj()) {
			if ((g.getSpecial() == 10) == special && g.getRemain() >= minLeft) {
				found = g;
			}
		}
		assertNotNull(found);
		CartManager.getInstance().clearCart();
		MainScreen.idle();
		CartManager.getInstance().addGoods(found);
		MainScreen.tapTab(main, 3);
		page = MainScreen.waitFor(main, CartListFragment.class);
		ListView list = (ListView) page.findViewById(R.id.list_cart);
		MainScreen.waitUntil("the cart row", () -> list.getChildCount() > 0);
		row = list.getChildAt(0);
		count = (EditText) row.findViewById(R.id.quantity_edit);
		return found;
	}

	/** Holds a button until the count shows the text, then lets go. */
	private void hold(int button, String until) throws InterruptedException {
		View v = row.findViewById(button);
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		if (until == null) {
			Thread.sleep(300);
			MainScreen.idle();
		} else {
			MainScreen.waitUntil("count " + until, () -> until.equals(count.getText().toString()));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		MainScreen.idle();
	}

	private void assertTotals(long units) {
		assertTrue(MainScreen.texts(page).toString(), MainScreen.texts(page).contains("共 1 件商品，合计 " + units + " 人次"));
	}

	private void typeAndWait(String typed, long units, String shownAfter2s) {
		count.setText(typed);
		assertTotals(units);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(shownAfter2s, count.getText().toString());
	}

	@Test
	public void cartRowStepsWithinOneAndTheStockTypedCountsAreCappedAndDeletingLeadsToTheEmptyCart() throws InterruptedException {
		GoodsVoBean g = openCartWith(false, 20);
		assertTrue(MainScreen.texts(row).contains("(第" + g.getGoodsQiShu() + "期) " + g.getGoodsName()));
		assertTrue(MainScreen.texts(row).contains("剩余：" + g.getRemain() + "人次"));
		assertEquals("1", count.getText().toString());
		assertTotals(1);

		hold(R.id.increase, "2");
		assertTotals(2);
		hold(R.id.badge, "1");
		hold(R.id.badge, null);
		assertEquals("1", count.getText().toString());
		assertTotals(1);

		count.setText("5");
		assertTotals(5);
		typeAndWait("0", 1, "1");
		count.setText("5");
		typeAndWait("", 1, "1");
		typeAndWait("99999", g.getRemain(), String.valueOf(g.getRemain()));

		row.findViewById(R.id.decrease).performClick();
		View empty = MainScreen.waitFor(main, CartEmptyFragment.class);
		assertTrue(MainScreen.texts(empty).contains("您的购物车还是空的"));
		empty.findViewById(R.id.btn_main_cart_empty_goto).performClick();
		MainScreen.idle();
		assertEquals(0, MainScreen.pager(main).getCurrentItem());
	}

	@Test
	public void specialGoodsStepByTenWithAFloorOfTenAndTypedCountsGoToTens() throws InterruptedException {
		openCartWith(true, 30);
		assertEquals("10", count.getText().toString());
		assertTotals(10);

		hold(R.id.increase, "20");
		hold(R.id.badge, "10");
		hold(R.id.badge, null);
		assertEquals("10", count.getText().toString());
		assertTotals(10);

		count.setText("26");
		assertTotals(30);
		count.setText("4");
		assertTotals(10);
	}

	@Test
	public void checkoutAsksForLoginWhenLoggedOutAndOpensTheOrderWhenLoggedIn() {
		MainScreen.logout();
		openCartWith(false, 1);
		page.findViewById(R.id.button_checkout).performClick();
		MainScreen.assertOpens(main, LoginActivity.class);

		MainScreen.login("13800000000");
		page.findViewById(R.id.button_checkout).performClick();
		MainScreen.assertOpens(main, PayActivity.class);
		MainScreen.logout();
	}
}
