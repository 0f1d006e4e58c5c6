package com.norrano.wangou.util;

class ToastRunnable implements Runnable
{
	final UpdateManager owner;
	private final String msg;
	
	ToastRunnable(UpdateManager owner, String msg)
	{
		this.owner = owner;
		this.msg = msg;
	}
	
	@Override
	public void run()
	{
		MyToast.makeText(UpdateManager.activity, String.valueOf(msg), 0).show();
	}
}
