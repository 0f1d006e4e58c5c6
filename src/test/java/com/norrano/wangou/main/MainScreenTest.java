package com.norrano.wangou.main;

import static com.norrano.wangou.MainScreen.assertOpens;
import static com.norrano.wangou.MainScreen.launch;
import static com.norrano.wangou.MainScreen.next;
import static com.norrano.wangou.MainScreen.open;
import static com.norrano.wangou.MainScreen.pager;
import static com.norrano.wangou.MainScreen.selectedMenu;
import static com.norrano.wangou.MainScreen.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.SettingActivity;
import com.norrano.wangou.WeApplication;
import com.norrano.wangou.WelcomeActivity;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.fragment.main.CartFragment;
import com.norrano.wangou.fragment.main.MyFragment;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.request.MemberManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen: status bar, back key and bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Before
	public void setUp() {
		MainScreen.quietStart();
		CartManager.getInstance().clearCart();
	}

	@After
	public void tearDown() {
		MainScreen.closeAll();
	}

	private static void back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		MainScreen.idle();
	}

	private static int tint(Activity activity) {
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		for (int i = 0; i < decor.getChildCount(); i++) {
			View bar = decor.getChildAt(i);
			if (bar.getId() == View.NO_ID && bar.getBackground() instanceof ColorDrawable) {
				assertEquals(View.VISIBLE, bar.getVisibility());
				return ((ColorDrawable) bar.getBackground()).getColor();
			}
		}
		throw new AssertionError("no tinted status bar");
	}

	@Test
	public void backTwiceWithinTwoSecondsClosesEveryScreen() throws Exception {
		MainActivity main = launch();
		Activity settings = open(SettingActivity.class, null);

		back(main);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
		assertFalse(main.isFinishing());
		Thread.sleep(2300);
		ShadowToast.reset();
		back(main);
		assertTrue("a press after 2 s is a first press again", ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
		assertFalse(main.isFinishing());

		back(main);
		assertTrue(main.isFinishing());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void theStatusBarIsTintedPerScreenAndTheAppKnowsWhetherTheMainScreenIsOpen() {
		MainActivity main = launch();
		assertEquals(main.getResources().getColor(R.color.primary), tint(main));
		assertEquals(main.getResources().getColor(R.color.title_background), tint(open(SettingActivity.class, null)));
		Activity splash = open(WelcomeActivity.class, null);
		assertEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		assertTrue(WeApplication.getInstance().isMainActivityOpen());
		MainScreen.closeAll();
		assertFalse(WeApplication.getInstance().isMainActivityOpen());
	}

	@Test
	public void theBottomButtonsAndASwipeSwitchTabsAndMeSendsAGuestToLogin() {
		MainActivity main = launch();
		assertEquals(0, pager(main).getCurrentItem());
		assertEquals(0, selectedMenu(main));

		tapTab(main, 1);
		assertEquals(1, pager(main).getCurrentItem());
		assertEquals(1, selectedMenu(main));

		pager(main).setCurrentItem(2, true);
		MainScreen.idle();
		assertEquals("the menu follows a swipe", 2, selectedMenu(main));

		tapTab(main, 4);
		assertEquals(4, pager(main).getCurrentItem());
		assertOpens(main, LoginActivity.class);
	}

	@Test
	public void tappingTheCartChecksTheStockAndDropsGoodsSoldOutMeanwhile() {
		GoodsVoBean closed = new GoodsVoBean();
		closed.setActivityId(99999);
		closed.setGoodsName("旧一期手机");
		closed.setGoodsLimitNumber(100);
		closed.setGoodsBuyNumber(10);
		CartManager.getInstance().addGoods(closed);
		MainActivity main = launch();
		TextView count = main.findViewById(R.id.main_menu_cart_count);
		assertEquals("1", count.getText().toString());
		assertEquals(1f, count.getAlpha(), 0f);

		tapTab(main, 3);
		MainScreen.waitUntil("the stock check", () -> CartManager.getInstance().getItems().isEmpty());
		MainScreen.idle();
		assertEquals(3, pager(main).getCurrentItem());
		assertEquals("本期旧一期手机、商品已售完，请云购下一期！", ShadowToast.getTextOfLatestToast());
		assertEquals(0f, count.getAlpha(), 0f);
		assertTrue(MainScreen.texts(MainScreen.page(main, CartFragment.class).getView()).contains("您的购物车还是空的"));
	}

	@Test
	public void tappingMeWhenLoggedInRefreshesTheMemberShown() {
		MainActivity main = launch();
		MemberVoBean member = MainScreen.login("13800000000");
		member.setBalance(-7);
		MemberManager.getInstance().reloadMember();
		MainScreen.idle();
		final TextView balance = MainScreen.page(main, MyFragment.class).getView().findViewById(R.id.my_login_balance_value);
		assertTrue(balance.getText().toString().contains("-7"));

		tapTab(main, 4);
		assertNull("no login screen", next(main));
		MainScreen.waitUntil("the refreshed balance", () -> !balance.getText().toString().contains("-7"));
		assertTrue(MemberManager.getInstance().getMember().getBalance() >= 0);
	}
}
