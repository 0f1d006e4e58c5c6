/*
 * Opens ZoneActivity for the author of the share given at construction, passing 11 as "frg" and
 * the share's user id as "userId". The ShareVoBean is captured in a final field, so taps use that
 * share, not whatever shareVo the activity holds later.
 */
package com.norrano.wangou.shaidan;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.bean.ShareVoBean;

//跳转用户中心
class UserClickListener implements View.OnClickListener {
	final EvlauateDetailsActivity activity;
	private final ShareVoBean shareBean;

	UserClickListener(EvlauateDetailsActivity evlauateDetailsActivity,
			ShareVoBean shareVo) {
		activity=evlauateDetailsActivity;
		shareBean=shareVo;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,ZoneActivity.class);
		intent.putExtra("frg", 11);
		intent.putExtra("userId", shareBean.getUserId());
		activity.startActivity(intent);
	}
}
