package com.norrano.wangou.util;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask
{
	final UpdateManager owner;
	
	ProgressTimerTask(UpdateManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		// 下载结束(成功或失败)后停止刷新进度
		if (!UpdateManager.updating)
		{
			cancel();
			return;
		}
		if (owner.handler != null)
		{
			owner.handler.sendEmptyMessage(1);
		}
	}
}
