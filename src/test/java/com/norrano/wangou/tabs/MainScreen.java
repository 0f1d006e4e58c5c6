package com.norrano.wangou.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.Screens;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.fragment.main.MenuFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The main screen as a user meets it: launched, tabs tapped on the bottom menu, pages read. */
final class MainScreen {
	final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
	final MainActivity activity = controller.get();

	static MainScreen launch() {
		TestServer.ensureStarted();
		MainScreen main = new MainScreen();
		main.controller.setup();
		idle();
		return main;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a bottom menu button (0 home, 1 latest, 2 discovery, 3 cart, 4 me). */
	void tapTab(int tab) {
		fragment(MenuFragment.class).getView().findViewById(tab).performClick();
		idle();
	}

	int currentTab() {
		return ((ViewPager) activity.findViewById(com.norrano.wangou.R.id.horizontal_view_pager)).getCurrentItem();
	}

	/** The added fragment of a type, or null. */
	<T extends Fragment> T fragment(Class<T> type) {
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f) && f.getView() != null) {
				return type.cast(f);
			}
		}
		return null;
	}

	/** Waits for a fragment of a type and returns its view. */
	View waitFor(Class<? extends Fragment> type) {
		Screens.waitUntil(type.getSimpleName(), () -> fragment(type) != null);
		return fragment(type).getView();
	}

	static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		Screens.texts(view, out);
		return out;
	}

	/** The screen started last, which must be of this class. */
	Intent assertStarted(Class<?> screen) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
		return next;
	}

	void close() {
		controller.pause().stop().destroy();
	}

	/** Makes a server call with a handler and waits for its reply. */
	static MesData reply(Consumer<Handler> call) {
		List<MesData> replies = new ArrayList<MesData>();
		call.accept(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(android.os.Message msg) {
				replies.add((MesData) msg.obj);
			}
		});
		Screens.waitUntil("the reply", () -> !replies.isEmpty());
		assertEquals(replies.get(0).getErrorMes(), 256, replies.get(0).getStateCode());
		return replies.get(0);
	}

	/** Logs in through the server as the login screen does and keeps the member. */
	static MemberVoBean login(String mobile) {
		MemberVoBean member = (MemberVoBean) reply(h -> ShopManager.getInstance().loginWithAccount(h, mobile, "123456")).getObj();
		MemberManager.getInstance().setMember(member);
		idle();
		return member;
	}

	static void logout() {
		ShopManager.getInstance().setUserToken(null);
		MemberManager.getInstance().setMember(null);
		idle();
	}
}
