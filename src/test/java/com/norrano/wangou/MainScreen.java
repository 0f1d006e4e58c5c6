package com.norrano.wangou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.SessionPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Drives the screens as a user meets them: opens the main screen (and others) and closes what a test opened,
 * taps the bottom tabs, logs in and out through the server, waits for replies, reads what shows.
 */
public final class MainScreen {
	private static final List<ActivityController<? extends Activity>> opened = new ArrayList<ActivityController<? extends Activity>>();
	private static NetworkInfo network;

	private MainScreen() {
	}

	// ------------------------------------------------------------------ opening and closing

	/** Logged out (no token left for the start-up login), no first-splash popup and no ad popup today. */
	public static void quietStart() {
		Context app = RuntimeEnvironment.getApplication();
		SessionPrefs.getInstance(app).putValue("first_splash", true);
		app.getSharedPreferences("popconfig", Context.MODE_PRIVATE).edit().putInt("time", today()).commit();
		logout();
	}

	public static int today() {
		return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
	}

	/** The main screen, against the replacement server. */
	public static MainActivity launch() {
		TestServer.ensureStarted();
		MainActivity main = open(MainActivity.class, null);
		idle();
		return main;
	}

	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		opened.add(controller);
		return controller.get();
	}

	/** Closes what open and launch opened, last first; the main screen leaves the app-wide tab switch when destroyed. */
	public static void closeAll() {
		waitUntil("this test's requests", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(MainScreen::isRequest));
		List<ActivityController<? extends Activity>> closing = new ArrayList<ActivityController<? extends Activity>>(opened);
		opened.clear();
		for (int i = closing.size() - 1; i >= 0; i--) {
			closing.get(i).pause().stop().destroy();
		}
	}

	/** A request thread of the app (NetworkTaskRunner's): its reply would otherwise reach the next test's looper. */
	private static boolean isRequest(Thread thread) {
		StackTraceElement[] stack = thread.getStackTrace();
		return stack.length > 1 && stack[stack.length - 2].getClassName().startsWith("com.norrano.wangou.api.");
	}

	/** Turns a screen that open or launch opened: the system rebuilds it from its saved state. Returns the rebuilt screen. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T turn(T activity) {
		for (ActivityController<? extends Activity> controller : opened) {
			if (controller.get() == activity) {
				controller.recreate();
				idle();
				return (T) controller.get();
			}
		}
		throw new AssertionError("not opened here: " + activity);
	}

	/** The screen started last from an activity, or null. */
	public static Intent next(Activity activity) {
		idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The screen started last, which must be of this class. */
	public static Intent assertOpens(Activity from, Class<?> screen) {
		Intent next = next(from);
		assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
		return next;
	}

	// ------------------------------------------------------------------ tabs and pages

	public static ViewPager pager(Activity main) {
		return main.findViewById(R.id.horizontal_view_pager);
	}

	/** Taps a bottom menu button (0 home, 1 latest, 2 discovery, 3 cart, 4 me); the buttons have their tab number as id. */
	public static void tapTab(Activity main, int tab) {
		main.findViewById(R.id.main_menu_layout).findViewById(tab).performClick();
		idle();
	}

	/** The one bottom button drawn in the selected colour. */
	public static int selectedMenu(Activity main) {
		int selectedColour = main.getResources().getColor(R.color.theme_text_orange);
		int selected = -1;
		for (int i = 0; i < 5; i++) {
			TextView name = find(main.findViewById(R.id.main_menu_layout).findViewById(i), TextView.class);
			if (name.getCurrentTextColor() == selectedColour) {
				assertEquals("one selected button", -1, selected);
				selected = i;
			}
		}
		return selected;
	}

	/** The added fragment of a type that has its view, or null. */
	public static <T extends Fragment> T page(Activity activity, Class<T> type) {
		return page(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
	}

	/** Looks through the pages and, depth first, the pages that each one holds. */
	private static <T extends Fragment> T page(List<Fragment> fragments, Class<T> type) {
		for (Fragment f : fragments) {
			if (type.isInstance(f) && f.getView() != null) {
				return type.cast(f);
			}
			T inner = f.isAdded() ? page(f.getChildFragmentManager().getFragments(), type) : null;
			if (inner != null) {
				return inner;
			}
		}
		return null;
	}

	/** Waits for a fragment of a type and returns its view. */
	public static View waitFor(Activity activity, Class<? extends Fragment> type) {
		waitUntil(type.getSimpleName(), () -> page(activity, type) != null);
		return page(activity, type).getView();
	}

	public static GridView waitForGoods(Activity main) {
		waitUntil("the home goods", () -> {
			GridView grid = main.findViewById(R.id.grid_goods);
			return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() > 0;
		});
		return main.findViewById(R.id.grid_goods);
	}

	// ------------------------------------------------------------------ account and network

	/** Makes a server call with a handler, waits for its reply and checks that it succeeded. */
	public static MesData reply(Consumer<Handler> call) {
		List<MesData> replies = new ArrayList<MesData>();
		call.accept(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				replies.add((MesData) msg.obj);
			}
		});
		waitUntil("the reply", () -> !replies.isEmpty());
		assertEquals(replies.get(0).getErrorMes(), 256, replies.get(0).getStateCode());
		return replies.get(0);
	}

	/** The logged-in member buys n shares of a running round, paid from the balance. */
	public static void payFromBalance(GoodsVoBean round, long n) {
		round.setNums(n);
		List<Integer> paid = new ArrayList<Integer>();
		ShopManager.getInstance().submitOrder(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				paid.add(((MesData) msg.obj).getStateCode());
			}
		}, "wx", Collections.singletonList(round), null, true);
		waitUntil("the order", () -> !paid.isEmpty());
		assertEquals("paid from the balance", 550, paid.get(0).intValue());
	}

	/** Logs in with the seeded password through the server, as the login screen does, and keeps the member. */
	public static MemberVoBean login(String mobile) {
		ShopManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
		MemberVoBean member = (MemberVoBean) reply(h -> ShopManager.getInstance().loginWithAccount(h, mobile, "123456")).getObj();
		MemberManager.getInstance().setMember(member);
		idle();
		return member;
	}

	/** Logged out, with no token or session left. */
	public static void logout() {
		ShopManager.getInstance().setUserToken(null);
		ShopManager.getInstance().setUserSession(null);
		MemberManager.getInstance().setMember(null);
		idle();
	}

	private static ConnectivityManager connectivity() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	private static NetworkInfo network() {
		if (network == null) {
			network = connectivity().getActiveNetworkInfo();
		}
		return network;
	}

	public static void offline() {
		network();
		shadowOf(connectivity()).setActiveNetworkInfo(null);
	}

	public static void online() {
		shadowOf(connectivity()).setActiveNetworkInfo(network());
	}

	// ------------------------------------------------------------------ waiting

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper (the replies of the network threads arrive there) until the condition holds. */
	public static void waitUntil(String what, BooleanSupplier condition) {
		waitUntil(what, condition, null);
	}

	/** Like waitUntil, but the app's clock runs on too (delayed posts, animations), 100 ms a step. */
	public static void tick(String what, BooleanSupplier condition) {
		waitUntil(what, condition, Duration.ofMillis(100));
	}

	private static void waitUntil(String what, BooleanSupplier condition, Duration step) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			if (step == null) {
				idle();
			} else {
				shadowOf(Looper.getMainLooper()).idleFor(step);
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	// ------------------------------------------------------------------ reading views

	/** The texts of the shown TextViews (buttons included) under a view, in layout order. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		addTexts(view, out);
		return out;
	}

	private static void addTexts(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.toString().trim().length() > 0) {
				out.add(text.toString().trim());
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				addTexts(group.getChildAt(i), out);
			}
		}
	}

	/** The first shown view of a type under a view, or null. */
	public static <T extends View> T find(View view, Class<T> type) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				T found = find(group.getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Draws a view into target/screenshots/NAME.png (real pixels under NATIVE graphics). */
	public static File screenshot(View view, String name) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File dir = new File("target/screenshots");
		dir.mkdirs();
		File file = new File(dir, name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
