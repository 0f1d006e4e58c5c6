package com.norrano.wangou.util;

import android.view.View;
import android.view.Window;

import com.norrano.wangou.R;
import com.norrano.wangou.config.Config;

class PluginDownloadListener implements View.OnClickListener
{
	final UpdateManager owner;
	private final Window dialogWindow;
	private final String payType;
	
	PluginDownloadListener(UpdateManager owner, String payType, Window dialogWindow)
	{
		this.owner = owner;
		this.payType = payType;
		this.dialogWindow = dialogWindow;
	}
	
	@Override
	public void onClick(View v)
	{
		String url = Config.SERVER + ("alipay".equals(payType) ? "/apk/alipay_wap_main.apk" : "/apk/weixin_780.apk");
		owner.downloadApk(url);
		owner.statusText.setText("正在下载数据，请稍后...");
		View start = dialogWindow.findViewById(R.id.start);
		start.setVisibility(View.GONE);
	}
}
