package com.norrano.wangou.util;

import android.content.DialogInterface;

class DialogRetryListener implements android.content.DialogInterface.OnClickListener
{
	final DialogUtil dialogUtil;
	
	DialogRetryListener(DialogUtil dialogUtil)
	{
		this.dialogUtil = dialogUtil;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialogUtil.onConfirm();
	}
}
