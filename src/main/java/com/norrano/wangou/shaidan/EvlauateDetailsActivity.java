/*
 * Shows one share post for the activity id passed in the intent and lets the user share it onward.
 * onCreate starts fetchShareByActivity with a DetailsHandler, and onShareResult handles the
 * MesData result. On success showShare stores the bean, picks the view state from its audit value
 * and renders its text and images. The share icon opens a dialog listing share targets;
 * submitShare maps the chosen row to a share type and calls ShopManager.shareLuckyLink with the
 * stored bean. A re-share result from a started activity switches the page to the
 * waiting-for-review state.
 */
package com.norrano.wangou.shaidan;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.norrano.wangou.BaseActivity;
import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.ShareVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.fragment.common.NullFragment;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.shaidan.adapter.ImageGridAdapter;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvlauateDetailsActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Set only by showShare; share() does nothing while it is null, so the dialog opens only after
	 * a successful result.
	 */
	ShareVoBean shareVo;
	private Handler handler = new DetailsHandler(this);
	private FrameLayout stateContainer;
	private ScrollView scrollView;
	private TextView userNameView;
	private TextView timeView;
	private TextView productView;
	private TextView periodView;
	private TextView luckyNumView;
	private TextView winNumView;
	private TextView openDateView;
	private TextView detailsView;
	private ListView imagesList;
	private ImageView shareView;
	private LinearLayout userInfoLayout;
	private View.OnClickListener titleClickListener = new ProductClickListener(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evaluate_details_activity);
		// A missing extra defaults to 0, which closes the page before any fetch starts.
		actId = getIntent().getLongExtra("actId", 0l);
		if(actId==0){
			finish();
			return;
		}
		ShopManager.getInstance().fetchShareByActivity(handler, actId);
		initViews();
		initData();
	}

	private void initData() {
	}
	/**
	 * 处理晒单详情数据结果的返回
	 * @param obj
	 */
	void onShareResult(MesData obj) {
		// 256 with a null bean closes the page; 257 shows the server's error text; 262 opens
		// LoginActivity and closes this page; any other code does nothing.
		switch (obj.getStateCode()) {
		case 256:
			ShareVoBean vo = (ShareVoBean) obj.getObj();
			if(vo==null){
				finish();
				break;
			}
			showShare(vo);
			break;
		case 257:
			MyToast.makeText(this, obj.getErrorMes(), Toast.LENGTH_SHORT).show();
			break;
		case 262:
			startActivity(new Intent(EvlauateDetailsActivity.this, LoginActivity.class));
			finish();
			break;
		default:
			break;
		}
	}


	private long actId;
	/**
	 * 根据服务器返回的晒单详情信息填充页面
	 * @param vo
	 */
	private void showShare(ShareVoBean vo) {
		// Stored before showAuditState, which passes shareVo to NullFragment for a rejected post.
		shareVo = vo;
		showAuditState(shareVo.getAudit());
		String productName = getResources().getString(R.string.evaluate_yself);
		String actQiShu = getResources().getString(R.string.evaluate_qishu);
		String luckyNumber = getResources().getString(R.string.evaluate_lucky_order);
		String winNumber = getResources().getString(R.string.evaluate_win_number);
		String openDate = getResources().getString(R.string.evaluate_open_date);
		String userNickName = vo.getUserNickName();
		if(!StringUtils.isEmpty(userNickName)){
			// Names longer than 7 characters are cut to 6 plus "...": "abcdefgh" becomes
			// "abcdef...", while a 7-character name is kept whole.
			userNickName = userNickName.length()>7?new StringBuilder(userNickName.substring(0,6)).append("...").toString():userNickName;
			userNameView.setText(userNickName);
		}else{
			userNameView.setText("");
		}
		userNameView.setOnClickListener(new UserClickListener(this,vo));
		timeView.setText(vo.getShareTime());
		// Each resource string is a format pattern; the value is wrapped in a font tag and the
		// result parsed by Html.fromHtml, so only the value takes the color.
		productView.setText(Html.fromHtml(String.format(productName, colorProductName(vo.getProductName()))));
		periodView.setText(String.format(actQiShu, vo.getActQiShu()));
		luckyNumView.setText(Html.fromHtml(String.format(luckyNumber, colorNumber(vo.getLuckyOrderNum()+""))));
		winNumView.setText(Html.fromHtml(String.format(winNumber, colorNumber(vo.getWinNumber()+""))));
		openDateView.setText(Html.fromHtml(String.format(openDate, colorDate(vo.getOpenDate()))));
		detailsView.setText(vo.getDetails());
		showImages(vo.getImgs());
	}
	/**
	 * 根据审核状态调整页面UI
	 * @param audit
	 */
	private void showAuditState(int audit) {
		// -1 (rejected) hides the scroll view and share icon and shows a NullFragment with the
		// rejection text and the bean; 0 (pending) does the same with a waiting text; 1 (passed)
		// only hides the state container; any other value leaves the views as they are.
		switch (audit) {
		case -1:
			setStatusBarTranslucent(false);
			replaceFragment(R.id.stateContainer, new NullFragment("抱歉，你的晒单没有通过审核！",true,shareVo));
			break;
		case 0:
			setStatusBarTranslucent(false);
			replaceFragment(R.id.stateContainer, new NullFragment("你好，你的晒单等待审核中..."));
			break;
		case 1:
			stateContainer.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}
	/**
	 * 商品名称文本着色
	 * @param productName
	 * @return
	 */
	private String colorProductName(String productName){
		int color = getResources().getColor(R.color.state_pass_color);
		// The color int from getColor is written in decimal, e.g. opaque black 0xFF000000 becomes
		// "-16777216".
		return "<font color=\""+color+"\">"+productName+"</font>";
	}
	/**
	 * 数字文本着色
	 * @param number
	 * @return
	 */
	private String colorNumber(String number){
		int color = getResources().getColor(R.color.state_number_color);
		return "<font color=\""+color+"\">"+number+"</font>";
	}
	/**
	 * 日期文本着色
	 * @param date
	 * @return
	 */
	private String colorDate(String date){
		int color = getResources().getColor(R.color.state_date_color);
		return "<font color=\""+color+"\">"+date+"</font>";
	}
	/**
	 * 填充图片区域
	 * @param imgs
	 */
	private void showImages(ArrayList<String> imgs) {
		// A null or empty list leaves the list view without an adapter and its height unchanged.
		if(imgs==null||imgs.isEmpty()){
			return;
		}
		ImageGridAdapter adapter = new ImageGridAdapter(this, imgs);
		imagesList.setAdapter(adapter);
		// Called after setAdapter because the height is summed from the adapter's items; the
		// scroll view is then moved back to the top.
		fixListViewHeight(imagesList);
		scrollView.smoothScrollTo(0, 0);
	}
	/**
	 * 根据是否审核通过，调整分享按钮显示和没有通过状态底部文字显示
	 * @param pass
	 */
	private void setStatusBarTranslucent(boolean pass){
		// true shows the content and share icon and hides the state container; false does the
		// reverse, using INVISIBLE for the icon so it keeps its space in the title bar.
		if(pass){
			scrollView.setVisibility(View.VISIBLE);
			stateContainer.setVisibility(View.GONE);
			shareView.setVisibility(View.VISIBLE);
		}else{
			scrollView.setVisibility(View.GONE);
			stateContainer.setVisibility(View.VISIBLE);
			shareView.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * 加载页面，初始化组件
	 */
	private void initViews() {
		((TextView) findViewById(R.id.top_view_text)).setText("晒单详情");
		findViewById(R.id.top_view_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.btn_top_back).setOnClickListener(this);
		stateContainer = (FrameLayout) findViewById(R.id.stateContainer);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		userNameView = (TextView) findViewById(R.id.userNameView);
		timeView = (TextView) findViewById(R.id.timeView);
		productView = (TextView) findViewById(R.id.productView);
		periodView = (TextView) findViewById(R.id.periodView);
		luckyNumView = (TextView) findViewById(R.id.luckyNumView);
		winNumView = (TextView) findViewById(R.id.winNumView);
		openDateView = (TextView) findViewById(R.id.openDateView);
		detailsView = (TextView) findViewById(R.id.detailsView);
		imagesList = (ListView) findViewById(R.id.images_list);
		shareView = (ImageView) findViewById(R.id.ivTopViewRight);
		userInfoLayout = (LinearLayout) findViewById(R.id.userInfoLayout);
		userInfoLayout.setOnClickListener(titleClickListener);
		// The share icon starts visible; showAuditState hides it later for a rejected or pending
		// post.
		shareView.setVisibility(View.VISIBLE);
		shareView.setOnClickListener(this);
		imagesList.setOnItemClickListener(new PreviewItemClickListener(this));
	}

	/**
	 * 动态加载图片区域时，需要动态调整listview的高度
	 * @param listView
	 */
	private void fixListViewHeight(ListView listView) {  
		// 如果没有设置数据适配器，则ListView没有子项，返回。  
		ListAdapter listAdapter = listView.getAdapter();  
		if (listAdapter == null) {  
			return;  
		}  
		int totalHeight = 0;  

		// Each item view is built fresh and measured with measure(0, 0), which passes UNSPECIFIED
		// specs so every item reports its natural height.
		for (int index = 0, len = listAdapter.getCount(); index < len; index++) {  
			View listViewItem = listAdapter.getView(index, null, listView);  
			// 计算子项View 的宽高  
			listViewItem.measure(0, 0);    
			// 计算所有子项的高度和  
			totalHeight += listViewItem.getMeasuredHeight();    
		}  
		System.out.println("aaa==="+totalHeight);
		ViewGroup.LayoutParams params = listView.getLayoutParams();  
		// listView.getDividerHeight()获取子项间分隔符占用的高度  
		// params.height最后得到整个ListView完整显示需要的高度  
		params.height = totalHeight+ listView.getDividerHeight() * (listAdapter.getCount() - 1);  
		listView.setLayoutParams(params);  
	}  
	/**
	 * 页面上点击事件，左上角返回时，finish页面，右上角分享时弹出dialog
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.ivTopViewRight://晒单详情页面分享使用绑定的商品信息分享			
			share();
			break;
		default:
			break;
		}
	}
	/**
	 * 弹出分享的dialog
	 */
	private void share(){
		if(shareVo!=null){
			// submitShare maps indexes 0 to 4 in this order (WeChat friends, Moments, Weibo, QQ
			// friends, QZone), so these names, the icons and those cases must stay aligned.
			String[] shareNames = new String[]{"微信好友","微信朋友圈","新浪微博","QQ好友","QQ空间"};
			int[] iconValues = new int[]{R.drawable.product_share_icon_wechat,R.drawable.product_share_icon_wechatmoments,R.drawable.product_share_icon_sinaweibo,R.drawable.product_share_icon_qq,R.drawable.product_share_icon_qzone};
			List<Map<String, Object>> data = new ArrayList<Map<String,Object>>();
			for(int i=0;i<shareNames.length;i++){
				Map<String, Object> dataBean = new HashMap<String, Object>();
				int val = iconValues[i];
				dataBean.put("icon", val);
				dataBean.put("name", shareNames[i]);
				data.add(dataBean);
			}
			// The "icon" and "name" keys bind to share_item_iv and share_item_tv in each row.
			ListAdapter adapter = new SimpleAdapter(EvlauateDetailsActivity.this, data, R.layout.share_to_dialog_item, new String[]{"icon","name"}, new int[]{R.id.share_item_iv,R.id.share_item_tv});
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("分享至："); 
			builder.setAdapter(adapter, new DialogClickListener(this));
			builder.setNegativeButton("取消", new DetailsDismissListener(this));
			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}
	protected void submitShare(int shareTo) {
		// Row indexes map to share types 0→2, 1→6, 2→5, 3→1, 4→3; any other index returns without
		// sharing.
		int sType = 0;
		switch (shareTo) {
		case 0://微信
			sType = 2;
			break;
		case 1://微信朋友圈
			sType = 6;
			break;
		case 2://微博
			sType = 5;
			break;
		case 3://qq好友
			sType = 1;
			break;
		case 4://qq空间
			sType = 3;
			break;

		default:
			return;
		}
		String title = shareVo.getProductName();
		String conten = shareVo.getDetails();
		String imgUrl = null;
		// The first post image is used as the share picture; with no images, the user's head image
		// is used instead.
		if(shareVo.getImgs()!=null&&!shareVo.getImgs().isEmpty()){
			imgUrl = shareVo.getImgs().get(0);
		}else{
			imgUrl = shareVo.getUserHeadImg();
		}
		long actId = shareVo.getActId();
		ShopManager.getInstance().shareLuckyLink(sType, title, conten, imgUrl, actId);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Dispatches on resultCode, not requestCode, so 39014 is recognised whichever request
		// started the returning activity.
		switch (resultCode) {
		case 39014://重新晒单
			long actId = data.getLongExtra("actId", 0l);
			Logger.info(getClass(), "---重新晒单成功actid--"+actId);
			MyToast.makeText(this, "重新晒单成功！", Toast.LENGTH_SHORT).show();
			//设置当前页面内容为待审核
			if(actId!=0){
				showAuditState(0);
			}
			break;

		default:
			break;
		}
	}
	
}
