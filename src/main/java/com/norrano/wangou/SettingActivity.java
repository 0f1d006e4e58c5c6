/*
 * Settings screen that shows the app version and offers shop, cache-clear and about entries, plus
 * logout when a member is signed in. onClick routes each entry to the shop manager, the member
 * manager or a web page hosted by OtherActivity.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.main.TabNotifier;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.AppInfoUtil;
import com.norrano.wangou.util.MyToast;

public class SettingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		
		TextView version = (TextView) findViewById(R.id.tv_version);
		version.setText(AppInfoUtil.getVersionName(this));
		
		// The logout button is wired and shown only for a logged-in member, so the btn_logout case
		// can fire only then.
		if (MemberManager.getInstance().isLoggedIn()) {
			View logoutBtn = findViewById(R.id.btn_logout);
			logoutBtn.setOnClickListener(this);
			logoutBtn.setVisibility(View.VISIBLE);
		}
		
		findViewById(R.id.tv_shop).setOnClickListener(this);
		findViewById(R.id.tv_clear).setOnClickListener(this);
		findViewById(R.id.tv_about).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 退出
		case R.id.btn_logout:
			TabNotifier.getInstance().selectTab(0);
			MemberManager.getInstance().logout();
			finish();
			break;
		case R.id.tv_shop:
			ShopManager.getInstance().onActivityResume(this);
			break;
		// 关于我们
		case R.id.tv_about:
			Intent intent = new Intent(SettingActivity.this, OtherActivity.class);
			// OtherActivity receives a page selector, the about-page address and a localized title
			// through these extras.
			intent.putExtra("frg", 15);
			intent.putExtra("webUrl", Config.RequestUrls.s_html_about);
			intent.putExtra("webTitle", getResources().getString(R.string.title_about));
			startActivity(intent);
			break;
		case R.id.tv_clear:
			// Clears through the shop manager and then always shows a success toast, because no
			// result is checked.
			ShopManager.getInstance().clearCache();
			MyToast.makeText(this, "清除成功", 0).show();
			break;
		default:
			break;
		}
	}

}
