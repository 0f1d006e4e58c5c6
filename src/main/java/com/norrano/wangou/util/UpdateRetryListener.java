package com.norrano.wangou.util;

import android.content.DialogInterface;

class UpdateRetryListener implements DialogInterface.OnClickListener
{
	final UpdateManager owner;
	
	UpdateRetryListener(UpdateManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		UpdateManager.updating = false;
		dialog.dismiss();
		owner.showDownloadDialog();
	}
}
