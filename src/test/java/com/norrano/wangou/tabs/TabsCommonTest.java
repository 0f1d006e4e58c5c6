package com.norrano.wangou.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrano.fengqiang.R;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.OtherActivity;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.bean.ShareVoBean;
import com.norrano.wangou.dialog.ConfirmPopup;
import com.norrano.wangou.dialog.SpotsDialog;
import com.norrano.wangou.fragment.common.BonusEmptyFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;
import com.norrano.wangou.fragment.common.NullFragment;
import com.norrano.wangou.shaidan.EvlauateListActivity;
import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.view.CartAnim;
import com.norrano.wangou.view.TimerTextView;
import com.norrano.wangou.view.ViewPagerIndicator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** D17 common pages and D18 shared widgets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabsCommonTest {
	private MainActivity main;

	@After
	public void tearDown() {
		MainScreen.closeAll();
	}

	private static FragmentActivity host(Fragment page) {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
		return host;
	}

	private static List<String> texts(FragmentActivity host) {
		return MainScreen.texts(host.getWindow().getDecorView());
	}

	@Test
	public void helpPageTakesItsTitleFromTheLayoutAndItsBackIconClosesIt() {
		Intent help = new Intent(RuntimeEnvironment.getApplication(), OtherActivity.class).putExtra("frg", 14);
		OtherActivity screen = Robolectric.buildActivity(OtherActivity.class, help).setup().get();
		assertTrue(texts(screen).contains("帮助"));
		screen.findViewById(R.id.helpIcon).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void emptyPagesGoHomeOrRunTheirActionOrShowTheMessage() {
		main = MainScreen.launch();
		Fragment[] pages = {new NoDataFragment(NoDataFragment.TYPE_ACTION_1), new BonusEmptyFragment("used")};
		int[] buttons = {R.id.noDataAction1Button, R.id.bonusActionButton};
		for (int i = 0; i < 2; i++) {
			MainScreen.tapTab(main, 2);
			FragmentActivity host = host(pages[i]);
			host.findViewById(buttons[i]).performClick();
			assertTrue(host.isFinishing());
			assertEquals(0, MainScreen.pager(main).getCurrentItem());
		}

		List<View> clicked = new ArrayList<View>();
		NoDataFragment action = new NoDataFragment(NoDataFragment.TYPE_ACTION_2);
		action.setClickListener(clicked::add);
		host(action).findViewById(R.id.noDataAction2Button).performClick();
		assertEquals(1, clicked.size());
		assertTrue(texts(host(new NoDataFragment("平板"))).contains("抱歉，没有找到与“平板”相关的商品"));
	}

	@Test
	public void rejectedSharePageShowsItsMessageAndShareAgainOpensTheWriter() {
		ShareVoBean post = new ShareVoBean();
		post.setActId(1002L);
		FragmentActivity host = host(new NullFragment("抱歉，你的晒单没有通过审核！", true, post));
		assertTrue(texts(host).contains("抱歉，你的晒单没有通过审核！"));
		host.findViewById(R.id.call_voucher_count_item).performClick();
		Intent writer = shadowOf(host).getNextStartedActivityForResult().intent;
		assertEquals(EvlauateListActivity.class.getName(), writer.getComponent().getClassName());
		assertEquals(1002L, ((LuckyNumberWinVoBean) writer.getSerializableExtra("activity")).getActivityVo().getId());
	}

	@Test
	public void countdownEndsInCalculatingAndTellsItsListener() throws InterruptedException {
		TimerTextView timer = new TimerTextView(host(new Fragment()));
		timer.layout(0, 0, 300, 60);
		List<String> ended = new ArrayList<String>();
		timer.setOnCountDownListener(() -> ended.add("end"));
		timer.setStartTime(300);
		for (int waited = 0; ended.isEmpty() && waited < 5000; waited += 20) {
			Thread.sleep(20);
		}
		assertEquals(1, ended.size());
		Thread.sleep(100);
		Canvas canvas = new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888));
		canvas.save(); // onDraw restores once more than it saves, which only hardware canvases let pass
		timer.draw(canvas);
		assertEquals("正在计算中...", timer.getText().toString());
	}

	@Test
	public void pagerDotsPaintTheCurrentPageOrangeAndTheTabButtonShowsItsSelection() {
		FragmentActivity host = host(new Fragment());
		ViewPagerIndicator dots = new ViewPagerIndicator(host);
		dots.setLength(4);
		dots.setCurrentItem(1);
		dots.measure(View.MeasureSpec.EXACTLY | 400, View.MeasureSpec.EXACTLY | 10);
		dots.layout(0, 0, 400, 10);
		Bitmap shot = Bitmap.createBitmap(400, 10, Bitmap.Config.ARGB_8888);
		dots.draw(new Canvas(shot));
		assertEquals(Color.parseColor("#ededed"), shot.getPixel(120, 5));
		assertEquals(Color.parseColor("#ff6600"), shot.getPixel(170, 5));

		View tab = host.getLayoutInflater().inflate(R.layout.fragment_main_bonus, null).findViewById(R.id.main_bonus_available_tab);
		TextView label = (TextView) tab.findViewById(R.id.text_line_container);
		assertEquals("可用红包", label.getText().toString());
		tab.setSelected(true);
		assertEquals(host.getResources().getColor(R.color.main_yellow), label.getCurrentTextColor());
	}

	@Test
	public void flyToCartProgressDialogTwoChoicePopupAndToastComeAndGo() {
		FragmentActivity host = host(new Fragment());
		ViewGroup content = (ViewGroup) host.findViewById(android.R.id.content);
		ImageView goods = new ImageView(host);
		goods.setImageResource(R.drawable.default_avatar);
		content.addView(goods, 80, 80);
		ViewGroup window = (ViewGroup) host.getWindow().getDecorView();
		int before = window.getChildCount();
		new CartAnim(host).exectueAnim(goods, content);
		assertEquals(before + 1, window.getChildCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(before, window.getChildCount());

		SpotsDialog dots = new SpotsDialog(host);
		dots.show();
		assertTrue(((ViewGroup) dots.findViewById(R.id.progressLayout)).getChildCount() > 0);
		dots.dismiss();

		List<Integer> choices = new ArrayList<Integer>();
		ConfirmPopup popup = new ConfirmPopup(host) {
			@Override
			public void onChoice(int i) {
				choices.add(i);
			}
		};
		popup.show(content, 2);
		TextView confirm = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_left);
		assertEquals("查看物流", confirm.getText());
		confirm.performClick();
		popup.show(content, 1);
		PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		shown.getContentView().findViewById(R.id.layout_right).performClick();
		assertEquals("[1, 2]", choices.toString());
		assertFalse(shown.isShowing());

		MyToast.makeToastWithAnimation(host, "再按一次退出", 0).show();
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
	}
}
