package com.norrano.wangou.util;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler
{
	final UpdateManager owner;
	
	UpdateHandler(UpdateManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what)
		{
		case 1:
			if (owner.progressBar != null && owner.progressText != null && owner.percentText != null)
			{
				owner.progressBar.setProgress(owner.progress);
				owner.progressText.setText("当前进度" + owner.progress + "%");
				owner.percentText.setText(owner.progress + "/100");
			}
			break;
		case 2:
			if (owner.dialog != null)
			{
				owner.dialog.dismiss();
			}
			owner.showToast("链接下载失败！");
			break;
		default:
			break;
		}			
	}
}
