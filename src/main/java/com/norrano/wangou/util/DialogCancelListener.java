package com.norrano.wangou.util;

import android.content.DialogInterface;

class DialogCancelListener implements android.content.DialogInterface.OnClickListener
{
	final DialogUtil dialogUtil;
	
	DialogCancelListener(DialogUtil dialogUtil)
	{
		this.dialogUtil = dialogUtil;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialogUtil.onCancel();
	}
}
