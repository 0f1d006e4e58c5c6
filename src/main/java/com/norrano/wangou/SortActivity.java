/*
 * Category screen that loads the category list at start and forwards searches to SearchActivity.
 * The loader reports to a Handler.Callback that is registered before the load starts and removed
 * in onDestroy. A search started from the icon asks for a result, so this screen can also close
 * when the search screen jumps to the cart.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.norrano.wangou.request.CategoryListLoader;

public class SortActivity extends BaseActivity {

	CategoryListLoader categoryManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sort);
		
		initViews();
		initCategoryManager();
	}

	private void initCategoryManager() {
		categoryManager = new CategoryListLoader();
		// The callback is added before loadCategories so it is in place when results arrive.
		categoryManager.addCallback(handlerCallback);
		
		categoryManager.loadCategories();
	}

	private void initViews() {
		View searchBox = findViewById(R.id.tv_search_box);
		searchBox.setOnClickListener(this);
		
		View searchButton = findViewById(R.id.iv_search);
		searchButton.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		categoryManager.removeCallback(handlerCallback);
	}

	private Handler.Callback handlerCallback = new SortHandlerCallback(this);
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, SearchActivity.class);
		switch (v.getId()) {
		// 跳转到搜索页面
		case R.id.tv_search_box:
			startActivity(intent);
			break;
		// 搜索
		case R.id.iv_search:
			// The icon opens an all-goods listing by passing order type "0", and reuses
			// RESULT_TO_CART as the request code.
			intent.putExtra("orderType", SearchActivity.ORDER_TYPE_ALL);
			startActivityForResult(intent, SearchActivity.RESULT_TO_CART);
			break;
		default:
			break;
		}
		super.onClick(v);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only the result code is checked, so RESULT_TO_CART from SearchActivity closes this
		// screen whatever the request code was.
		if(resultCode == SearchActivity.RESULT_TO_CART){
			finish();
		}
	}
	
	View.OnClickListener clickListener = new SortClickListener(this);
}
