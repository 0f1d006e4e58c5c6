/*
 * Entry point for links. It reads a url from the url extra or, when that is empty, from the intent
 * data. A plain http link opens in an embedded WebView, while the expected custom scheme and host
 * are treated as an in-app deep link. handleUri dispatches on the numeric type query parameter to
 * detail, main, member or login screens, often first checking the application registry to see
 * whether MainActivity is open. Any other input finishes the screen; only the http path keeps it
 * alive, and there the back key walks the WebView history first.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.fragment.main.TabNotifier;
import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.Logger;

import java.util.List;

public class WebActivity extends BaseActivity {

	private WebView webView;
	String url;
	NavigationFragment navigationFragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getIntent() == null){
			finish();
		}else{
			Bundle bundle = getIntent().getExtras();
			// With neither extras nor data there is nothing to open. When only data is present,
			// url stays null and the data is used.
			if(bundle == null && getIntent().getData() == null){
				finish();
			}else{
				String url = bundle == null ? null : bundle.getString("url",null);
				Logger.debug("mybanner","url="+url);
				//解析url
				Uri uri = TextUtils.isEmpty(url)?getIntent().getData():Uri.parse(url);
				if(uri!=null){
					String scheme = uri.getScheme();
					String host = uri.getHost();
					String path = uri.getPath();
					Logger.debug("mybanner","scheme="+scheme);
					Logger.debug("mybanner","host="+host);
					Logger.debug("mybanner","path="+path);
					List<String> params = uri.getPathSegments();
					for(String str : params){
						Logger.debug("mybanner","params="+str);
					}
					// A link is a deep link only when scheme and host both match exactly.
					// Otherwise only the http scheme is loaded in the WebView, and anything else
					// finishes.
					if(TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host) 
							|| !host.equals("kaixin1000.com") || !scheme.equals("kxdb")){
						if(!TextUtils.isEmpty(scheme) && scheme.equals("http")){
							loadWebPage(uri.toString());
						}else{
							finish();
						}
					}else{
						handleUri(uri);
					}
				}else{
					finish();
				}
			}
		}
		
	}
	private void handleUri(Uri uri){
		// A missing or non-numeric type or id makes Integer.valueOf throw NumberFormatException.
		// It is caught below, and the screen still finishes at the end.
		try{
			String type = uri.getQueryParameter("type");
			Logger.debug("mybanner","type="+type);
			switch(Integer.valueOf(type)){
			case 1:
				String actId = uri.getQueryParameter("actId");
				Logger.debug("mybanner","actId="+actId);
				long id = Integer.valueOf(actId);
				// With no main screen running, the app starts through WelcomeActivity carrying the
				// actId. Otherwise the detail screen opens directly.
				if(!WeApplication.getInstance().isMainActivityOpen()){
					Intent intent = new Intent(WebActivity.this, WelcomeActivity.class);
					intent.putExtra("actId", id);
					startActivity(intent);
				}else{
					Intent activity = new Intent(WebActivity.this, DetailActivity.class);
					activity.putExtra("frg", 12);
					activity.putExtra("actId", id);
					startActivity(activity);
					finish();
				}
				break;
			case 2:
				TabNotifier.getInstance().selectTab(0);
				startActivity(new Intent(WebActivity.this, MainActivity.class));
				break;
			case 3:
				//商品详情
				if(WeApplication.getInstance().isMainActivityOpen()){
					String goodId = uri.getQueryParameter("goodsId");
					Logger.debug("mybanner","goodsId="+goodId);
					long goodsId = Integer.valueOf(goodId);
					if(goodsId == 0){
						finish();
						return;
					}
					Intent activity = new Intent(WebActivity.this, DetailActivity.class);
					activity.putExtra("frg", 12);
					activity.putExtra("goodsId", goodsId);
					startActivity(activity);
					finish();
				}
				break;
			case 4:
			case 5:
				// Types 4 and 5 share this branch and do nothing unless the main screen is open. A
				// logged-in member goes to MyActivity, anyone else to MainActivity.
				if(WeApplication.getInstance().isMainActivityOpen()){
					boolean isRegister = MemberManager.getInstance().isLoggedIn();
					if(isRegister){
						Intent activity = new Intent(WebActivity.this,MyActivity.class);
						activity.putExtra("frg", 19);
						startActivity(activity);
						finish();
					}else{
						startActivity(new Intent(WebActivity.this, MainActivity.class));
						finish();
					}
				}
				break;
			case 6:
				// Type 6 always ends at the login screen, logging the member out first when one is
				// signed in.
				boolean isRegister = MemberManager.getInstance().isLoggedIn();
				if(isRegister){
					MemberManager.getInstance().logout();
				}
				startActivity(new Intent(WebActivity.this,LoginActivity.class));
				finish();
				break;
			default:
				finish();
				break;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// Runs after every branch, including those that already finished, so handleUri never
		// leaves this screen open.
		finish();
	}
	
	private void loadWebPage(String url){
		// The layout is inflated only on this path; the deep-link paths never set a content view.
		setContentView(R.layout.activity_web);
		navigationFragment = new NavigationFragment();
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.fl_title, navigationFragment);
		ft.commit();
		
		
		this.url = url;
		webView = (WebView) findViewById(R.id.web_view);
		
		webView.loadUrl(this.url);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
		webView.setOnLongClickListener(longClickListener);

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back first walks the page history. Only when the WebView cannot go back, or no page was
		// loaded, does the key reach the normal back handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			  handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	//监听页面加载
	private WebViewClient webViewClient = new WebPageClient(this);
	
	private WebChromeClient webChromeClient = new WebTitleChromeClient(this);

	// 监听长按事件
	private View.OnLongClickListener longClickListener = new WebLongClickListener(this);


	
}
