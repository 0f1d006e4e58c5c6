/*
 * Runnable that BP.init runs on the main thread: it loads the native library, then passes context
 * and appId to native setup, rethrowing any setup failure as IllegalArgumentException.
 */
package sdk.pay;

import android.content.Context;

class BuyClickListener implements java.lang.Runnable{
	private final Context context;
	private final String appId;
	
	BuyClickListener(final Context context, final String appId) {
		this.context = context;
		this.appId = appId;
	}
	@Override
	public void run() {
		N.initNative(context);
		try {
			N.z(context, appId);
		} catch (final Throwable e) {
			throw new IllegalArgumentException(e);
		}
	}

}
