/*
 * Public entry point to the payment SDK. init checks its arguments and runs native setup on the
 * main thread. pay and query forward to native methods in N, and any throwable from them becomes a
 * fail callback with code 10004. Because of this, calling pay or query before init succeeds
 * reports failure through the listener instead of throwing.
 */
package sdk.pay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class BP {
	private static final int ERR = 10004;
	private static final int PAY_SDK_V= 8;
	
	/**
	 * 初始化支付sdk,在主线程执行
	 * @param context 上下文
	 * @param appId 应用的appId
	 */
	public static final void init(final Context context, final String appId) {
		if(context==null){
			throw new NullPointerException("context connot be null");
		} 
		if(TextUtils.isEmpty(appId)){
			throw new IllegalArgumentException("AppKey cannot be null");
		}
		final Runnable action = new BuyClickListener(context, appId);
		// Runs inline when already on the main thread; otherwise it posts to the main looper, so
		// init returns before setup finishes and a setup failure is thrown on the main thread, not
		// to the caller.
		if(Thread.currentThread() == Looper.getMainLooper().getThread()){
			action.run();
		} else {
			final Handler handler = new Handler(Looper.getMainLooper());
			handler.post(action);
		}
	}
	
	/**@param actv 支付界面
	 * @param price 支付金额
	 * @param l 支付结果回调接口
	 */
	public static final void pay(final Activity actv, final String productId, 
			final String productName, final double price, final boolean paymax, final PListener l){
		try {
			N.zzzzz(actv, productId, productName, price, paymax, l);
		} catch (final Throwable e) {
			if(l!=null)
				l.fail(ERR, "尚未初始化支付sdk或初始化失败"); 
		}
	}
	
	/**
	 * @param actv 支付界面
	 * @param tid 要查询的支付tid
	 * @param l 支付结果查询接口回调
	 */
	public static final void query(Activity actv,final String tid, final QListener l){
		try {
			N.zzz(actv, tid, l);
		} catch (final Throwable e) {
			if(l!=null)
				l.fail(ERR, "尚未初始化支付sdk或初始化失败"); 
		}
	}
	
	public static final void ForceFree(){
		try {
			N.zzzz();
		} catch (Throwable e) {}
	}
	
	public static final int getPaySdkVersion(){
		return PAY_SDK_V;
	}
	
	/**
	 * Returns the versionCode of the installed app with this fixed package name, or 0 when it is
	 * absent or the lookup fails.
	 */
	public static final int getPluginVersion(Context context) {
		int versionCode = 0;
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					 "com.bmob.app.sport", 0);
			versionCode = pi.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	
}
