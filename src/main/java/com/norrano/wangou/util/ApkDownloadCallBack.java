package com.norrano.wangou.util;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

class ApkDownloadCallBack extends AjaxCallBack
{
	final UpdateManager owner;
	
	ApkDownloadCallBack(UpdateManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(Object arg0)
	{
		handleDownloaded((File) arg0);
	}
	
	@Override
	public void onFailure(Throwable arg0, int arg1, String arg2)
	{
		super.onFailure(arg0, arg1, arg2);
		Logger.info(getClass(),"版本更新下载失败！");
		owner.handler.sendEmptyMessage(2);
		owner.progress = 0;
		UpdateManager.forceLevel = 0;
		UpdateManager.updating = false;
	}
	
	@Override
	public void onLoading(long count, long current)
	{
		super.onLoading(count, current);
		int percent = count == 0 ? 0 : (int) (current * 1.0F / count * 100);
		owner.progress = percent;
	}

	public void handleDownloaded(File file)
	{
		super.onSuccess(file);
		Logger.info(getClass(),"---版本更新下载成功---");
		owner.progress = 0;
		UpdateManager.updating = false;
		if (owner.dialog != null)
		{
			owner.dialog.dismiss();
		}
		UpdateManager.forceLevel = 0;
		owner.installApk(file);
	}
}
