package com.norrano.wangou.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.TestServer;
import com.norrano.wangou.fragment.main.MyFragment;
import com.norrano.wangou.fragment.main.MyLoginFragment;

import org.robolectric.shadows.ShadowToast;

/** Reaches the my pages as a member does: Me tab rows and header, then the pages' own buttons and rows. */
final class MyPages {
	private MyPages() {
	}

	/** The Me tab of a freshly started main screen, logged in as a seeded member. */
	static MainActivity meTab(String mobile) {
		TestServer.ensureStarted();
		MainScreen.quietStart();
		MainScreen.login(mobile);
		MainActivity main = MainScreen.launch();
		MainScreen.tapTab(main, 4);
		MainScreen.waitFor(main, MyLoginFragment.class);
		return main;
	}

	/** Taps a Me tab row (0 personal, 1 red envelopes, 2 join records, 3 wins, 4 recharge records, 5 diamonds). */
	static MyActivity row(MainActivity main, int row) {
		ListView menu = (ListView) MainScreen.page(main, MyFragment.class).getView().findViewById(R.id.my_body_menu);
		menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
		return page(main);
	}

	/** Opens the my page that an activity started last. */
	static MyActivity page(Activity from) {
		Intent next = MainScreen.assertOpens(from, MyActivity.class);
		MyActivity page = MainScreen.open(MyActivity.class, next);
		MainScreen.idle();
		return page;
	}

	static void type(Activity page, int id, String text) {
		((TextView) page.findViewById(id)).setText(text);
	}

	/** Taps a view and returns the toast it shows. */
	static String tap(Activity page, int id) {
		ShadowToast.reset();
		View view = page.findViewById(id);
		view.performClick();
		MainScreen.idle();
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits for a toast. */
	static void toast(String text) {
		MainScreen.waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	static void closes(Activity page) {
		MainScreen.waitUntil("the page to close", page::isFinishing);
	}

	static void list(ListView list, int row) {
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
	}
}
