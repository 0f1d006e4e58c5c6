/*
 * Handles the banner popup's buttons, with each branch depending on the shop login state. Every
 * click, including close, records today's date and dismisses the window.
 */
package com.norrano.wangou.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norrano.fengqiang.R;
import com.norrano.wangou.MyActivity;
import com.norrano.wangou.UserActivity;
import com.norrano.wangou.fragment.main.TabNotifier;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.MyToast;

class BannerClickListener implements View.OnClickListener {
	final BannerPopup owner;

	BannerClickListener(BannerPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// When logged in, register starts MyActivity with frg 22 and the second button only shows
		// a toast. When logged out, register selects tab 4 and the second button starts
		// UserActivity with frg 13.
		switch (v.getId()) {
		case R.id.btn_register:
			if (ShopManager.getInstance().isLoggedIn()) {
				Intent intent = new Intent(owner.context, MyActivity.class);
				intent.putExtra("frg", 22);
				owner.context.startActivity(intent);
			} else {
				TabNotifier.getInstance().selectTab(4);
			}
			break;
		case R.id.btn_not_show:
			if (ShopManager.getInstance().isLoggedIn()) {
				MyToast.makeToastWithAnimation(owner.context, "当前状态已经登录，请退出后再进行注册操作!",
						Toast.LENGTH_LONG).show();
			} else {
				Intent intent = new Intent(owner.context, UserActivity.class);
				intent.putExtra("frg", 13);
				owner.context.startActivity(intent);
			}
			break;
		case R.id.layout_close:			
			break;
		}
		// Saving the date makes BannerPopup.show skip until the calendar day changes.
		owner.saveShowDate();
		if (owner.popupWindow != null)
			owner.popupWindow.dismiss();
	}
}
