package com.norrano.wangou.util;

import android.content.DialogInterface;

class DialogDismissListener2 implements android.content.DialogInterface.OnClickListener
{
	final DialogUtil dialogUtil;
	
	DialogDismissListener2(DialogUtil dialogUtil)
	{
		this.dialogUtil = dialogUtil;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialogUtil.onCancel();
	}
}
