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
		if (owner.handler != null)
		{
			owner.handler.sendEmptyMessage(1);
		}
	}
}
