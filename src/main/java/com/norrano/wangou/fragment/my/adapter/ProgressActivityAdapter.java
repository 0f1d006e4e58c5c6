/*
 * Lists the user's purchase records with the product image, issue, total needed, the user's joined
 * count, sold and remaining counts, and a progress bar. A row is inflated once, kept in a
 * ProgressViewHolder through the view tag and fully rebound on each call. Buy and detail taps pass
 * through ProgressClickListener to the ProgressClickCallback given to setClickListener. The
 * callback is read on each click, so it may be set at any time.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.bean.UserBuyActivityVoBean;

import java.util.ArrayList;
import java.util.List;

public class ProgressActivityAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The adapter's own copy of the list. replaceItems clears it before adding, so the contents
	 * are replaced, not appended.
	 */
	private List<UserBuyActivityVoBean> items = new ArrayList<UserBuyActivityVoBean>();
	/**
	 * Read at click time, not at bind time; while it is null, taps do nothing.
	 */
	ProgressClickCallback callback;
	
	public ProgressActivityAdapter(Context context, List<UserBuyActivityVoBean> items) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProgressViewHolder holder = null;												// 对象容器
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_buy_record, null);
			holder = new ProgressViewHolder();
			holder.image = (ImageView)convertView.findViewById(R.id.iv_item_my_buy_record_icon);
			holder.issueText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_identifier);
			holder.nameText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_name);
			holder.limitText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_totalcode);
			holder.priceText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_buycode);
			holder.soldCountText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_saledcode);
			holder.remainingText = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_surpluscode);
			holder.progressBar = (ProgressBar)convertView.findViewById(R.id.pb_item_my_buy_record_buyprogress);
			holder.buyButton = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_gotobuy);
			holder.detailButton = (TextView)convertView.findViewById(R.id.tv_item_my_buy_record_lookbuycode);
			convertView.setTag(holder);
		} else {
			holder = (ProgressViewHolder) convertView.getTag();
		}
		
		// Each item needs non-null activity and product objects, because the chained getters below
		// read both.
		UserBuyActivityVoBean data = items.get(position);
		
		String image = data.getActivityVo().getProductVo().getImg();
		String name = data.getActivityVo().getProductVo().getName();
		long issue = data.getActivityVo().getQishu();
		long quantity = data.getActivityVo().getLimitCount();
		long joined = data.getReallyQuantity();
		long soldCount = data.getActivityVo().getSellCount();
		ImageLoader.getInstance().displayImage(image, holder.image);
		// 设置期号
		String issueString = String.format(context.getResources().getString(R.string.my_buy_record_item_identifier), issue);
		holder.issueText.setText(issueString);
		// 设置商品名称
		holder.nameText.setText(name);
		// 设置专区总需
		String limit = String.format(context.getResources().getString(R.string.my_buy_record_item_totalcode), quantity);
		holder.limitText.setText(limit);
		// 设置参与数量
		String priceColor = "<font color=\"" + context.getResources().getColor(R.color.my_buy_record_item_buycode_number_text_color) + "\">" + joined +"</font>";
		String priceString = context.getResources().getString(R.string.my_buy_record_item_buycode);
		String priceText = String.format(priceString, priceColor);
		holder.priceText.setText(Html.fromHtml(priceText));
		// 设置已售数量
		String soldCountString = String.format(context.getResources().getString(R.string.my_buy_record_item_saledcode), soldCount);
		holder.soldCountText.setText(soldCountString);
		// 设置剩余数量
		String remaining = String.format(context.getResources().getString(R.string.my_buy_record_item_surpluscode), (quantity-soldCount));
		holder.remainingText.setText(remaining);
		// 设置进度
		holder.progressBar.setMax((int)quantity);
		holder.progressBar.setProgress((int)soldCount);
		// New listeners on every bind capture this row's position, so a recycled view reports the
		// item it now shows and not the one it showed before.
		holder.buyButton.setOnClickListener(new ProgressClickListener(position, 1));
		holder.detailButton.setOnClickListener(new ProgressClickListener(position, 2));
		return convertView;
	}
	
	public void setClickListener(ProgressClickCallback cb) {
		this.callback = cb;
	}
	
	/**
	 * Maps action 1 to onBuyClick and 2 to onDetailClick; any other code does nothing.
	 */
	private class ProgressClickListener implements android.view.View.OnClickListener {

		private int position;
		private int action;
		ProgressClickListener(int pos, int action) {
			this.position = pos;
			this.action = action;
		}
		
		@Override
		public void onClick(View v) {
			switch (action) {
			case 1:
				if (callback != null) {
					callback.onBuyClick(v, position);
				}
				break;
			case 2:
				if (callback != null) {
					callback.onDetailClick(v, position);
				}
				break;
			}
		}
	}
	
}
