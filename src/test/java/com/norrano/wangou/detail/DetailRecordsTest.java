package com.norrano.wangou.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.norrano.wangou.DetailActivity;
import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.R;
import com.norrano.wangou.ShiShicaiWebActivity;
import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;
import com.norrano.wangou.fragment.detail.ComputeRecordListFragment;
import com.norrano.wangou.fragment.detail.HistoryRecordListFragment;
import com.norrano.wangou.fragment.detail.ProgressState2Fragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.shaidan.EvlauateDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** F9 past periods and F10 the compute record, from a drawn period's detail; and the draw rule behind them. */
@RunWith(RobolectricTestRunner.class)
public class DetailRecordsTest {
	private MainActivity main;
	private final ActivityVoBean[] drawn = new ActivityVoBean[1];

	@Before
	public void setUp() {
		MainScreen.quietStart();
		main = MainScreen.launch();
	}

	@After
	public void tearDown() {
		MainScreen.online();
		MainScreen.closeAll();
	}

	/** The drawn period's detail, then a tap on a view of it; returns the screen that tap asks for. */
	private Intent tapOnDrawn(int id) {
		DetailActivity d = Flows.detail(Flows.tapDrawnWinner(main, drawn));
		View panel = MainScreen.waitFor(d, ProgressState2Fragment.class);
		(id == R.id.participation_record ? panel : d.getWindow().getDecorView()).findViewById(id).performClick();
		return MainScreen.assertOpens(d, DetailActivity.class);
	}

	@Test
	public void f9_pastPeriodsListTheDrawnOnesWhoseRowOpensItAndWinnerTheZone_noneShowsNoData_failureRetries() {
		Intent past = tapOnDrawn(R.id.productInfo);
		DetailActivity history = MainScreen.open(DetailActivity.class, past);
		ListView rows = MainScreen.find(MainScreen.waitFor(history, HistoryRecordListFragment.class), ListView.class);
		MainScreen.waitUntil("the rows", () -> rows.getAdapter().getCount() > 0);
		int at = -1;
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			at = MainScreen.texts(rows.getAdapter().getView(i, null, rows)).contains("第" + drawn[0].getQishu() + "期") ? i : at;
		}
		View row = rows.getAdapter().getView(at, null, rows);
		List<String> shown = MainScreen.texts(row);
		assertTrue(shown.toString(), shown.contains("获得者：" + drawn[0].getLuckyUserInfo().getName()));
		assertTrue(shown.toString(), shown.contains("幸运号码：" + drawn[0].getLuckyNumber()));
		assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("本期参与：\\d+人次")));
		rows.performItemClick(row, at, at);
		assertEquals(drawn[0].getId(), MainScreen.assertOpens(history, DetailActivity.class).getLongExtra("actId", 0));
		row.findViewById(R.id.nickname_view).performClick();
		assertEquals(drawn[0].getLuckyUserInfo().getId(), MainScreen.assertOpens(history, ZoneActivity.class).getLongExtra("userId", 0));

		Intent none = new Intent().putExtra("frg", 13).putExtra("productId", 3L);
		MainScreen.waitFor(MainScreen.open(DetailActivity.class, none), NoDataFragment.class);
		MainScreen.offline();
		DetailActivity failed = MainScreen.open(DetailActivity.class, past);
		View error = MainScreen.waitFor(failed, ErrorFragment.class);
		MainScreen.online();
		error.findViewById(R.id.retryButton).performClick();
		MainScreen.waitFor(failed, HistoryRecordListFragment.class);
	}

	@Test
	public void f10_theComputeRecordShowsAAndBWhoseSumModTheTotalGivesTheServersDraw_failureRetries() {
		Intent how = tapOnDrawn(R.id.participation_record);
		DetailActivity compute = MainScreen.open(DetailActivity.class, how);
		View page = MainScreen.waitFor(compute, ComputeRecordListFragment.class);
		long a = Long.parseLong(text(page, R.id.total_hms).replace("= ", ""));
		String[] b = text(page, R.id.number).replace("= ", "").split(" \\(第|期\\)");
		assertEquals("幸运号码：" + drawn[0].getLuckyNumber(), text(page, R.id.lucky_number));

		TableLayout table = page.findViewById(R.id.record_list);
		long sum = 0;
		List<String> buyers = new ArrayList<String>();
		for (int i = 0; i < table.getChildCount(); i++) {
			TextView hms = table.getChildAt(i).findViewById(R.id.hms);
			if (hms != null) {
				sum += Long.parseLong(hms.getText().toString());
				buyers.add(((TextView) table.getChildAt(i).findViewById(R.id.user)).getText().toString());
			}
		}
		assertEquals("A is the sum of the last buy times", a, sum);
		assertTrue(buyers.toString(), buyers.contains(drawn[0].getLuckyUserInfo().getName()));
		long total = drawn[0].getLimitCount();
		assertEquals((a + Long.parseLong(b[0])) % total + 10000001, Long.parseLong(drawn[0].getLuckyNumber()));
		assertTrue(text(page, R.id.desc), text(page, R.id.desc).endsWith("幸运号码 " + drawn[0].getLuckyNumber()));

		page.findViewById(R.id.shishicai).performClick();
		assertTrue(MainScreen.assertOpens(compute, ShiShicaiWebActivity.class).getStringExtra("url").startsWith(Config.RequestUrls.s_html_shishicai));
		compute.findViewById(R.id.subTitleView).performClick();
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());

		MainScreen.offline();
		DetailActivity failed = MainScreen.open(DetailActivity.class, how);
		View error = MainScreen.waitFor(failed, ErrorFragment.class);
		MainScreen.online();
		error.findViewById(R.id.retryButton).performClick();
		MainScreen.waitFor(failed, ComputeRecordListFragment.class);
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void theSharePostOfAWinLabelsTheWinningOrdersNumberAsAnOrderNumber() {
		ActivityVoBean won = (ActivityVoBean) MainScreen.reply(h -> ShopManager.getInstance().fetchActivityDetail(h, 1004)).getObj();
		EvlauateDetailsActivity post = MainScreen.open(EvlauateDetailsActivity.class, new Intent().putExtra("actId", 1004L));
		MainScreen.waitUntil("the post", () -> Flows.shown(post).contains("订单号：" + won.getLuckyOrderNum()));
		assertTrue(Flows.shown(post).toString(), Flows.shown(post).contains("中奖号码：" + won.getLuckyNumber()));
	}
}
