/*
 * Reacts to payment replies from DataHub: what 10 swaps in ResultFragment, 15 opens login, 16
 * shows the plugin download for the current payType, and 12 finishes the activity.
 */
package com.norrano.wangou.fragment.pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.util.UpdateManager;

class PayResultCallback implements Handler.Callback{
	final OrderFragment fragment;
	PayResultCallback(OrderFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public boolean handleMessage(Message msg) {
		// Dismissed before the switch, so the dialog closes for every message, including codes not
		// handled below.
		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.dismiss();
		}
		switch (msg.what) {
		case 10:
			fragment.replaceFragment(R.id.pay_content, new ResultFragment());
			break;
		case 15: {
			Intent it = new Intent(fragment.getContext(), LoginActivity.class);
			fragment.startActivity(it);
			break;
		}
		case 16:
			UpdateManager.getInstance().showPluginDownload(fragment.getActivity(),fragment.payType);
			break;
		case 12:
			fragment.getActivity().finish();
			break;
		}
		return false;
	}
}
