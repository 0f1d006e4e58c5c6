/*
 * Lists a user's bonuses as fixed-height cards. For each entry getView writes the balance in a red
 * HTML font tag and fills in the begin and expire dates. It picks which views are visible from the
 * status, a title and rule text from the minimum purchase, and one or two digit images for the
 * amount, looked up by name. The adapter keeps its own copy of the entries, and replaceBonuses
 * replaces it wholesale.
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
import com.norrano.wangou.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class UserBonusAdapter extends BaseAdapter {

	private Context context;
	private List<UserBonusVoBean> bonuses;

	/**
	 * References are copied into a new list; a null list makes addAll throw.
	 */
	public UserBonusAdapter(Context context, List<UserBonusVoBean> bonuses) {
		this.bonuses = new ArrayList<UserBonusVoBean>();

		this.context = context;
		this.bonuses.addAll(bonuses);
	}

	public void replaceBonuses(List<UserBonusVoBean> bonuses) {
		this.bonuses.clear();
		this.bonuses.addAll(bonuses);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return bonuses.size();
	}

	@Override
	public Object getItem(int position) {
		return bonuses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserBonusHolder holder;
		if (convertView == null) {
			// The holder keeps a back-reference to this adapter in its owner field.
			holder = new UserBonusHolder(this);

			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_bonus, null);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_my_bonus_value_unused);
			holder.tensIcon = (ImageView) convertView.findViewById(R.id.iv_my_bonus_value_tens);
			holder.unitsIcon = (ImageView) convertView.findViewById(R.id.iv_my_bonus_value_units);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_my_bonus_name);
			holder.balanceText = (TextView) convertView.findViewById(R.id.tv_my_bonus_value);
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_my_bonus_date);
			holder.expireText = (TextView) convertView.findViewById(R.id.tv_my_bonus_expire_date);
			holder.ruleText = (TextView) convertView.findViewById(R.id.tv_my_bonus_rules);
			holder.stateText = (TextView) convertView.findViewById(R.id.tv_my_bonus_state);
			holder.stateIcon = (ImageView) convertView.findViewById(R.id.iv_my_bonus_received);

			convertView.setTag(holder);
		} else {
			holder = (UserBonusHolder) convertView.getTag();
		}

		UserBonusVoBean item = bonuses.get(position);

		// show bonus balance, highlighted
		int balance = item.getBalance();
		// The red colour resource's int value goes into a font tag around the balance, the tag
		// goes into the text_bouns_detail template, and Html.fromHtml parses the result. For a
		// balance of 50, the inserted piece is the font tag around "50夺宝币".
		int color = context.getResources().getColor(R.color.red);
		String balanceTemplate = context.getResources().getString(R.string.text_bouns_detail);
		String balanceValue = new StringBuilder().append(balance).append("夺宝币").toString();
		String balanceValued = "<font color=\"" + color + "\">" + balanceValue + "</font>";
		holder.balanceText.setText(Html.fromHtml(String.format(balanceTemplate, balanceValued)));

		// show begin and expire dates
		String beginTemplate = context.getResources().getString(R.string.text_bonus_begin_date);
		// getBeginDate goes into the template as it is, while getExpireDate is first turned into
		// text with String.valueOf.
		holder.dateText.setText(String.format(beginTemplate, item.getBeginDate()));
		String expireDateTemplate = context.getResources().getString(R.string.text_bonus_expire_date);
		holder.expireText.setText(String.format(expireDateTemplate, String.valueOf(item.getExpireDate())));

		// show effective/expired bonus
		switch (item.getStatus()) {
		// Statuses 1 and 2 look the same: the date and status icon are visible, the state text is
		// hidden and the state stamp is invisible. Statuses 3 and 4 hide the begin date, show the
		// state text and stamp, and replace the expire line with the expired template; they differ
		// only in the stamp image. Any other status changes no visibility, so a recycled card
		// keeps the previous row's settings.
		case 1:
			holder.stateText.setVisibility(View.GONE);
			holder.dateText.setVisibility(View.VISIBLE);
			holder.statusIcon.setVisibility(View.VISIBLE);
			holder.stateIcon.setVisibility(View.INVISIBLE);
			break;

		case 2:
			holder.stateText.setVisibility(View.GONE);
			holder.dateText.setVisibility(View.VISIBLE);
			holder.statusIcon.setVisibility(View.VISIBLE);
			holder.stateIcon.setVisibility(View.INVISIBLE);
			break;

		case 3:
			holder.stateText.setVisibility(View.VISIBLE);
			holder.dateText.setVisibility(View.GONE);

			String expireTemplate = context.getResources().getString(R.string.text_bonus_expired);
			holder.expireText.setText(String.format(expireTemplate, String.valueOf(item.getExpireDate())));

			holder.statusIcon.setVisibility(View.INVISIBLE);
			holder.stateIcon.setVisibility(View.VISIBLE);
			holder.stateIcon.setImageResource(R.drawable.ic_bg_bonus_used);
			break;

		case 4:
			holder.stateText.setVisibility(View.VISIBLE);
			holder.dateText.setVisibility(View.GONE);
			holder.expireText.setText(String.format(context.getResources().getString(R.string.text_bonus_expired), String.valueOf(item.getExpireDate())));
			holder.statusIcon.setVisibility(View.INVISIBLE);
			holder.stateIcon.setVisibility(View.VISIBLE);
			holder.stateIcon.setImageResource(R.drawable.ic_bg_bonus_expired);
			break;
		}

		// show rules
		int minBuy = item.getMinBuy();
		// A minimum purchase of 0 selects the splittable general bonus title and rule. Any other
		// value becomes the threshold inside the rule sentence; for example, a minBuy of 100 puts
		// 100 into it.
		if (minBuy == 0) {
			holder.titleText.setText("充值幸运红包");
			holder.ruleText.setText("全场商品通用红包(可拆分使用)");
		} else {
			holder.titleText.setText("充值荣耀直减红包");
			holder.ruleText.setText("单次支付满" + minBuy + "夺宝币时可以使用(全场商品通用，不可拆分使用)");
		}

		String title;
		// The amount is drawn as digit images, one per character of its text: 5 gives ic_num_5
		// alone, and 25 gives ic_num_2 and ic_num_5. Empty text shows ic_num_q alone. Text of
		// three or more characters matches no case and leaves the previous images in place.
		String number = new StringBuilder().append(item.getAmount()).toString();
		switch (number.length()) {
		case 0:
			holder.tensIcon.setImageResource(R.drawable.ic_num_q);
			holder.unitsIcon.setVisibility(View.GONE);
			break;

		case 1:
			title = number;

			holder.tensIcon.setImageResource(digitResId(title));
			holder.unitsIcon.setVisibility(View.GONE);
			break;

		case 2:
			String tens = number.substring(0, 1);
			String units = number.substring(1);
			holder.tensIcon.setImageResource(digitResId(tens));
			holder.unitsIcon.setImageResource(digitResId(units));
			holder.tensIcon.setVisibility(View.VISIBLE);
			holder.unitsIcon.setVisibility(View.VISIBLE);
			break;
		}

		// Card height is fixed at 110 dp, converted by DensityUtil.dip2px. The params are set on
		// every bind because inflating with a null parent gives the row no list layout params.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(context, 110.0F));
		convertView.setLayoutParams(layoutParams);

		return convertView;
	}

	/**
	 * Finds a drawable named ic_num_ plus the given text in the app's package; getIdentifier
	 * returns 0 when no drawable has that name.
	 */
	private int digitResId(String number) {
		String resName = "ic_num_" + number;
		int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
		return resId;
	}

}
