/*
 * Lists all of the user's purchase records in rows that switch between three containers: selling,
 * draw countdown and drawn result. getView inflates one layout holding all three and caches their
 * views in an ActivityViewHolder. It then hides all three and fills the one chosen by the activity
 * status and open status. Taps pass through ActivityClickListener to the ActivityClickCallback set
 * by setClickListener. When a countdown ends, CountdownFinishListener reads the activity id stored
 * on the timer view and asks ShopManager to schedule a refresh.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.bean.UserBuyActivityVoBean;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.view.TimerTextView;

import java.util.ArrayList;
import java.util.List;

public class StatusActivityAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The adapter's own copy of the records. replaceItems clears it, adds the new ones and then
	 * notifies the list.
	 */
	private List<UserBuyActivityVoBean> items = new ArrayList<UserBuyActivityVoBean>();
	/**
	 * Looked up on each click, so it can be set or changed after rows exist; while it is null,
	 * taps do nothing.
	 */
	ActivityClickCallback callback;
	
	/**
	 * Copies the given list; a null list throws from addAll.
	 */
	public StatusActivityAdapter(Context context, List<UserBuyActivityVoBean> items) {
		super();
		this.context = context;
		this.items.addAll(items);
	}
	
	public void replaceItems(List<UserBuyActivityVoBean> items) {
		this.items.clear();
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id does not stay with an item across replaceItems.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivityViewHolder holder = null;												// 对象容器
		if (convertView == null) {
			// One layout holds all three containers. The holder caches every view of each, so any
			// status can be shown in the same recycled row.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_all_record, null);
			holder = new ActivityViewHolder();
			holder.winnerLayout = (FrameLayout)convertView.findViewById(R.id.fly_item_my_all_record_container1);
			holder.countdownLayout = (FrameLayout)convertView.findViewById(R.id.fly_item_my_all_record_container2);
			holder.sellingLayout = (FrameLayout)convertView.findViewById(R.id.fly_item_my_all_record_container3);
			holder.winnerHolder.winnerImage = (ImageView)convertView.findViewById(R.id.iv_item_my_history_record_state_1_icon);
			holder.winnerHolder.issueText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_1_identifier);
			holder.winnerHolder.nameText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_1_name);
			holder.winnerHolder.priceText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_1_totalcode);
			holder.winnerHolder.detailButton = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_1_buycode);
			holder.winnerHolder.orderNumText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_1_winnerbuycode);
			holder.winnerHolder.shareButton = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_1_lookwinnerbuycode);
			// 获奖用户信息
			holder.winnerHolder.winnerNameText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_1_winner);
			holder.winnerHolder.luckyNumberText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_1_winnercode);
			holder.winnerHolder.openDateText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_1_winnertime);
			holder.countdownHolder.image = (ImageView)convertView.findViewById(R.id.iv_item_my_history_record_state_2_icon);
			holder.countdownHolder.issueText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_2_identifier);
			holder.countdownHolder.nameText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_2_name);
			holder.countdownHolder.quantityText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_2_totalcode);
			holder.countdownHolder.priceText = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_2_buycode);
			holder.countdownHolder.countdown = (TimerTextView)convertView.findViewById(R.id.tv_item_my_history_record_state_2_winnertime);
			holder.countdownHolder.detailButton = (TextView)convertView.findViewById(R.id.tv_item_my_history_record_state_2_lookbuycode);
			holder.sellingHolder.image = (ImageView)convertView.findViewById(R.id.iv_item_my_buy_record_icon);
			holder.sellingHolder.issueText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_identifier);
			holder.sellingHolder.nameText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_name);
			holder.sellingHolder.soldText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_totalcode);
			holder.sellingHolder.joinText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_buycode);
			holder.sellingHolder.soldCountText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_saledcode);
			holder.sellingHolder.remainingText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_surpluscode);
			holder.sellingHolder.progressBar = (ProgressBar)convertView.findViewById(R.id.pb_item_my_buy_record_buyprogress);
			holder.sellingHolder.buyButton = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_gotobuy);
			holder.sellingHolder.detailButton = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_lookbuycode);
			convertView.setTag(holder);
		} else {
			holder = (ActivityViewHolder) convertView.getTag();
		}
		
		UserBuyActivityVoBean data = items.get(position);
		// Case 1 fills the selling container and case 4 defers to the open status; the label on
		// each case gives its meaning.
		int status = data.getActivityVo().getStatus();
		context.getResources().getColor(R.color.my_history_record_item_state_2_lookbuycode_text_color);
		// Only status 1, and status 4 with open status 0 or 1, fill the row. Any other value
		// leaves all three layouts hidden.
		holder.winnerLayout.setVisibility(View.GONE);
		holder.countdownLayout.setVisibility(View.GONE);
		holder.sellingLayout.setVisibility(View.GONE);
		switch(status) {
		case 1:	// 正在销售
			holder.winnerLayout.setVisibility(View.GONE);
			holder.countdownLayout.setVisibility(View.GONE);
			holder.sellingLayout.setVisibility(View.VISIBLE);
			String image = data.getActivityVo().getProductVo().getImg();
			String name = data.getActivityVo().getProductVo().getName();
			long issue = data.getActivityVo().getQishu();
			long quantity = data.getActivityVo().getLimitCount();
			long joined = data.getReallyQuantity();
			long soldCount = data.getActivityVo().getSellCount();
			// The image loads through Universal Image Loader into the recycled ImageView, which
			// replaces whatever it showed before.
			ImageLoader.getInstance().displayImage(image, holder.sellingHolder.image);
			// 设置期号
			String issueString = String.format(context.getResources().getString(R.string.my_buy_record_item_identifier), issue);
			holder.sellingHolder.issueText.setText(issueString);
			// 设置商品名称
			holder.sellingHolder.nameText.setText(name);
			// 设置参与数量
			String soldString = String.format(context.getResources().getString(R.string.my_history_record_item_state_2_buycode), joined);
			holder.sellingHolder.soldText.setText(soldString);
			String joinColor = "<font color=\"" + context.getResources().getColor(R.color.my_buy_record_item_buycode_number_text_color) + "\">" + joined +"</font>";
			String joinString = context.getResources().getString(R.string.my_buy_record_item_buycode);
			// INVISIBLE hides the join text but keeps its space in the layout, so the joined count
			// appears only in the line above.
			holder.sellingHolder.joinText.setVisibility(View.INVISIBLE);
			// 设置已售数量
			String soldCountString = String.format(context.getResources().getString(R.string.my_buy_record_item_saledcode), soldCount);
			holder.sellingHolder.soldCountText.setText(soldCountString);
			// 设置剩余数量
			String remaining = String.format(context.getResources().getString(R.string.my_buy_record_item_surpluscode), (quantity-soldCount));
			holder.sellingHolder.remainingText.setText(remaining);
			// 设置进度
			holder.sellingHolder.progressBar.setMax((int)quantity);
			holder.sellingHolder.progressBar.setProgress((int)soldCount);
			// New listeners on every bind capture the current position, so a recycled row reports
			// the item it now shows.
			holder.sellingHolder.buyButton.setOnClickListener(new ActivityClickListener(position, ACTION_BUY));
			holder.sellingHolder.detailButton.setOnClickListener(new ActivityClickListener(position, ACTION_DETAIL));
			break;
		case 4:	// 开奖
			switch (data.getActivityVo().getOpenStatus()) {
			case 0:	// 揭晓倒计时
				holder.winnerLayout.setVisibility(View.GONE);
				holder.countdownLayout.setVisibility(View.VISIBLE);
				holder.sellingLayout.setVisibility(View.GONE);
				// The id and the remaining seconds drive the countdown; the id is needed again
				// when the timer finishes.
				long activityId = data.getActivityVo().getId();
				long remaining1 = data.getActivityVo().getRemainSecond();
				String image1 = data.getActivityVo().getProductVo().getImg();
				String name1 = data.getActivityVo().getProductVo().getName();
				long issue1 = data.getActivityVo().getQishu();
				data.getActivityVo().getLimitCount();
				long joined1 = data.getReallyQuantity();
				ImageLoader.getInstance().displayImage(image1, holder.countdownHolder.image);
				// 设置期号
				String countdownIssueString1 = String.format(context.getResources().getString(R.string.my_history_record_item_state_2_identifier), issue1);
				holder.countdownHolder.issueText.setText(countdownIssueString1);
				// 设置商品名称
				holder.countdownHolder.nameText.setText(name1);
				// 设置参与数量
				String countdownSoldString1 = String.format(context.getResources().getString(R.string.my_history_record_item_state_2_buycode), joined1);
				holder.countdownHolder.quantityText.setText(countdownSoldString1);
				String joinColor1 = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_2_buycode_number_text_color) + "\">" + joined1 +"</font>";
				String soldString1 = context.getResources().getString(R.string.my_history_record_item_state_2_buycode);
				String titleString1 = context.getResources().getString(R.string.my_history_record_item_state_2_winnertime_notice);
				String titleLabelColor = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_2_winnertime_notice_text_color) + "\">"+  titleString1 +"</font>";
				String joinString1 = String.format(context.getResources().getString(R.string.my_history_record_item_state_2_winnertime), titleLabelColor);
				// 设置倒计时
				holder.countdownHolder.countdown.setTag(activityId);
				// Starts the timer from the remaining seconds reported by the activity object.
				holder.countdownHolder.countdown.setStartTimeByShowText(remaining1);
				// A fresh listener on each bind holds this timer view so it can read the id tag
				// when the countdown finishes.
				holder.countdownHolder.countdown.setOnCountDownListener(new CountdownFinishListener(holder.countdownHolder.countdown));
				// The countdown container wires only the detail action.
				holder.countdownHolder.detailButton.setOnClickListener(new ActivityClickListener(position, ACTION_DETAIL));
				break;
			case 1:	// 已开奖
				// Only the winner container is shown; the result fields below all come from the
				// drawn activity.
				holder.winnerLayout.setVisibility(View.VISIBLE);
				holder.countdownLayout.setVisibility(View.GONE);
				holder.sellingLayout.setVisibility(View.GONE);
				String image2 = data.getActivityVo().getProductVo().getImg();
				String name2 = data.getActivityVo().getProductVo().getName();
				long issue2 = data.getActivityVo().getQishu();
				data.getActivityVo().getLimitCount();
				long joined2 = data.getReallyQuantity();
				// 获奖人信息
				String winnerName = data.getActivityVo().getLuckyUserInfo().getName();
				// Converted to a string so it can be joined into the colored font tag.
				String orderNum = data.getActivityVo().getLuckyOrderNum() + "";
				String luckyNumber = data.getLuckyNumber();
				// 开奖时间
				String openDate = data.getActivityVo().getOpenDate();
				
				ImageLoader.getInstance().displayImage(image2, holder.winnerHolder.winnerImage);
				// 设置期号
				String winnerIssueString = String.format(context.getResources().getString(R.string.my_history_record_item_state_1_identifier), issue2);
				holder.winnerHolder.issueText.setText(winnerIssueString);
				// 设置商品名称
				holder.winnerHolder.nameText.setText(name2);
				// 设置参与数量
				String winnerSoldString = context.getResources().getString(R.string.my_history_record_item_state_1_buycode);
				// The joined count is colored, inserted into the state 1 buycode format and
				// rendered as HTML. The winner, order number and lucky number lines below follow
				// the same steps: a resource format, a colored font tag and Html.fromHtml.
				String priceColor = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_totalcode_number_text_color) + "\">"+  joined2 +"</font>";
				String winnerPriceString = String.format(winnerSoldString, priceColor);
				holder.winnerHolder.priceText.setText(Html.fromHtml(winnerPriceString));
				// 设置获奖人
				String winpersonNumColor = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_buycode_number_text_color) + "\">"+  joined2 +"</font>";
				String winpersonString = context.getResources().getString(R.string.my_history_record_item_state_1_buycode);
				String winnerString = context.getResources().getString(R.string.my_history_record_item_state_1_winner);
				String winnerColor = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_winner_nickname_text_color) + "\">"+  winnerName +"</font>";
				String winnerPersonString = String.format(winnerString, winnerColor);
				holder.winnerHolder.winnerNameText.setText(Html.fromHtml(winnerPersonString));
				// 设置订单号
				String orderNumString = context.getResources().getString(R.string.my_history_record_item_state_1_winnerbuycode);
				String orderColor = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_winnerbuycode_number_text_color) + "\">"+  orderNum +"</font>";
				String orderString = String.format(orderNumString, orderColor);
				holder.winnerHolder.orderNumText.setText(Html.fromHtml(orderString));
				// 设置幸运号码
				String luckNumberString = context.getResources().getString(R.string.my_history_record_item_state_1_winnercode);
				String luckColor = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_winnercode_number_text_color) + "\">"+  luckyNumber +"</font>";
				String luckString = String.format(luckNumberString, luckColor);
				holder.winnerHolder.luckyNumberText.setText(Html.fromHtml(luckString));
				
				// 设置开奖日期
				String dateRes = context.getResources().getString(R.string.my_history_record_item_state_1_winnertime);
				// Plain text: the open date string is inserted unchanged.
				String dateString = String.format(dateRes, openDate);
				holder.winnerHolder.openDateText.setText(dateString);

				// 事件监听
				holder.winnerHolder.winnerNameText.setOnClickListener(new ActivityClickListener(position, ACTION_LUCKYINFO));
				holder.winnerHolder.shareButton.setOnClickListener(new ActivityClickListener(position, ACTION_SHARE));
				holder.winnerHolder.detailButton.setOnClickListener(new ActivityClickListener(position, ACTION_DETAIL));
				break;
			}
			break;
		}
		// The same view is returned in every case, so a status that matches no case still produces
		// a row.
		return convertView;
	}
	
	/**
	 * Replaces any earlier callback. Existing rows use the new one on their next tap, since the
	 * listeners read the field at click time.
	 */
	public void setClickListener(ActivityClickCallback cb) {
		this.callback = cb;
	}
	
	/** 倒计时完成监听器 */
	private class CountdownFinishListener implements TimerTextView.OnCountDownListener {

		private TimerTextView countdownView;
		
		public CountdownFinishListener(TimerTextView view) {
			this.countdownView = view;
		}
		
		@Override
		public void finish() {
			// The tag is the Long set in getView, and a timer only gets this listener after its
			// tag is set, so the unboxing finds a value. An id of 0 skips the refresh.
			long actId = (Long)countdownView.getTag();
			if (actId != 0) {
				// Schedules a refresh for the finished activity through the shared ShopManager,
				// passing null first and the constant 16485 as given.
				ShopManager.getInstance().scheduleRefresh(null, actId, 16485);
				Logger.info(getClass(), "---倒计时完成  夺宝记录全部--actId" + actId);
			}
		}
		
	}
	
	/**
	 * Action codes carried by ActivityClickListener, each mapped to one ActivityClickCallback
	 * method. ProgressActivityAdapter uses its own codes 1 and 2 with different meanings.
	 */
	private static final int ACTION_LUCKYINFO = 1;
	private static final int ACTION_SHARE = 2;
	private static final int ACTION_DETAIL = 3;
	private static final int ACTION_BUY = 4;
	
	/** 点击事件监听器 */
	class ActivityClickListener implements View.OnClickListener {

		/**
		 * Each instance stores the row position and action code at bind time. onClick forwards
		 * them to the callback, or does nothing if the callback is null or the code is unknown.
		 */
		private int position;
		private int actionType;
		
		ActivityClickListener(int pos, int action) {
			this.position = pos;
			this.actionType = action;
		}
		
		@Override
		public void onClick(View v) {
			switch (actionType) {
			case ACTION_LUCKYINFO:
				if (callback != null) {
					callback.onLuckyInfoClick(v, position);
				}
				break;
			case ACTION_SHARE:
				if (callback != null) {
					callback.onShareClick(v, position);
				}
				break;
			case ACTION_DETAIL:
				if (callback != null) {
					callback.onDetailClick(v, position);
				}
				break;
			case ACTION_BUY:
				if (callback != null) {
					callback.onBuyClick(v, position);
				}
				break;
			}
		}
		
	}
}
