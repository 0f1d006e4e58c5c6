/*
 * Backs the collect list by keeping an in-memory list of items and binding each into an
 * item_collect row. Each row shows the sponsor's avatar, name and level icon, the product image
 * and name, and the sale progress. Rows are recycled through a CollectViewHolder kept as the view
 * tag. Three per-row listener objects carry the row position back to the listeners given to the
 * setters. Every mutator calls notifyDataSetChanged so the list redraws.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.FriendsCollectBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.ProductVoBean;
import com.norrano.wangou.util.ImageLoaderHelper;
import com.norrano.wangou.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CollectListAdapter extends BaseAdapter {
    /**
     * Icons indexed by member level from 0 to 5; getView clamps higher levels to the last entry.
     */
    private int[] levelIcons = new int[]{R.drawable.my_level_guest,

            R.drawable.my_level_star,

            R.drawable.my_level_bronze, R.drawable.my_level_silver,

            R.drawable.my_level_gold, R.drawable.my_level_diamond};
    /**
     * The adapter owns this list; addItems and setItems copy elements in, so later changes to the
     * caller's list do not affect it.
     */
    private List<FriendsCollectBean.TogetherItemVosBean> items = new ArrayList<FriendsCollectBean.TogetherItemVosBean>();
    /**
     * Read by the per-row click listeners at tap time, so each must be set before its kind of tap
     * occurs.
     */
    OnItemCancelListener cancelListener;
    OnItemActionListener actionListener;
    OnItemSponsorListener sponsorListener;


    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * Appends after the existing rows, unlike setItems, which replaces them.
     */
    public void addItems(List<FriendsCollectBean.TogetherItemVosBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Later rows shift down one index. notifyDataSetChanged rebinds the visible rows, so their
     * listeners pick up the new positions.
     */
    public void removeItem(int position) {
        this.items.remove(position);
        notifyDataSetChanged();
    }

    public void setItems(List<FriendsCollectBean.TogetherItemVosBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public FriendsCollectBean.TogetherItemVosBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated, its
        // views are looked up once, and the holder is saved as the tag.
        if (convertView == null) {
            holder = new CollectViewHolder(CollectListAdapter.this);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater
                    .inflate(R.layout.item_collect, parent, false);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.img_portrait);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.img_user_level);
            holder.productImage = (ImageView) convertView.findViewById(R.id.img_product);
            holder.nameText = (TextView) convertView.findViewById(R.id.txt_username);
            holder.titleText = (TextView) convertView.findViewById(R.id.txt_title);
            holder.progressText = (TextView) convertView.findViewById(R.id.txt_progress);
            holder.priceText = (TextView) convertView.findViewById(R.id.txt_price);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_progress);
            holder.buyView = convertView.findViewById(R.id.btn_buy);
            holder.detailView = convertView.findViewById(R.id.btn_detail);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_together_item);
            convertView.setTag(holder);
        } else {
            holder = (CollectViewHolder) convertView.getTag();
        }
        // The sponsor, activity and product are read without null checks, so each item needs all
        // three.
        FriendsCollectBean.TogetherItemVosBean item = items.get(position);
        MemberVoBean member = item.getSponsor();
        ProductVoBean product = item.getActivityVo().getProductVo();
        ActivityVoBean activity = item.getActivityVo();

        ImageLoaderHelper.getInstance().displayImage2(member.getHeadImg(),
                holder.avatarView);
        // Levels at or past the array length show the last icon, e.g. level 8 uses index 5.
        if (member.getLevel() >= levelIcons.length) {
            holder.levelIcon.setImageResource(levelIcons[levelIcons.length - 1]);
        } else {
            holder.levelIcon.setImageResource(levelIcons[member.getLevel()]);
        }

        ImageLoader.getInstance()
                .displayImage(product.getImg(),
                        holder.productImage);
        holder.nameText.setText(member.getName());
        holder.titleText.setText(product.getName());
        long totalCode = activity.getLimitCount();
        long soldCode = activity.getSellCount();
        int percent;
        // A zero limit count would divide by zero, so the progress shows 0 and an error is logged.
        if (totalCode == 0) {
            Logger.error(getClass(), "---商品总分数-totalCode--" + totalCode);
            percent = 0;
        } else {
            // The multiply is done in long and the division truncates, e.g. 37 sold of 120 gives
            // 3700 / 120 = 30 percent.
            percent = (int) (soldCode * 100 / totalCode);
        }

        holder.progressBar.setProgress(percent);

        // The percent is wrapped in a font tag carrying the color resource value and substituted
        // into the progress string resource with String.format. The result is rendered through
        // Html.fromHtml.
        String percentStr = "<font color=\"" + parent.getContext().getResources().getColor(R.color.main_duobao_item_buyprogress_percent_text_color) + "\">" + percent
                + "%</font>";
        String progressStr = parent.getContext().getResources().getString(
                R.string.main_duobao_item_buyprogress);
        progressStr = String.format(progressStr, percentStr);

        holder.progressText.setText(Html.fromHtml(progressStr));


        String allScoreStr = "<font color=\"" + parent.getContext().getResources().getColor(R.color.main_duobao_item_total_number_text_color) + "\">" + totalCode + "</font>";
        String priceStr = parent.getContext().getResources().getString(
                R.string.main_duobao_item_total);
        priceStr = String.format(priceStr, allScoreStr);

        holder.priceText.setText(Html.fromHtml(priceStr));

        // New listeners are attached on every bind; otherwise a recycled row's views would keep
        // the position of the row they showed before.
        holder.detailView.setOnClickListener(new DetailClickListener(CollectListAdapter.this, position));
        holder.buyView.setOnClickListener(new ActionClickListener(CollectListAdapter.this, position));
        holder.itemLayout.setOnClickListener(new SponsorClickListener(CollectListAdapter.this, position));
        return convertView;
    }

    public void setCancelListener(OnItemCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setActionListener(OnItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setSponsorListener(OnItemSponsorListener sponsorListener) {
        this.sponsorListener = sponsorListener;
    }
}
