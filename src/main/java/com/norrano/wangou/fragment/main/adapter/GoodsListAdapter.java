/*
 * Binds GoodsVoBean records to product rows that show an image, a name, the percentage sold and a
 * buy button. Row views are created with a fixed 190dp height and reused through a GoodsViewHolder
 * kept in each view's tag. A buy tap goes through BuyClickListener to the listener given to
 * setItemClickListener.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.util.DensityUtil;
import com.norrano.wangou.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 夺宝区商品列表适配器
 */
public class GoodsListAdapter extends BaseAdapter{
	private Context context;
	private List<GoodsVoBean> goods = new ArrayList<GoodsVoBean>();
	
	OnGoodsClickListener itemClickListener;

	public GoodsListAdapter(Context context, List<GoodsVoBean> goods) {
		super();
		this.context = context;
		// Copies the caller's elements into the adapter's own list; replaceGoods is the way to
		// change the rows afterwards.
		this.goods.addAll(goods);
	}

	/**
	 * 替换显示内容，并刷新列表显示
	 * 
	 * @param goods
	 */
	public void replaceGoods(List<GoodsVoBean> goods) {
		this.goods.clear();
		this.goods.addAll(goods);

		// 通知列表刷新显示
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Method used to get a view for this object. Convert the view if necessary
	 * and populate its contents.
	 * 
	 * @param position
	 *            Position in the list.
	 * @param parent
	 *            ListView of results.
	 * @return Inflated view element.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder holder;
		// New views are inflated, looked up and sized once; recycled views skip this and are only
		// rebound.
		if (convertView == null) { // 如果列表无可复用的视图实例则新建一个
			holder = new GoodsViewHolder(this);
			
			convertView = LayoutInflater.from(context).inflate(
					R.layout.goods_list_item, null);

			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.progressText = (TextView) convertView
					.findViewById(R.id.progress_text);
			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.progress_bar);
			holder.buyButton = (TextView) convertView
					.findViewById(R.id.buy_button);

			holder.specialBadge = (ImageView) convertView
					.findViewById(R.id.special_badge);

			convertView.setTag(holder);
			
			// 设置Item视图高度
			AbsListView.LayoutParams  param  =  new  AbsListView.LayoutParams (
				AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 190));
			// The view was inflated without a parent, so full width and a 190dp height are set
			// here.
			convertView.setLayoutParams(param);
		} else {
			holder = (GoodsViewHolder) convertView.getTag();
		}

		GoodsVoBean item = goods.get(position);

		// A null image path becomes the text "null" through the concatenation.
		String goodsImagePath = "" + item.getGoodsImagePath();
		String name = item.getGoodsName();
		long totalCode = item.getGoodsLimitNumber();
		long soldCode = item.getGoodsBuyNumber();

		int specialFlag = item.getSpecial();

		int percent;
		// A total of zero would divide by zero, so the percentage falls back to 0 and the case is
		// logged.
		if (totalCode == 0) {
			percent = 0;
			Logger.error(getClass(), "---商品总分数-totalCode--" + totalCode);
		} else {
			// Multiplying before dividing, in long, keeps the fraction; e.g. 37 sold of 120 gives
			// 3700 / 120 = 30, truncated.
			percent = (int) ((soldCode * 100) / totalCode);
		}

		// A flag of 10 shows the badge, and any other value hides it on recycled rows.
		if (specialFlag == 10) { // 特
			holder.specialBadge.setVisibility(View.VISIBLE);
		} else {
			holder.specialBadge.setVisibility(View.GONE);
		}
		
		// 商品图
		ImageLoader.getInstance().displayImage(goodsImagePath, holder.image);

		// 商品名称
		holder.name.setText(name);

		// 销售百分比
		holder.progressBar.setProgress(percent);

		// The percentage is colored with text_red inside a font tag, placed into the
		// progress_percent format and rendered by Html.fromHtml.
		String percentHtml = "<font color=\"" + context.getResources().getColor(R.color.text_red) 
						+ "\">" + percent + "%" + "</font>";
		String progressHtml = String.format(context.getResources().getString(R.string.progress_percent), 
				percentHtml);
		holder.progressText.setText(Html.fromHtml(progressHtml));
		
		int color = context.getResources().getColor(R.color.text_gray_dark);

		// 点击购买按钮事件
		holder.buyButton.setOnClickListener(new BuyClickListener(this,item, holder));

		return convertView;
	}

	/**
	 * 设置Item点击监听
	 * 
	 * @param listener
	 */
	public void setItemClickListener(OnGoodsClickListener listener) {
		this.itemClickListener = listener;
	}
}
