package com.norrano.wangou.my;

import static com.norrano.wangou.my.MyPages.tap;
import static com.norrano.wangou.my.MyPages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.MainScreen;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.MemberAddressVoBean;
import com.norrano.wangou.fragment.common.NoDataFragment;
import com.norrano.wangou.fragment.my.AddressRecordListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** H7 address list, H8 add an address with the region pickers, H9 edit and delete it. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressTest {
	/** The seeded member with one address; the tests add, change and remove an address of their own. */
	private static final String MOBILE = "13900000000";

	@After
	public void tearDown() {
		MainScreen.online();
		MainScreen.closeAll();
		MainScreen.logout();
	}

	private static MyActivity addresses(String mobile) {
		return addresses(MyPages.meTab(mobile));
	}

	private static MyActivity addresses(MainActivity main) {
		MyActivity personal = MyPages.row(main, 0);
		MyPages.list(personal.findViewById(R.id.iPListView), 3);
		return MyPages.page(personal);
	}

	private static ListView list(MyActivity page) {
		View list = MainScreen.waitFor(page, AddressRecordListFragment.class);
		return list.findViewById(R.id.address_list_list);
	}

	private static int rowOf(ListView list, String receiver) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((MemberAddressVoBean) list.getAdapter().getItem(i)).getReceiver().equals(receiver)) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void theListShowsEachAddressWhoseRowOpensTheEditAndAddOpensTheForm() {
		MyActivity page = addresses(MOBILE);
		ListView list = list(page);
		List<String> row = MainScreen.texts(list.getAdapter().getView(rowOf(list, "小王"), null, list));
		assertTrue(row.toString(), row.containsAll(List.of("小王", "13900000000", "上海市上海市浦东新区世纪大道3号")));
		MyPages.list(list, rowOf(list, "小王"));
		assertEquals(17, MainScreen.assertOpens(page, MyActivity.class).getIntExtra("frg", 0));
		page.findViewById(R.id.subTitleView).performClick();
		assertEquals(16, MainScreen.assertOpens(page, MyActivity.class).getIntExtra("frg", 0));
	}

	@Test
	public void noAddressesShowNoDataAndAFailedLoadRetries() {
		MainScreen.waitFor(addresses("13700000001"), NoDataFragment.class);
		MainScreen.closeAll();
		MainActivity main = MyPages.meTab(MOBILE);
		MainScreen.offline();
		MyActivity page = addresses(main);
		MainScreen.waitUntil("the error view", () -> page.findViewById(R.id.retryButton) != null);
		MainScreen.online();
		page.findViewById(R.id.retryButton).performClick();
		list(page);
	}

	/** Picks the first entry of each region picker and returns the three names. */
	private static String pickRegion(Activity page, String prefix) {
		StringBuilder picked = new StringBuilder();
		for (String level : new String[] { "province", "city", "county" }) {
			int id = page.getResources().getIdentifier(prefix + level + "_text", "id", page.getPackageName());
			page.findViewById(id).performClick();
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
			picked.append(((TextView) page.findViewById(id)).getText());
		}
		return picked.toString();
	}

	@Test
	public void anAddressIsAddedThroughTheFormRulesAndTheRegionPickers() {
		MyActivity list = addresses(MOBILE);
		ListView rows = list(list);
		list.findViewById(R.id.subTitleView).performClick();
		MyActivity add = MyPages.page(list);
		String[][] refused = { { "", "", "", "收件人不能为空" }, { "赵六", "", "", "手机号码不能为空" }, { "赵六", "1380000", "", "手机号码输入错误" },
				{ "赵六", "13811112222", "", "省份不能为空" } };
		for (String[] r : refused) {
			type(add, R.id.address_add_name_edit, r[0]);
			type(add, R.id.address_add_phone_edit, r[1]);
			assertEquals(r[3], tap(add, R.id.address_add_save_button));
		}
		add.findViewById(R.id.address_add_province_text).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("城市不能为空", tap(add, R.id.address_add_save_button));
		String region = pickRegion(add, "address_add_");
		assertEquals("收货地址不能为空", tap(add, R.id.address_add_save_button));

		type(add, R.id.address_add_street_edit, "人民路8号");
		tap(add, R.id.address_add_save_button);
		MyPages.toast("添加成功");
		MyPages.closes(add);
		MainScreen.waitUntil("the new row", () -> rowOf(rows, "赵六") >= 0);
		List<String> row = MainScreen.texts(rows.getAdapter().getView(rowOf(rows, "赵六"), null, rows));
		assertTrue(row.toString(), row.contains(region + "人民路8号"));
		MainScreen.reply(h -> com.norrano.wangou.manager.ShopManager.getInstance().deleteAddress(h,
				((MemberAddressVoBean) rows.getAdapter().getItem(rowOf(rows, "赵六"))).getId()));
	}

	@Test
	public void anAddressIsChangedThroughTheSameRulesThenDeletedAfterTheConfirmDialog() {
		MemberAddressVoBean mine = new MemberAddressVoBean();
		mine.setReceiver("钱七");
		mine.setMobile("13822223333");
		mine.setProvince("广东省");
		mine.setCity("广州市");
		mine.setDistrict("天河区");
		mine.setStreet("天河路1号");
		MainActivity main = MyPages.meTab(MOBILE);
		MainScreen.reply(h -> com.norrano.wangou.manager.ShopManager.getInstance().saveAddress(h, mine));
		MyActivity list = addresses(main);
		ListView rows = list(list);

		MyPages.list(rows, rowOf(rows, "钱七"));
		MyActivity edit = MyPages.page(list);
		assertEquals("钱七", ((TextView) edit.findViewById(R.id.address_edit_name_edit)).getText().toString());
		assertEquals("广州市", ((TextView) edit.findViewById(R.id.address_edit_city_text)).getText().toString());
		type(edit, R.id.address_edit_phone_edit, "12345");
		assertEquals("手机号码输入错误", tap(edit, R.id.address_edit_save_button));
		type(edit, R.id.address_edit_phone_edit, "13822224444");
		type(edit, R.id.address_edit_street_edit, "");
		assertEquals("收货地址不能为空", tap(edit, R.id.address_edit_save_button));
		type(edit, R.id.address_edit_street_edit, "天河路2号");
		tap(edit, R.id.address_edit_save_button);
		MyPages.toast("修改成功");
		MyPages.closes(edit);
		MainScreen.waitUntil("the changed row", () -> MainScreen.texts(rows.getAdapter().getView(rowOf(rows, "钱七"), null, rows))
				.contains("广东省广州市天河区天河路2号"));

		MyPages.list(rows, rowOf(rows, "钱七"));
		MyActivity again = MyPages.page(list);
		again.findViewById(R.id.address_edit_delete_button).performClick();
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		MyPages.closes(again);
		MainScreen.waitUntil("the row removed", () -> rowOf(rows, "钱七") < 0);
	}
}
