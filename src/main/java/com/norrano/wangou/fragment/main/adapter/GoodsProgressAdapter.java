/*
 * Binds goods to 100dp-tall cells in the same way as GoodsGridAdapter, but with its own holder,
 * click listener and GoodsActionListener type. Each cell shows the image, the name, the percentage
 * bought, the limit and remaining numbers, and a tag icon when special is 10. The buy button
 * reports the cell's image view and its item to the listener set with setListener.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class GoodsProgressAdapter extends BaseAdapter {

    /**
     * replaceGoods copies entries into this list, while setGoods puts the caller's list in its
     * place.
     */
    private List<GoodsVoBean> goods = new ArrayList<GoodsVoBean>();

    private Context context;
    /**
     * Package-visible so GoodsProgressClickListener can read it at click time; it stays null until
     * setListener is called.
     */
    GoodsActionListener listener;

    public GoodsProgressAdapter(Context context, List<GoodsVoBean> goods) {
        this.context = context;
        this.goods.addAll(goods);
    }

    /**
     * 覆盖原来的内容
     */
    public void replaceGoods(List<GoodsVoBean> goods) {
        this.goods.clear();
        this.goods.addAll(goods);
        this.notifyDataSetChanged();
    }

    /**
     * Keeps a reference to the caller's list rather than copying it; a null list makes getCount
     * throw.
     */
    public void setGoods(List<GoodsVoBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.goods.size();
    }

    @Override
    public Object getItem(int position) {
        return this.goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsProgressViewHolder holder;
        if (convertView == null) {
            // Uses the same item_goods_grid_layout as GoodsGridAdapter, so both adapters draw
            // identical cells.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_grid_layout, null);
            holder = new GoodsProgressViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.image_view);
            holder.name = (TextView) convertView.findViewById(R.id.text_view);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
            holder.limitText = (TextView) convertView.findViewById(R.id.price_text_view);
            holder.remainText = (TextView) convertView.findViewById(R.id.percent_text_view);
            holder.buyButton = (TextView) convertView.findViewById(R.id.buy_button);
            holder.tagImage = (ImageView) convertView.findViewById(R.id.item_tag_ic);
            convertView.setTag(holder);

            // Fixes the cell height at 100dp; this is set only on inflation because recycled cells
            // keep their LayoutParams.
            int heightPixels = DensityUtil.dpToPx(context, 100);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, heightPixels));
        } else {
            holder = (GoodsProgressViewHolder) convertView.getTag();
        }
        GoodsVoBean item = this.goods.get(position);
        // A null path becomes the text null; the StringBuilder round trip gives back the same
        // string.
        String emblem = String.valueOf(item.getGoodsImagePath());
        CharSequence avatar = new StringBuilder(emblem);
        String name = item.getGoodsName();
        long number = item.getGoodsLimitNumber();
        long purchase = item.getGoodsBuyNumber();
        int special = item.getSpecial();
        // Integer percentage bought: a limit of 80 with 20 bought gives 25, and a zero limit gives
        // 0 instead of dividing by zero.
        int progress = number == 0l ? 0 : (int) (purchase * 100 / number);
        ImageLoader.getInstance().displayImage(avatar.toString(), holder.image);
        holder.name.setText(name);
        holder.progressBar.setProgress(progress);
        holder.limitText.setText(new StringBuilder(String.valueOf(number)).toString());
        // Remaining is limit minus bought, for example 80 - 20 = 60.
        holder.remainText.setText(new StringBuilder(String.valueOf(number - purchase)).toString());
        // A new listener is bound on every call, so a recycled cell reports the item it now shows.
        holder.buyButton.setOnClickListener(new GoodsProgressClickListener(this, item, holder));
        // Both branches set visibility, so a recycled cell drops the tag it showed for earlier
        // goods.
        if(special == 10){
            holder.tagImage.setVisibility(View.VISIBLE);
        }else{
            holder.tagImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setListener(GoodsActionListener listener) {
        this.listener = listener;
    }
}
