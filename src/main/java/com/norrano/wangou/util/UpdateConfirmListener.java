package com.norrano.wangou.util;

import android.content.DialogInterface;

import com.norrano.wangou.WeApplication;

class UpdateConfirmListener implements DialogInterface.OnClickListener
{
	final UpdateManager owner;
	private final boolean exitApp;
	
	UpdateConfirmListener(UpdateManager owner, boolean exitApp)
	{
		this.owner = owner;
		this.exitApp = exitApp;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		UpdateManager.updating = false;
		owner.postponeUpdate();
		dialog.dismiss();
		if (exitApp) WeApplication.getInstance().exitApp();
	}
}
