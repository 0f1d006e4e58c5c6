package com.norrano.wangou.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.Screens;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.SessionPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Opens the main screen and drives its tabs; closes what a test opened. */
public final class MainScreen {
	private static final List<ActivityController<? extends Activity>> opened = new ArrayList<ActivityController<? extends Activity>>();
	private static NetworkInfo network;

	private MainScreen() {
	}

	/** Logged out (no token left for the start-up login), no first-splash popup and no ad popup today. */
	public static void quietStart() {
		Context app = RuntimeEnvironment.getApplication();
		SessionPrefs.getInstance(app).putValue("first_splash", true);
		app.getSharedPreferences("popconfig", Context.MODE_PRIVATE).edit().putInt("time", today()).commit();
		ShopManager.getInstance().setMemberInfo(null);
		ShopManager.getInstance().setUserToken(null);
		ShopManager.getInstance().setUserSession(null);
	}

	public static int today() {
		return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
	}

	public static MainActivity launch() {
		return open(MainActivity.class, null);
	}

	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		opened.add(controller);
		return controller.get();
	}

	/** The main screen leaves the app-wide tab switch when destroyed. */
	public static void closeAll() {
		for (int i = opened.size() - 1; i >= 0; i--) {
			opened.get(i).pause().stop().destroy();
		}
		opened.clear();
	}

	public static Intent next(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	public static Intent assertOpens(Activity from, Class<?> screen) {
		Intent next = next(from);
		assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
		return next;
	}

	public static Fragment page(Activity main, Class<? extends Fragment> type) {
		for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return f;
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	public static GridView waitForGoods(Activity main) {
		Screens.waitUntil("the home goods", () -> {
			GridView grid = main.findViewById(R.id.grid_goods);
			return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() > 0;
		});
		return main.findViewById(R.id.grid_goods);
	}

	/** Like Screens.waitUntil, but the app's clock runs on too (delayed posts, animations), 100 ms a step. */
	public static void tick(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static ViewPager pager(Activity main) {
		return main.findViewById(R.id.horizontal_view_pager);
	}

	/** Bottom buttons have their tab number as id. */
	public static void tap(Activity main, int tab) {
		main.findViewById(R.id.main_menu_layout).findViewById(tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The one bottom button drawn in the selected colour. */
	public static int selectedMenu(Activity main) {
		int selectedColour = main.getResources().getColor(R.color.theme_text_orange);
		int selected = -1;
		for (int i = 0; i < 5; i++) {
			TextView name = Screens.find(main.findViewById(R.id.main_menu_layout).findViewById(i), TextView.class);
			if (name.getCurrentTextColor() == selectedColour) {
				assertEquals("one selected button", -1, selected);
				selected = i;
			}
		}
		return selected;
	}

	/** Logs in with the seeded password, as the login screen does. */
	public static MemberVoBean login(String mobile) {
		MesData[] reply = new MesData[1];
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				reply[0] = (MesData) msg.obj;
			}
		};
		ShopManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
		ShopManager.getInstance().loginWithAccount(handler, mobile, "123456");
		Screens.waitUntil("the login reply", () -> reply[0] != null);
		assertEquals(reply[0].getErrorMes(), 256, reply[0].getStateCode());
		MemberManager.getInstance().setMember((MemberVoBean) reply[0].getObj());
		return (MemberVoBean) reply[0].getObj();
	}

	private static ConnectivityManager connectivity() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static void offline() {
		network = connectivity().getActiveNetworkInfo();
		shadowOf(connectivity()).setActiveNetworkInfo(null);
	}

	public static void online() {
		shadowOf(connectivity()).setActiveNetworkInfo(network);
	}
}
