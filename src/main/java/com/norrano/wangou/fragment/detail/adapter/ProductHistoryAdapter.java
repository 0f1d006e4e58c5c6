/*
 * Feeds a list of a product's past rounds, where each row shows either a countdown for a round not
 * yet drawn or the winner's details for a drawn one, chosen by the bean's open status. getView
 * inflates a row once and caches a ProductHistoryHolder that wraps a WinnerInfoHolder and a
 * CountdownStatusHolder, then toggles which of the two frame layouts is visible. Pending rows
 * attach a CountDownFinishListener to their timer, so the end of a countdown triggers a refresh
 * for that activity. Winner nickname taps go through ProductClickListener to the listener set by
 * setOnItemClickListener.
 */
package com.norrano.wangou.fragment.detail.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.ProductHistoryActivityVoBean;
import com.norrano.wangou.util.ImageLoaderHelper;
import com.norrano.wangou.view.RoundImageView;
import com.norrano.wangou.view.TimerTextView;

import java.util.ArrayList;
import java.util.List;

public class ProductHistoryAdapter extends BaseAdapter {
    /**
     * Filled by copying from the caller's list in the constructor and in setItems, so the
     * adapter's contents change only through those two.
     */
    private List<ProductHistoryActivityVoBean> items = new ArrayList<ProductHistoryActivityVoBean>();

    private Context context;

    /**
     * Overwritten with the current row's timer on each getView call, so it points at the timer of
     * whichever row was bound last.
     */
    private TimerTextView countDownView;

    /**
     * Package-visible so ProductClickListener can read it at tap time.
     */
    AdapterView.OnItemClickListener itemClickListener;

    public ProductHistoryAdapter(Context context, List<ProductHistoryActivityVoBean> list) {
        this.context = context;
        items.addAll(list);
    }

    public void setItems(List<ProductHistoryActivityVoBean> list) {
        items.clear();
        items.addAll(list);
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
        ProductHistoryHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_product_history_listitem, null);
            // The holder is built with both sub-holders already allocated, so their fields can be
            // assigned straight away.
            holder = new ProductHistoryHolder(this);
            holder.openedLayout = (FrameLayout) convertView.findViewById(R.id.open_layout);
            holder.pendingLayout = (FrameLayout) convertView.findViewById(R.id.pending_layout);
            /*
             * 中奖者信息
             */
            holder.openedHolder.avatarView = (RoundImageView) convertView.findViewById(R.id.avatar_view);
            holder.openedHolder.periodView = (TextView) convertView.findViewById(R.id.period_view);
            holder.openedHolder.userIdView = (TextView) convertView.findViewById(R.id.userid_view);
            holder.openedHolder.nicknameView = (TextView) convertView.findViewById(R.id.nickname_view);
            holder.openedHolder.luckyNumberView = (TextView) convertView.findViewById(R.id.lucky_number_view);
            holder.openedHolder.buyCountView = (TextView) convertView.findViewById(R.id.buy_count_view);
            holder.openedHolder.openDateView = (TextView) convertView.findViewById(R.id.open_date_view);
            /*
             * 期次信息
             */
            holder.pendingHolder.statusView  = (TextView) convertView.findViewById(R.id.product_status);
            convertView.setTag(holder);
        }else {
            holder = (ProductHistoryHolder) convertView.getTag();
        }
        // Looked up on every call, outside the holder, because the holder does not cache the
        // timer.
        countDownView = (TimerTextView) convertView.findViewById(R.id.timer);

        ProductHistoryActivityVoBean bean = items.get(position);
        int states = bean.getActOpenStatus();
        final long actId = bean.getActivityId();
        //当前夺宝距离倒计时
        final long remainSecond = bean.getRemainSecond();
        String qishu = bean.getQishu() + "";
        Log.d("mybanner", "state="+states);
        // Only status 0 (pending) and 1 (drawn) are handled; any other value leaves a recycled row
        // with its earlier visibility and text, or a new row with the layout defaults.
        if(states == 0){
            //未开奖
            holder.openedLayout.setVisibility(View.GONE);
            holder.pendingLayout.setVisibility(View.VISIBLE);

            String title = String.format(context.getResources().getString(R.string.product_period), qishu);
            holder.pendingHolder.statusView.setText(Html.fromHtml(title));
            // The id goes into the tag before the listener is set because CountDownFinishListener
            // reads it back from the tag when the countdown ends; it is stored boxed as a Long,
            // which that listener's cast needs.
            countDownView.setTag(actId);
            countDownView.setStartTimeByShowText(remainSecond);
            countDownView.setOnCountDownListener(new CountDownFinishListener(this, countDownView));

        }else if(states == 1){
            holder.openedLayout.setVisibility(View.VISIBLE);
            holder.pendingLayout.setVisibility(View.GONE);
            //开奖啦
            String avatarPath = bean.getUserHeadIconPath();
            // Appending "" turns each value into text for the format strings below.
            String openDate = bean.getOpenDate()+"";
            String nickname = bean.getUserNickname();
            String userId = bean.getUserId()+"";
            String luckyNum = bean.getLuckyNumber();
            int buyCount = bean.getBuyNumber();

            ImageLoaderHelper.getInstance().displayImage2(avatarPath, holder.openedHolder.avatarView);
            String pTitle = String.format(context.getResources().getString(R.string.product_period), qishu);
            holder.openedHolder.periodView.setText(Html.fromHtml(pTitle));

            String openTitle = String.format(context.getResources().getString(R.string.product_listitem_date), openDate);
            holder.openedHolder.openDateView.setText(Html.fromHtml(openTitle));

            String nTitle = String.format(context.getResources().getString(R.string.product_listitem_winner),nickname );
            holder.openedHolder.nicknameView.setText(Html.fromHtml(nTitle));
            // Rebound on every drawn row because a recycled view may now belong to another winner.
            holder.openedHolder.nicknameView.setOnClickListener(new ProductClickListener(this, bean));

            String uTitle = String.format(context.getResources().getString(R.string.product_listitem_userid),userId );
            holder.openedHolder.userIdView.setText(Html.fromHtml(uTitle));

            String lTitle = String.format(context.getResources().getString(R.string.product_listitem_lucnum), luckyNum);
            holder.openedHolder.luckyNumberView.setText(Html.fromHtml(lTitle));


            // The color resource arrives as an int and is written in decimal into the font tag;
            // Html.fromHtml then parses the formatted string so the count renders in that color.
            String htmlColor = "<font color=\"" + context.getResources().getColor(R.color.product_count_color) + "\">" + buyCount + "</font>";
            String countStr = String.format(context.getResources().getString(R.string.product_buy_count),htmlColor );
            holder.openedHolder.buyCountView.setText(Html.fromHtml(countStr));
        }

        return convertView;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
