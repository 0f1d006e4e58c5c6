/*
 * Binds the user's purchase records to list rows that hold two layouts in one view. The footer
 * shows an activity still counting down (open status 0), and the header shows one already drawn
 * (open status 1) with the winner's details. Each bind of an undrawn row gives the row's
 * TimerTextView the remaining seconds and a CountDownFinishListener, which reads the activity id
 * stored as the timer's tag. Clicks on the winner name, share and detail views go through
 * UserBuyActivityClickListener, as action types 1, 2 and 3, to the itemActionListener set with
 * setActionListener.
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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.UserBuyActivityVoBean;
import com.norrano.wangou.view.TimerTextView;

import java.util.ArrayList;
import java.util.List;

public class UserBuyActivityAdapter extends BaseAdapter{

	private List<UserBuyActivityVoBean> items = new ArrayList<UserBuyActivityVoBean>();
	private Context context;
	
	/**
	 * Read directly by UserBuyActivityClickListener; may stay null, in which case clicks do nothing.
	 */
	ItemActionListener itemActionListener;
	
	public UserBuyActivityAdapter(Context context,List<UserBuyActivityVoBean> items){
		this.context = context;
		// Copies the elements into the adapter's own list; a null list throws.
		this.items.addAll(items);
	}
	
	public void setItems(List<UserBuyActivityVoBean> items) {
		this.items.clear();
		this.items.addAll(items);
		// Notifying makes the list call getView again, which rebinds every visible row, including
		// its timer value, tag and listeners.
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Ids equal positions, so an id names a row slot, not a record.
		return arg0;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		RecordViewHolder mHolder = null;
		if (convertView == null) {
			// A new row inflates one layout holding both state groups and looks up every view of
			// both. Later binds of either state then only read the cached holder.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_history_record, null);
			mHolder = new RecordViewHolder();
			// Header and footer containers are switched on each bind, since a recycled row may
			// last have shown the other state.
			mHolder.headerLayout = (FrameLayout) convertView.findViewById(R.id.id_participa_item_header_layout);
			mHolder.footerLayout = (FrameLayout) convertView.findViewById(R.id.id_participa_item_footer_layout);
			//已开奖
			mHolder.statusHolder.winnerImage = (ImageView) convertView.findViewById(R.id.id_participa_item_status_image);
			mHolder.statusHolder.issueText = (TextView) convertView.findViewById(R.id.id_participa_item_status_issue_text);
			mHolder.statusHolder.nameText = (TextView) convertView.findViewById(R.id.id_participa_item_status_name_text);
			mHolder.statusHolder.priceText = (TextView) convertView.findViewById(R.id.id_participa_item_status_quantity_text);
			mHolder.statusHolder.detailButton = (TextView) convertView.findViewById(R.id.id_participa_item_status_detail_text);
			
			mHolder.statusHolder.winnerNameText =  (TextView) convertView.findViewById(R.id.id_participa_item_status_winner_text);
			mHolder.statusHolder.orderNumText =  (TextView) convertView.findViewById(R.id.id_participa_item_status_luckynumber_text);
			mHolder.statusHolder.shareButton = (TextView) convertView.findViewById(R.id.id_participa_item_status_share_text);
			mHolder.statusHolder.luckyNumberText =  (TextView) convertView.findViewById(R.id.id_participa_item_status_luckyrealnumber_text);
			mHolder.statusHolder.openDateText = (TextView) convertView.findViewById(R.id.id_participa_item_status_opendate_text);
			
			//未开奖
			mHolder.countdownHolder.image = (ImageView) convertView.findViewById(R.id.id_participa_item_countdown_image);
			mHolder.countdownHolder.issueText  = (TextView) convertView.findViewById(R.id.id_participa_item_countdown_issue_text);
			mHolder.countdownHolder.nameText = (TextView) convertView.findViewById(R.id.id_participa_item_countdown_name_text);
			
			mHolder.countdownHolder.quantityText  = (TextView) convertView.findViewById(R.id.id_participa_item_countdown_quantity_text);
			mHolder.countdownHolder.priceText = (TextView) convertView.findViewById(R.id.id_participa_item_countdown_price_text);
			
			mHolder.countdownHolder.countdown = (TimerTextView)convertView.findViewById(R.id.id_participa_item_countdown_text);
			mHolder.countdownHolder.detailButton  = (TextView) convertView.findViewById(R.id.id_participa_item_countdown_detail_text);
			
			convertView.setTag(mHolder);
		} else {
			mHolder = (RecordViewHolder) convertView.getTag();
		}
		UserBuyActivityVoBean item = items.get(position);
		int openStatus = item.getActivityVo().getOpenStatus(); 
		// Open status 0 is the undrawn state: header hidden, footer shown. Both visibilities are
		// set every time because the view may be reused from a drawn row.
		if(openStatus == 0){
			mHolder.headerLayout.setVisibility(View.GONE);
			mHolder.footerLayout.setVisibility(View.VISIBLE);
			
			long actId = item.getActivityVo().getId();
			// The remaining seconds as given by the activity, handed to the timer below.
			long countdown = item.getActivityVo().getRemainSecond();
			String img = item.getActivityVo().getProductVo().getImg();
			String name = item.getActivityVo().getProductVo().getName();
			long issue = item.getActivityVo().getQishu();
			long limitCount = item.getActivityVo().getLimitCount();
			long quantity = item.getReallyQuantity();
			
			ImageLoader.getInstance().displayImage(img, mHolder.countdownHolder.image);
			String issueDesc = String.format(context.getResources().getString(R.string.my_history_record_item_state_2_identifier), issue);
			mHolder.countdownHolder.issueText.setText(issueDesc);
			mHolder.countdownHolder.nameText.setText(name);
			
			String limitCountFormat = String.format(context.getResources().getString(R.string.my_history_record_item_state_2_totalcode), limitCount);
			mHolder.countdownHolder.quantityText.setText(limitCountFormat);
			
			// getColor returns a packed ARGB int that is concatenated as a decimal number; for
			// example, opaque red 0xFFFF0000 becomes color="-65536". The colored quantity is then
			// placed into the buy-code format and parsed by Html.fromHtml.
			String quantityString = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_2_buycode_number_text_color) + "\">" + quantity + "</font>";
			String quantityFormat = String.format(context.getResources().getString(R.string.my_history_record_item_state_2_buycode),quantityString);
			mHolder.countdownHolder.priceText.setText(Html.fromHtml(quantityFormat));
			
			// The notice text is wrapped in its own color and then inserted into the wider
			// countdown text, so only the notice part is colored.
			String countString = context.getResources().getString(R.string.my_history_record_item_state_2_winnertime_notice);
			countString = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_2_winnertime_notice_text_color) + "\">" + countString + "</font>";
			
			String countdownText = String.format(context.getResources().getString(R.string.my_history_record_item_state_2_winnertime), countString);
			mHolder.countdownHolder.countdown.setText(Html.fromHtml(countdownText));
			
			// The activity id goes in as a boxed Long, which CountDownFinishListener casts back
			// when the countdown finishes. Setting the tag on every bind keeps a recycled timer
			// pointing at the current row's activity.
			mHolder.countdownHolder.countdown.setTag(actId);
			mHolder.countdownHolder.countdown.setStartTimeByShowText(countdown);
			// A fresh listener is made on each bind. It holds the timer itself, not the id, so it
			// reads whatever tag the timer carries when the countdown ends.
			mHolder.countdownHolder.countdown.setOnCountDownListener(new CountDownFinishListener(this,mHolder.countdownHolder.countdown));
			// Action type 3 routes a detail click to onThirdAction with this bind's position.
			mHolder.countdownHolder.detailButton.setOnClickListener(new UserBuyActivityClickListener(this,position, 3));
			
		} else if(openStatus == 1){
			// Open status 1 is the drawn state: header shown, footer hidden, with both set for the
			// same reuse reason as above.
			mHolder.headerLayout.setVisibility(View.VISIBLE);
			mHolder.footerLayout.setVisibility(View.GONE);
			
			String img = item.getActivityVo().getProductVo().getImg();
			String name = item.getActivityVo().getProductVo().getName();
			long issue = item.getActivityVo().getQishu();
			long limitCount = item.getActivityVo().getLimitCount();
			long quantity = item.getReallyQuantity();
			
			// Expects a drawn activity to carry its lucky user info; a null there would throw
			// before any view is set.
			String userName = item.getActivityVo().getLuckyUserInfo().getName();
			// Appending an empty string turns the lucky order number into text for the markup
			// below.
			String luckyOrderNum = item.getActivityVo().getLuckyOrderNum() + "";
			String luckyNum = item.getLuckyNumber();
			String openDate = item.getActivityVo().getOpenDate();
			
			ImageLoader.getInstance().displayImage(img, mHolder.statusHolder.winnerImage);
			String issueDesc = String.format(context.getResources().getString(R.string.my_history_record_item_state_1_identifier), issue);
			mHolder.statusHolder.issueText.setText(issueDesc);
			mHolder.statusHolder.nameText.setText(name);
			
			// The bought quantity is colored and formatted as in the undrawn branch, but into the
			// drawn-state resource.
			String quantityString = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_totalcode_number_text_color) + "\">" + quantity + "</font>";
			String quantityFormat = String.format(context.getResources().getString(R.string.my_history_record_item_state_1_buycode),quantityString);
			mHolder.statusHolder.priceText.setText(Html.fromHtml(quantityFormat));
			
			String quantityString2 = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_buycode_number_text_color) + "\">" + quantity + "</font>";
			String quantityFormat2 = context.getResources().getString(R.string.my_history_record_item_state_1_buycode);
			
			String userNameString = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_winner_nickname_text_color) + "\">" + userName + "</font>";
			String userNameFormat = String.format(context.getResources().getString(R.string.my_history_record_item_state_1_winner),userNameString);
			mHolder.statusHolder.winnerNameText.setText(Html.fromHtml(userNameFormat));
			
			String luckyOrderNumString = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_winnerbuycode_number_text_color) + "\">" + luckyOrderNum + "</font>";
			String luckyOrderNumFormat = String.format(context.getResources().getString(R.string.my_history_record_item_state_1_winnerbuycode),luckyOrderNumString);
			mHolder.statusHolder.orderNumText.setText(Html.fromHtml(luckyOrderNumFormat));
			
			String luckyNumFormat = "<font color=\"" + context.getResources().getColor(R.color.my_history_record_item_state_1_winnercode_number_text_color) + "\">" + luckyNum + "</font>";
			String luckyNumString = String.format(context.getResources().getString(R.string.my_history_record_item_state_1_winnercode),luckyNumFormat);
			mHolder.statusHolder.luckyNumberText.setText(Html.fromHtml(luckyNumString));
			
			// The open date goes into its format as plain text, with no color markup and no HTML
			// parsing.
			String openDateString = String.format(context.getResources().getString(R.string.my_history_record_item_state_1_winnertime),openDate);
			mHolder.statusHolder.openDateText.setText(openDateString);
			
			// Action types 1, 2 and 3 map the winner name, share and detail views to the first,
			// second and third callbacks. Listeners are rebuilt on each bind, so the captured
			// position stays current for the row.
			mHolder.statusHolder.winnerNameText.setOnClickListener(new UserBuyActivityClickListener(this,position,1));
			mHolder.statusHolder.shareButton.setOnClickListener(new UserBuyActivityClickListener(this,position,2));
			mHolder.statusHolder.detailButton.setOnClickListener(new UserBuyActivityClickListener(this,position,3));
		}
		return convertView;
	}
	
	/**
	 * Can be set or replaced after rows are bound, because the click listeners look the field up
	 * at click time.
	 */
	public void setActionListener(ItemActionListener itemActionListener) {
		this.itemActionListener = itemActionListener;
	}
}
