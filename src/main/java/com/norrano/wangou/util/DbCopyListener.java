package com.norrano.wangou.util;

import android.app.Activity;
import android.content.DialogInterface;

class DbCopyListener implements DialogInterface.OnClickListener
{
	private final Activity activity;
	
	DbCopyListener(Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		AppInfoUtil.installApkFromAssets(activity, "bp_wx.db");
	}
}
