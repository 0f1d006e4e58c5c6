/*
 * Search screen for goods. It either runs a preset listing taken from launch extras, or lets the
 * user search by typed or tapped hot words, and shows the results in a fragment container. One
 * loader fetches goods and the shared cart manager tracks the cart; both report back through the
 * same Handler.Callback, which is registered in onCreate and removed in onDestroy. onCreate must
 * build the loader and the cart manager before initViews, and initViews must run before
 * setupHotWords, which fills the views that initViews looks up. Tapping the cart icon returns
 * RESULT_TO_CART so that a caller can close itself as well.
 */
package com.norrano.wangou;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jauker.widget.BadgeView;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.common.NullFragment;
import com.norrano.wangou.fragment.main.TabNotifier;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.request.GoodsListLoader;
import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.StringUtils;
import com.norrano.wangou.view.FlowLayout;

public class SearchActivity extends BaseActivity {

	/**
	 * Returned by the cart-icon branch of onClick. SortActivity also uses it as its request code,
	 * and finishes when it comes back as the result code.
	 */
	public static final int RESULT_TO_CART = 20498;
	public static final String SPECIAL_TEN = "10";
	/**
	 * SortActivity passes this as orderType. setupHotWords shows a fixed label in the input only
	 * when orderType equals this value.
	 */
	public static final String ORDER_TYPE_ALL = "0";
	
	GoodsListLoader searchManager;
	
	private CartManager cartManager;
	
	EditText searchInput;
	
	private ImageView clearButton;
	private ImageView cartIcon;
	private RelativeLayout resultPanel;
	private LinearLayout defaultPanel;
	private RelativeLayout resultHeader;
	
	private LinearLayout searchBox;
	private FlowLayout hotWordsLayout;
	private TextView resultTitle;

	private BadgeView cartBadge;
	
