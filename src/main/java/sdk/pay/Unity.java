/*
 * Lets Unity scripts call the payment SDK and get results back as JSON messages. pay and query
 * each create a Unity instance as the listener, holding the target game object name and request
 * code. Each callback builds a JSON string with callback, msg and requestCode and sends it twice
 * through UnitySendMessage: once to PayCallback and once to a method named after the callback.
 * installPlugin copies an asset APK to the cache directory and opens the system installer on it.
 */
package sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;


import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class Unity implements PListener,QListener{
	private int requestCode;
	private String gameObjectName;
	// Unity message method that receives every callback
	private static final String PayCallback_Method_Name = "PayCallback";
	/*
	 * appId: 应用的appId
	 */
	public static final void init(final String appId) {
		// Uses the application context of UnityPlayer.currentActivity, so a Unity activity must be
		// current.
		BP.init(com.unity3d.player.UnityPlayer.currentActivity.getApplicationContext(), appId);
	}
	
	/*
	 * assetName:要安装的apk在assets文件夹下的名称
	 */
	public static final void installPlugin(String assetName) {
		try{
			InputStream mInput = UnityPlayer.currentActivity.getAssets().open(assetName);
	    	File file = new File(
	    			UnityPlayer.currentActivity.getCacheDir(),  
	    			assetName + ".apk");
	     	if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			FileOutputStream mOutput = new FileOutputStream(file) ;
	
			int len=0 ;  
		        byte[] buf=new byte[1024];  
				while((len=mInput.read(buf))>0){  
					mOutput.write(buf, 0, len);  
				}
				mOutput.close();  
				mInput.close(); 
				// Made world-readable so the installer, running as another app, can read the copy
				// through the file URI.
				file.setReadable(true, false);
				Intent mintent = new Intent(); 
				mintent.setAction(Intent.ACTION_VIEW);
				mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mintent.setDataAndType(Uri.parse("file://"+file), "application/vnd.android.package-archive");
				UnityPlayer.currentActivity.startActivity(mintent);
			}catch(Exception e){
				e.printStackTrace();
			}
	}

	/**
	 * @param actv 支付界面
	 * @param price 支付金额
	 * @param unityCallbackGameObject 支付回调的游戏对象名
	 * @param requestCode 回调中返回的请求码
	 */
	public static final void pay(Activity actv, final String productId,
			final String productName, final double price,
			final boolean paymax, String unityCallbackGameObject, int requestCode) {
		// A null activity falls back to the current Unity activity.
		if (actv == null) {
			actv = UnityPlayer.currentActivity;
		}
		
		BP.pay(actv, productId, productName, price, paymax, new Unity(unityCallbackGameObject, requestCode));
	}
	
	/*
	 * tid: 要查询的支付tid
	 */
	public static final void query(Activity actv, String tid, final String unityCallbackGameObject, int requestCode){
		if(actv==null)
			actv = UnityPlayer.currentActivity;
		BP.query(actv, tid,new Unity(unityCallbackGameObject,requestCode));
	}
	
	
	private static final JSONObject toJson(final Object... objs) {
		final JSONObject json = new JSONObject();
		try {
			// Arguments are read as key, value pairs, and a pair with a null key or value is
			// skipped; for example, toJson("code", 10004) yields {"code":10004}.
			for (int i = 0; i < objs.length; i += 2) {
				Object key = objs[i], value = objs[i + 1];
				if (key != null && value != null) {
					json.put(key.toString(), value);
				}
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	
	private final String getResponse(final String callback, final String msg,
			final Object... attrs) {
		final JSONObject json = Unity.toJson(attrs);
		try {
			// Extra attributes are put in first, so callback, msg and requestCode overwrite any
			// attribute with the same name.
			json.put("callback", callback);
			json.put("msg", msg);
			json.put("requestCode", requestCode);
		} catch (JSONException e) {
		}
		return json.toString();
	}

	public Unity(String unityCallbackGameObject, int requestCode){
		this.gameObjectName = unityCallbackGameObject;
		this.requestCode = requestCode;
	}
	
	@Override
	public void succeed(final String msg) {
		final String resp = getResponse("succeed", msg);
		UnityPlayer.UnitySendMessage(gameObjectName, PayCallback_Method_Name, resp);
		// The second message goes to a method named after the callback, here Succeed, so a script
		// can use one PayCallback handler or separate ones.
		UnityPlayer.UnitySendMessage(gameObjectName, "Succeed", resp);
	}

	@Override
	public void fail(final int code, final String msg) {
		final String resp = getResponse("fail", msg, "code", code);
		UnityPlayer.UnitySendMessage(gameObjectName, PayCallback_Method_Name, resp);
		UnityPlayer.UnitySendMessage(gameObjectName, "Fail", resp);
	}

	@Override
	public void orderId(final String msg) {
		final String resp = getResponse("orderId", msg);
		UnityPlayer.UnitySendMessage(gameObjectName, PayCallback_Method_Name, resp);
		UnityPlayer.UnitySendMessage(gameObjectName, "OrderId", resp);
	}
	

	@Override
	public void succeed() {
		// The no-argument form reports msg as the literal succeed.
		succeed("succeed");
	}

	@Override
	public void unknow() {
		final String resp = getResponse("unknow", "unknow");
		UnityPlayer.UnitySendMessage(gameObjectName, PayCallback_Method_Name, resp);
		UnityPlayer.UnitySendMessage(gameObjectName, "Unknow", resp);
	}
	
}
