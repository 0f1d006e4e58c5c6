package com.norrano.wangou.util;

import android.view.View;
import android.view.Window;

import com.norrano.wangou.R;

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
		String url = "alipay".equals(payType) ? "https://t.alipayobjects.com/L1/71/100/and/alipay_wap_main.apk" : "http://gdown.baidu.com/data/wisegame/6b78f97547e9069e/weixin_780.apk";
		owner.downloadApk(url);
		owner.statusText.setText("正在下载数据，请稍后...");
		View start = (View) dialogWindow.findViewById(R.id.start);
		start.setVisibility(View.GONE);
	}
}
