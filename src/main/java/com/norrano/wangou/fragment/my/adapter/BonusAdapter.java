/*
 * Shows a list of bonus items. Each row shows the amount as digit images, a title and description
 * chosen by the purchase threshold, the dates, an expired label and a selection mark. The
 * constructor and replaceItems fill the adapter's own copy of the items, and getView reads it by
 * position. A row is inflated once, its views are kept in a BonusViewHolder through the view tag,
 * and every field is set again on each bind. The marked row follows the static
 * OrderFragment.selectedBonusIndex, read at bind time.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.UserBonusVoBean;
import com.norrano.wangou.fragment.pay.OrderFragment;
import com.norrano.wangou.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BonusAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Adapter-owned list. Callers' lists are copied in, so later changes to them do not reach the
	 * adapter. A null list throws from addAll.
	 */
	private List<UserBonusVoBean> items = new ArrayList<UserBonusVoBean>();
	
	public BonusAdapter(Context context, List<UserBonusVoBean> items) {
		super();
		this.context = context;
		this.items.addAll(items);
	}
	
	/**
	 * The clear comes first so the new items replace the old ones instead of being appended to
	 * them.
	 */
	public void replaceItems(List<UserBonusVoBean> items) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BonusViewHolder holder = null;												// 对象容器
		if (convertView == null) {
			holder = new BonusViewHolder();
			// Inflated without a parent, so the layout's root size is not applied; the row height
			// is set explicitly at the end of getView.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_bonus_check, null);
			holder.tensImage = (ImageView)convertView.findViewById(R.id.number01);
			holder.onesImage = (ImageView)convertView.findViewById(R.id.number02);
			holder.titleText = (TextView)convertView.findViewById(R.id.title);
			holder.amountText = (TextView)convertView.findViewById(R.id.balance);
			holder.dateText = (TextView)convertView.findViewById(R.id.begindate);
			holder.expireText = (TextView)convertView.findViewById(R.id.enddate);
			holder.descriptionText = (TextView)convertView.findViewById(R.id.desc);
			holder.expiredLabel = (TextView)convertView.findViewById(R.id.view);
			holder.selectedMark = (ImageView)convertView.findViewById(R.id.use_flag);
			convertView.setTag(holder);
		} else {
			holder = (BonusViewHolder) convertView.getTag();
		}
		
		UserBonusVoBean data = items.get(position);
		// 设置优惠金额
		int balance = data.getBalance();
		// The packed ARGB color int is written in decimal inside the font tag. For example,
		// balance 50 becomes a colored "50夺宝币", is placed into the resource format and is rendered
		// by Html.fromHtml.
		String color = context.getResources().getColor(R.color.my_red_envelope_item_item_code_number_text_color) + "";
		String amountText = context.getResources().getString(R.string.my_red_envelope_item_balance_text);
		String balanceTitle = balance + "夺宝币";
		 balanceTitle = "<font color=\"" + color + "\">"+  balanceTitle +"</font>";
		String amountTextFormat = String.format(amountText, balanceTitle);
		holder.amountText.setText(Html.fromHtml(amountTextFormat));
		// 设置起始日期
		String dateText = context.getResources().getString(R.string.my_red_envelope_item_startdate_text);
		String dateTitle = String.format(dateText, data.getBeginDate());
		holder.dateText.setText(dateTitle + "");
		// 设置过期日期或过期提示
		String expireTitle = context.getResources().getString(R.string.my_red_envelope_item_enddate_text);
		String expiredTitle = context.getResources().getString(R.string.my_red_envelope_item_overdate_text);
		String expireText = String.format(expireTitle, data.getExpireDate() + "");
		holder.expireText.setText(expireText);
		
		// Statuses 1 and 2 show the start date and hide the expired label. Statuses 3 and 4 hide
		// the start date, show the label and replace the end-date text with the expired wording.
		// Any other status keeps the visibility the recycled row last had.
		switch(data.getStatus()) {
		case 1:
			holder.expiredLabel.setVisibility(View.GONE);
			holder.dateText.setVisibility(View.VISIBLE);
			break;
		case 2:
			holder.expiredLabel.setVisibility(View.GONE);
			holder.dateText.setVisibility(View.VISIBLE);
			break;
		case 3:
			holder.expiredLabel.setVisibility(View.VISIBLE);
			holder.dateText.setVisibility(View.GONE);
			holder.expireText.setText(String.format(expiredTitle, data.getExpireDate() + ""));
			break;
		case 4:
			holder.expiredLabel.setVisibility(View.VISIBLE);
			holder.dateText.setVisibility(View.GONE);
			holder.expireText.setText(String.format(expiredTitle, data.getExpireDate() + ""));
			break;
		}
		
		// 判断红包类型(门槛为0时为全场通用)
		int minBuy = data.getMinBuy();
		// A threshold of 0 gives the store-wide splittable bonus. Otherwise the threshold goes
		// into the description; for example, minBuy 100 gives "单次支付满100夺宝币时可以使用…".
		if (minBuy == 0) {
			holder.titleText.setText("充值幸运红包");
			holder.descriptionText.setText("全场商品通用红包(可拆分使用)");
		} else {
			holder.titleText.setText("充值荣耀直减红包");
			holder.descriptionText.setText("单次支付满" + minBuy + "夺宝币时可以使用(全场商品通用，不可拆分使用)");
		}
		
		// 显示数字
		String amountString = data.getAmount() + "";
		// Digit images are chosen by string length. "7" shows ic_num_7 alone, "25" shows ic_num_2
		// and ic_num_5, and an empty string shows ic_num_q. Three or more characters leave both
		// images as they were.
		switch(amountString.length()) {
		case 0:
			holder.tensImage.setImageResource(R.drawable.ic_num_q);
			holder.onesImage.setVisibility(View.GONE);
			break;
		case 1:
			holder.tensImage.setImageResource(getDigitDrawable(amountString));
			holder.onesImage.setVisibility(View.GONE);
			break;
		case 2:
			String tens = amountString.substring(0, 1);
			String ones = amountString.substring(1);
			holder.tensImage.setImageResource(getDigitDrawable(tens));
			holder.onesImage.setImageResource(getDigitDrawable(ones));
			// Both images are made visible again because an earlier, shorter amount bound to this
			// recycled row may have hidden the ones image.
			holder.tensImage.setVisibility(View.VISIBLE);
			holder.onesImage.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		
		// -1 means no bonus is chosen. A new index only shows once getView runs again. INVISIBLE
		// keeps the mark's space so the row content does not shift.
		if (OrderFragment.selectedBonusIndex == -1) {
			holder.selectedMark.setVisibility(View.INVISIBLE);
		} else {
			if (position == OrderFragment.selectedBonusIndex) {
				holder.selectedMark.setVisibility(View.VISIBLE);
			} else {
				holder.selectedMark.setVisibility(View.INVISIBLE);
			}
		}
		
		// Every bind applies a fixed 110dp height, converted to pixels for the screen density.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 110));
		convertView.setLayoutParams(params);
		return convertView;
	}
	
	/**
	 * Resolves the drawable by name inside this app's package. getIdentifier returns 0 when no such
	 * drawable exists.
	 */
	private int getDigitDrawable(String digit) {
		return context.getResources().getIdentifier("ic_num_" + digit, "drawable", context.getPackageName());
	}
	
}
