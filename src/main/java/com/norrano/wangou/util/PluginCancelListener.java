package com.norrano.wangou.util;

import android.view.View;

class PluginCancelListener implements View.OnClickListener
{
	final UpdateManager owner;
	
	PluginCancelListener(UpdateManager owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
	{
		if (owner.dialog != null)
		{
			UpdateManager.updating = false;
			owner.dialog.dismiss();
		}
	}
}