	private String[] hotKeywords = new String[] {"iphone", "ipad", "数码相机", "电饭煲", "无人机", "黄金", "电视", "空调", "冰箱"};
	/**
	 * Launch extras read in onCreate. If any of specialArea, keyWords, orderType or typeId is
	 * non-empty, setupHotWords switches into preset mode.
	 */
	private String orderType;
	private String specialArea;
	private String keyWords;
	private String typeId;
	private String typeIdDesc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);

		specialArea = getIntent().getStringExtra("special");
		typeId = getIntent().getStringExtra("typeId");
		typeIdDesc = getIntent().getStringExtra("typeIdDesc");
		keyWords = getIntent().getStringExtra("keyWords");
		orderType = getIntent().getStringExtra("orderType");
		
		Logger.verbose(getClass(), "--special--" + specialArea + "--mkeyWords--" + keyWords + "--mOrderType--" + orderType);
		
		searchManager = new GoodsListLoader();
		// The same callback instance goes to both the loader and the cart manager, so onDestroy
		// must remove it from both.
		searchManager.addCallback(handlerCallback);

		cartManager = CartManager.getInstance();
		cartManager.addListener(handlerCallback);
		
		// initViews hands the cart icon to the loader and reads the cart count, so both objects
		// above must already exist.
		initViews();
		setupHotWords();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		searchManager.removeCallback(handlerCallback);
		cartManager.removeListener(handlerCallback);
	}

	@SuppressLint("NewApi")
	private void setupHotWords() {
		LayoutInflater inflater = LayoutInflater.from(this);
		// Each word becomes a tappable chip whose tag is the word itself, so the default branch of
		// onClick can search with it.
		for (String word : hotKeywords) {
			TextView textView = (TextView) inflater.inflate(R.layout.view_search_hot_items, hotWordsLayout, false);
			textView.setText(word);
			textView.setTag(word);
			textView.setOnClickListener(this);
			hotWordsLayout.addView(textView);
		}
		
		// In preset mode the input is locked and styled as plain text, the clear button is hidden,
		// and goods load at once with the sort taken from specialArea.
		if(!StringUtils.isEmpty(specialArea) || !StringUtils.isEmpty(keyWords) || !StringUtils.isEmpty(orderType) || !StringUtils.isEmpty(typeId)){
			if(searchManager != null){
				searchInput.setEnabled(false);
				searchInput.setTextColor(Color.BLACK);
				searchBox.setBackground(null);
				clearButton.setVisibility(View.INVISIBLE);
				searchManager.setSort(specialArea);
				searchManager.loadGoods(keyWords, orderType, typeId);
			}
			
			// Each later non-empty extra overwrites the text, so keyWords wins over orderType,
			// which wins over typeId, then specialArea. For example, orderType "0" plus keyWords
			// "tv" shows "tv".
			if(!StringUtils.isEmpty(specialArea)){
				searchInput.setText(SPECIAL_TEN.equals(specialArea) ? "十元专区" : "");
			}
			if(!StringUtils.isEmpty(typeId)){
				searchInput.setText(typeIdDesc + "");
			}
			if(!StringUtils.isEmpty(orderType)){
				searchInput.setText(orderType.equals(ORDER_TYPE_ALL) ? "全部商品" : "");
			}
			if(!StringUtils.isEmpty(keyWords)){
				searchInput.setText(keyWords);
			}
		}
	}

	private void initViews() {
		findViewById(R.id.btn_back).setOnClickListener(this);

		searchInput = (EditText) findViewById(R.id.et_search_content);
		searchInput.setOnEditorActionListener(editorActionListener);

		clearButton = (ImageView) findViewById(R.id.iv_search_clear);
		clearButton.setOnClickListener(this);
		cartIcon = (ImageView) findViewById(R.id.iv_search_cart);
		// The loader gets the cart icon view here, which is why onCreate creates searchManager
		// before calling initViews.
		searchManager.setView(cartIcon);
		cartIcon.setOnClickListener(this);

		resultPanel = (RelativeLayout) findViewById(R.id.rl_search_cart);
		// The badge is attached to the cart icon and seeded from the cart count at the end of
		// initViews.
		cartBadge = new BadgeView(this);
		cartBadge.setTargetView(cartIcon);
		
		hotWordsLayout = (FlowLayout) findViewById(R.id.fl_search_hotwords);
		resultTitle = (TextView) findViewById(R.id.tv_search_result);
		findViewById(R.id.tv_search_cart_add).setOnClickListener(this);
		defaultPanel = (LinearLayout) findViewById(R.id.ll_search_default);
		resultHeader = (RelativeLayout) findViewById(R.id.rl_search_result_panel);
		searchBox = (LinearLayout)findViewById(R.id.ll_search_input);
		
		updateBadgeCount();
	}

	final void updateBadgeCount() {
		// If either the cart manager or the badge is still null, this does nothing.
		if (cartManager != null && cartBadge != null) {
			int count = cartManager.getItemCount();
			cartBadge.setBadgeCount(count);
		}
	}

	/**
	 * Switches between the result panel with its header and the default hot-word panel. Only the
	 * show branch rebuilds the title: it wraps total in a font tag in the price colour and formats
	 * it into the result-title resource after a fixed prefix.
	 */
	private void toggleResultPanel(boolean show, String total) {
		if (show) {
			resultPanel.setVisibility(View.VISIBLE);
			defaultPanel.setVisibility(View.GONE);
			resultHeader.setVisibility(View.VISIBLE);

			String title = getResources().getString(R.string.search_result_title);
			String count = "<font color=\"" + getResources().getColor(R.color.price) + "\">" + total + "</font>";

			String html = "商品" + String.format(title, count);
			resultTitle.setText(Html.fromHtml(html));

		} else {
			resultPanel.setVisibility(View.GONE);
			defaultPanel.setVisibility(View.VISIBLE);
			resultHeader.setVisibility(View.GONE);
		}
	}

	void doSearch(String keyword) {
		// A null or empty keyword only shows a toast and loads nothing.
		if (!StringUtils.isEmpty(keyword) && searchManager != null) {
			if (searchInput != null) {
				searchInput.setText(keyword);
				// Moves the cursor to the end of the text just set. For example, after a
				// 6-character hot word the cursor sits at 6.
				searchInput.setSelection(keyword.length());
			}
			// The loading fragment fills the container until results arrive through the shared
			// callback.
			replaceFragment(R.id.fly_search_container, new LoadingFragment());
			// Free search passes a null order type and a null type id, so it never reuses the
			// preset launch filters.
			searchManager.loadGoods(keyword, null, null);

			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} else {
			MyToast.makeText(this, "关键字不能为空", 0).show();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.iv_search_clear:
			clearSearch();
			break;
		case R.id.tv_search_cart_add:
			// Adds every goods item from the last load to the cart in one call. With nothing
			// loaded, it only shows a toast.
			if(searchManager.getGoodsList() != null && !searchManager.getGoodsList().isEmpty()){
				CartManager.getInstance().addGoodsList(searchManager.getGoodsList());
				MyToast.makeText(this, "添加成功！", 0).show();
			}else{
				MyToast.makeText(this, "购物车没有商品可以添加！", 0).show();
			}
			break;
		case R.id.iv_search_cart:
			// 跳转至购物车
			setSearchResult();
			finish();
			TabNotifier.getInstance().selectTab(3);
			break;
		default:
			// Any other view with a tag is a hot-word chip, and its tag string becomes the
			// keyword. Untagged views are ignored.
			if (v.getTag() != null) {
				doSearch((String) v.getTag());
			}
			break;
		}
	}

	// 通知上一级页面一并关闭
	private void setSearchResult() {
		this.setResult(RESULT_TO_CART);
	}

	private void clearSearch() {
		// Always hides the result panel and shows the default panel, even when the input is
		// already blank.
		setStatusBarTranslucent(false);
		// Only non-blank input is cleared and the container reset to the empty fragment.
		// Whitespace-only text is left as it is.
		if (!StringUtils.isEmpty(searchInput.getText().toString().trim())) {
			searchInput.setText(null);
			replaceFragment(R.id.fly_search_container, new NullFragment());
		}
	}

	void setStatusBarTranslucent(boolean makeTranslucent) {
		// Passes the loader's current goods count as text, so any title shown matches the last
		// loaded result.
		toggleResultPanel(makeTranslucent, searchManager.getGoodsCount() + "");
	}
	
	/**
	 * Rebuilds the same title as toggleResultPanel from the loader's current count, without
	 * changing panel visibility. It skips the text view while that view is still null.
	 */
	final void updateResultTitle() {
		
		if (searchManager != null) {
			String title = getResources().getString(R.string.search_result_title);
			String count = "<font color=\"" + getResources().getColor(R.color.price) + "\">" + searchManager.getGoodsCount() + "</font>";
			String html = "商品" + String.format(title, count);
			
			if(resultTitle != null){
				resultTitle.setText(Html.fromHtml(html));
			}
		}
	
	}

	/**
	 * These listeners are field initializers, so they exist before onCreate registers them on the
	 * views, the loader and the cart manager.
	 */
	private TextView.OnEditorActionListener editorActionListener = new SearchEditorActionListener(this);
	private Handler.Callback handlerCallback = new SearchHandlerCallback(this);

	View.OnClickListener clickListener = new SearchClickListener(this);

}
