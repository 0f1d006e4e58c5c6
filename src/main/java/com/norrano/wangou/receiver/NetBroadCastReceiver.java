/*
 * Follows connectivity broadcasts and mirrors them into ShopManager. It turns auto refresh on or
 * off, sets ShopManager.isReady true only on a WIFI connection, and asks for a login check when
 * the network comes back. The connected field remembers the last state, so the login check runs on
 * a change from offline to online rather than on every broadcast.
 */
package com.norrano.wangou.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.Logger;

public class NetBroadCastReceiver extends BroadcastReceiver {

	private Context appContext;
	/**
	 * Starts false, so the first connected broadcast this instance gets also triggers
	 * checkLoginOnNetwork.
	 */
	private boolean connected = false;
	public NetBroadCastReceiver(Context appContext) {
		this.appContext = appContext;
		
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			// The network state is read through the appContext given to the constructor, not the
			// broadcast's context.
			ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isAvailable()&&networkInfo.isConnected()) {
				Logger.error(getClass(), "======当前网络可用====");
				// 网络从不可用恢复时
				if(!connected)
					ShopManager.getInstance().checkLoginOnNetwork();
				connected = true;
				ShopManager.getInstance().setAutoRefresh(true);
				// Only the type name "WIFI" sets isReady; a mobile data connection still enables
				// auto refresh but clears isReady.
				if (networkInfo.getTypeName().equals("WIFI")) {
					if(!ShopManager.isReady){
						ShopManager.isReady = true;
						Logger.error(getClass(), "======有WIFI网络了====");
					}
				} else {
					ShopManager.isReady = false;
					Logger.error(getClass(), "======没有WIFI网络了====");
				}
			}else{
				connected = false;
				ShopManager.getInstance().setAutoRefresh(false);
				ShopManager.isReady = false;
				Logger.error(getClass(), "======当前没有可用网络了====");
			}
		}
	}
	
	
	 
}
