package com.norrano.wangou.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The shared dialog: its confirm button confirms and its cancel button cancels, plain or highlighted. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
	private final List<String> heard = new ArrayList<String>();

	private DialogUtil dialogs() {
		return new DialogUtil(Robolectric.buildActivity(Activity.class).setup().get()) {
			@Override
			public void onConfirm() {
				heard.add("confirm");
			}

			@Override
			public void onCancel() {
				heard.add("cancel");
			}
		};
	}

	private void tap(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void eachButtonCallsItsOwnCallback() {
		dialogs().showDialog("提示", "确定吗？", "确定", "取消");
		tap(DialogInterface.BUTTON_POSITIVE);
		dialogs().showDialog("提示", "确定吗？", "确定", "取消");
		tap(DialogInterface.BUTTON_NEGATIVE);
		dialogs().showHighlightDialog("提示", "花 XX 换 YY", "确定", "取消", true);
		tap(DialogInterface.BUTTON_POSITIVE);
		dialogs().showHighlightDialog("提示", "花 ZZ", "确定", "取消", false);
		tap(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("[confirm, cancel, confirm, cancel]", heard.toString());
	}
}
