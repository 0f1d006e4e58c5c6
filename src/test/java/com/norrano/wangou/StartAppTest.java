package com.norrano.wangou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.norrano.wangou.util.SessionPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The start, as the host runs it: the app is created, the launcher screen shows the splash, then the main
 * screen with the home goods from the server. Also the README's start command: it prints what the main
 * screen shows and writes target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

	@Before
	public void setUp() {
		TestServer.ensureStarted();
	}

	@After
	public void tearDown() {
		MainScreen.closeAll();
	}

	private Intent splashFor2Seconds(WelcomeActivity welcome) {
		assertNull(shadowOf(welcome).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return shadowOf(welcome).getNextStartedActivity();
	}

	@Test
	public void firstStartShowsThreeGuidePagesAndTheThirdOpensTheMainScreen() {
		SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).putValue("first_start", true);
		WelcomeActivity welcome = MainScreen.open(WelcomeActivity.class, null);
		assertNull(splashFor2Seconds(welcome));
		ViewPager guide = welcome.findViewById(R.id.viewpager);
		assertEquals(View.VISIBLE, guide.getVisibility());
		assertEquals(3, guide.getAdapter().getCount());

		welcome.guideImages.get(2).performClick();
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertFalse("the flag is cleared at once", SessionPrefs.getInstance(welcome).getPrefs().getBoolean("first_start", true));
	}

	@Test
	public void splashLeadsToTheMainScreenWithTheHomeGoods() throws Exception {
		SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).putValue("first_start", false);
		WelcomeActivity welcome = MainScreen.open(WelcomeActivity.class, null);
		Intent next = splashFor2Seconds(welcome);
		assertNotNull("the splash leads on after 2 s", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());

		MainActivity main = MainScreen.open(MainActivity.class, next);
		MainScreen.waitForGoods(main);
		assertTrue(WeApplication.getInstance().isMainActivityOpen());

		View root = main.getWindow().getDecorView();
		List<String> texts = MainScreen.texts(root);
		File shot = MainScreen.screenshot(root, "main");
		System.out.println("Main screen shows: " + texts);
		System.out.println("Screenshot: " + shot.getAbsolutePath());
	}
}
