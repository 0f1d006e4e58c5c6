/*
 * Renders a user's winning lucky-number entries as fixed-height list rows and turns taps on them
 * into calls on a WinActionListener. getView fills each row from the entry's activity and product
 * data and wires the option row to an ItemOptionDialog. For statuses 4 and 6 it also shows an
 * overlay whose click goes through WinActionClickListener. Those helper classes read the
 * package-private activity, items and listener fields directly, so the listener can be set after
 * rows are bound. markAwarded moves an entry to status 6, which switches its overlay from the
 * remind action to the claim action.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LuckyNumberWinAdapter extends BaseAdapter {

	/**
	 * Package-visible so ItemClickListener can hand it to the option dialog; it is also used here
	 * for inflating rows and reading string resources.
	 */
	Activity activity;
	/**
	 * The adapter's own copy of the entries. WinActionClickListener indexes into it by row
	 * position, so it must match what the list view shows.
	 */
	List<LuckyNumberWinVoBean> items = new ArrayList<LuckyNumberWinVoBean>();
	
	/**
	 * May stay null; each caller in this package checks for null before using it.
	 */
	WinActionListener listener;
	
	/**
	 * These private codes are stored in WinActionClickListener, which switches on the same literal
	 * values, so both places must change together. ACTION_PRIMARY leads to
	 * WinActionListener.ACTION_REMIND and ACTION_SECONDARY leads to ACTION_CLAIM.
	 */
	private static final int ACTION_PRIMARY		= 0x1101;
	private static final int ACTION_SECONDARY	= 0x1102;

	/**
	 * Copies the given entries into items; a null list makes addAll throw.
	 */
	public LuckyNumberWinAdapter(Activity activity, List<LuckyNumberWinVoBean> items) {
		this.activity = activity;
		this.items.addAll(items);
	}

	/**
	 * Swaps in a new set of entries and redraws. Click listeners bound earlier keep their
	 * positions, which now index into the new list.
	 */
	public void replaceItems(List<LuckyNumberWinVoBean> items) {
		this.items.clear();
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}
	
	/**
	 * Sets the first entry whose activity id matches to status 6 and redraws, which switches that
	 * row's overlay to the claim action. An id of 0 or no match changes nothing, and the break
	 * means only one entry is updated.
	 */
	public void markAwarded(long activityId) { // 标记某项领奖
		if (items != null && activityId != 0) {
			for (LuckyNumberWinVoBean bean : items) {
				if (bean.getActivityVo().getId() == activityId) {
					bean.setStatus(6);
					this.notifyDataSetChanged();
					break;
				}
			}
		}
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
		// The position doubles as the id.
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LuckyNumberWinHolder holder;
		// Views are looked up only when a row is first inflated; recycled rows bring their holder
		// in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.fragment_lucky_number_win_item, null);
			
			holder = new LuckyNumberWinHolder();
			holder.productImage = (ImageView) convertView.findViewById(R.id.iv_lucky_number_win_item_product);
			holder.periodText = (TextView) convertView.findViewById(R.id.tv_lucky_number_win_item_qishu);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_lucky_number_win_item_name);
			holder.limitText = (TextView) convertView.findViewById(R.id.tv_lucky_number_win_item_limit);
			holder.luckyOrderText = (TextView) convertView.findViewById(R.id.tv_lucky_number_win_item_order);
			holder.luckyNumberText = (TextView) convertView.findViewById(R.id.tv_luck_number_win_item_number);
			holder.openDateText = (TextView) convertView.findViewById(R.id.tv_lucky_number_win_item_date);
			holder.statusDescText = (TextView) convertView.findViewById(R.id.tv_lucky_number_win_item_status_desc);
			holder.statusText = (TextView) convertView.findViewById(R.id.tv_lucky_number_win_item_status);
			holder.detailText = (TextView) convertView.findViewById(R.id.tv_lucky_number_win_item_detail);
			holder.actionRow = (LinearLayout) convertView.findViewById(R.id.ll_lucky_number_win_item_action);
			holder.overlay = (RelativeLayout) convertView.findViewById(R.id.rl_item_overlay);
			holder.overlayIcon = (ImageView) convertView.findViewById(R.id.iv_item_overlay_icon);
			holder.overlayText = (TextView) convertView.findViewById(R.id.tv_item_overlay_content);
			
			convertView.setTag(holder);
		} else {
			holder = (LuckyNumberWinHolder) convertView.getTag();
		}

		LuckyNumberWinVoBean item = items.get(position);
		// Most fields come through getActivityVo; the image and the name also go through
		// getProductVo.
		String imageUrl = item.getActivityVo().getProductVo().getImg();
		String productName = item.getActivityVo().getProductVo().getName();
		long qishu = item.getActivityVo().getQishu();
		long limitCount = item.getActivityVo().getLimitCount();
		long luckyOrderNum = item.getActivityVo().getLuckyOrderNum();
		String luckyNumber = item.getLuckyNumber();
		String openDate = item.getActivityVo().getOpenDate();
		int status = item.getStatus();
		String statusDesc = item.getStatusDesc();
		
		// Universal Image Loader's shared instance loads the picture asynchronously into the row's
		// image view.
		ImageLoader.getInstance().displayImage(imageUrl, holder.productImage);
		
		// Each label is a string-resource template filled by String.format. Period, limit and
		// order number are longs, so their templates need an integer specifier such as %d, while
		// the lucky number and open date are strings. For example, a qishu of 12 puts 12 into the
		// period template.
		String qishuTemplate = activity.getResources().getString(R.string.text_lucky_number_win_item_qishu);
		String qishuText = String.format(qishuTemplate, qishu);
		holder.periodText.setText(qishuText);
		
		holder.nameText.setText(productName);
		
		String limitTemplate = activity.getResources().getString(R.string.text_lucky_number_win_item_limit);
		String limitText = String.format(limitTemplate, limitCount);
		holder.limitText.setText(limitText);
		
		String luckyOrderTemplate = activity.getResources().getString(R.string.text_lucky_number_win_item_order);
		String luckyOrderText = String.format(luckyOrderTemplate, luckyOrderNum);
		holder.luckyOrderText.setText(luckyOrderText);
		
		String luckyNumberTemplate = activity.getResources().getString(R.string.text_luck_number_win_item_number);
		String luckyNumberText = String.format(luckyNumberTemplate, luckyNumber);
		holder.luckyNumberText.setText(luckyNumberText);
		
		String openDateTemplate = activity.getResources().getString(R.string.text_lucky_number_win_item_date);
		String openDateText = String.format(openDateTemplate, openDate);
		holder.openDateText.setText(openDateText);
		
		holder.statusDescText.setText(statusDesc);
		
		// click on the item opens the options dialog
		holder.actionRow.setOnClickListener(new ItemClickListener(this, position, status));
		
		// Status 1 gets the unknown label and any status of 2 or more gets the known label. For 0
		// or a negative status the text is left untouched, so a recycled row keeps whatever label
		// it showed before.
		if (status == 1) {
			holder.statusText.setText(activity.getResources().getString(R.string.text_lucky_number_win_item_status_unknown));
		} else if (status >= 2) {
			holder.statusText.setText(activity.getResources().getString(R.string.text_lucky_number_win_item_status_known));
		}
		
		// Status 4 shows the overlay wired to the primary (remind) action, and status 6 wires it
		// to the secondary (claim) action. A fresh listener is attached on each bind so a recycled
		// row reports its own position. For example, after markAwarded turns an entry from 4 to 6,
		// the next redraw swaps its icon, text and action.
		switch (item.getStatus()) {
		case 4:
			holder.overlay.setVisibility(View.VISIBLE);
			holder.overlay.setOnClickListener(new WinActionClickListener(this, ACTION_PRIMARY, position));
			holder.overlayIcon.setImageResource(R.drawable.ic_icon_order);
			holder.overlayText.setText(R.string.text_lucky_number_win_item_unawarded);
			break;

		case 6:
			holder.overlay.setVisibility(View.VISIBLE);
			holder.overlay.setOnClickListener(new WinActionClickListener(this, ACTION_SECONDARY, position));
			holder.overlayIcon.setImageResource(R.drawable.ic_icon_shipping);
			holder.overlayText.setText(R.string.text_lucky_number_win_item_awarded);
			break;

		default:
			holder.overlay.setVisibility(View.INVISIBLE); // 占位(INVISIBLE)
			break;
		}
		
		// Row height is fixed at 150 dp, converted by DensityUtil.dip2px. The params are set on
		// every bind because inflating with a null parent gives the row no list layout params.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(activity, 150.0F));
		convertView.setLayoutParams(layoutParams);

		return convertView;
	}

	/**
	 * Can be called before or after rows are bound, since the click handlers read the field only
	 * when a tap arrives.
	 */
	public void setListener(WinActionListener listener) {
		this.listener = listener;
	}

}
