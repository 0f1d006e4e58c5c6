/*
 * List adapter for a user's buy records. It shows each row in one of three layouts, chosen from
 * the record's activity state: running (status 1), pending (status 4 with open status 0) or lucky
 * (status 4 with open status 1). Every row view is inflated once with all three layouts inside,
 * and a UserBuyRecordViewHolder stored as its tag keeps their child views for reuse. getView shows
 * one layout, fills it through format strings and coloured font HTML, and attaches
 * UserBuyRecordClickListener objects. Those objects carry the row position to the listener given
 * by setItemListener.
 */
package com.norrano.wangou.fragment.zone.adapter;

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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.UserBuyActivityVoBean;

import java.util.ArrayList;
import java.util.List;

public class UserBuyRecordAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter owns this copy; the constructor and setData copy into it, so the caller's list
     * is never held.
     */
    private List<UserBuyActivityVoBean> items = new ArrayList<UserBuyActivityVoBean>();
    /**
     * Package-visible so UserBuyRecordClickListener can read it when a click happens. It stays
     * null until setItemListener is called, and until then clicks are dropped.
     */
    ItemActionListener itemListener;

    public UserBuyRecordAdapter(Context context, List<UserBuyActivityVoBean> items) {
        this.context = context;
        // A null list throws here, because addAll needs a collection.
        this.items.addAll(items);
    }

    public void setData(List<UserBuyActivityVoBean> items) {
        // Clears, copies, then notifies, so the list view rebinds its visible rows from the new
        // data.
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
        // The id is the row position, so it shifts when records are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserBuyRecordViewHolder holder = null;

        // Views for all three layouts are looked up only on first inflation; a recycled row gets
        // its holder back from the tag.
        if (convertView == null) {
            // With a null parent, the inflater does not apply the row root's layout parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.userbuyrecordadapter_item, null);
            holder = new UserBuyRecordViewHolder();
            // The sub-holders are created together with the holder, so their fields can be
            // assigned straight away.
            holder.runningLayout = (FrameLayout)convertView.findViewById(R.id.running_layout);
            holder.runningHolder.image = (ImageView) convertView.findViewById(R.id.user_buy_running_image);
            holder.runningHolder.periodText = (TextView) convertView.findViewById(R.id.user_buy_running_period_text);
            holder.runningHolder.titleText = (TextView) convertView.findViewById(R.id.user_buy_running_title_text);
            holder.runningHolder.limitText = (TextView) convertView.findViewById(R.id.user_buy_running_limit_text);
            holder.runningHolder.amountText = (TextView) convertView.findViewById(R.id.user_buy_running_amount_text);
            holder.runningHolder.soldText = (TextView) convertView.findViewById(R.id.user_buy_running_sold_text);
            holder.runningHolder.remainingText = (TextView) convertView.findViewById(R.id.user_buy_running_remaining_text);
            holder.runningHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.user_buy_running_progress_bar);
            holder.runningHolder.participateButton = (TextView) convertView.findViewById(R.id.user_buy_participate_button);
            holder.runningHolder.detailButton = (TextView) convertView.findViewById(R.id.user_buy_running_detail_button);

            holder.pendingLayout = (FrameLayout)convertView.findViewById(R.id.pending_layout);
            holder.pendingHolder.image = (ImageView) convertView.findViewById(R.id.user_buy_pending_image);
            holder.pendingHolder.periodText = (TextView) convertView.findViewById(R.id.user_buy_pending_period_text);
            holder.pendingHolder.titleText = (TextView) convertView.findViewById(R.id.user_buy_pending_title_text);
            holder.pendingHolder.limitText = (TextView) convertView.findViewById(R.id.user_buy_pending_limit_text);
            holder.pendingHolder.amountText = (TextView) convertView.findViewById(R.id.user_buy_pending_amount_text);
            holder.pendingHolder.statusText = (TextView) convertView.findViewById(R.id.user_buy_pending_status_text);
            holder.pendingHolder.detailButton = (TextView) convertView.findViewById(R.id.user_buy_pedding_detail_button);

            holder.luckyLayout = (FrameLayout)convertView.findViewById(R.id.lucky_layout);
            holder.luckyHolder.image = (ImageView) convertView.findViewById(R.id.user_buy_lucky_image);
            holder.luckyHolder.periodText = (TextView) convertView.findViewById(R.id.user_buy_lucky_period_text);
            holder.luckyHolder.titleText = (TextView) convertView.findViewById(R.id.user_buy_lucky_title_text);
            holder.luckyHolder.limitText = (TextView) convertView.findViewById(R.id.user_buy_lucky_limit_text);
            holder.luckyHolder.amountText = (TextView) convertView.findViewById(R.id.user_buy_lucky_amount_text);
            holder.luckyHolder.winnerNameText = (TextView) convertView.findViewById(R.id.user_buy_lucky_winner_text);
            holder.luckyHolder.orderCountText = (TextView) convertView.findViewById(R.id.user_buy_lucky_order_count_text);
            holder.luckyHolder.detailButton = (TextView) convertView.findViewById(R.id.user_buy_lucky_detail_button);
            holder.luckyHolder.luckyNumberText = (TextView) convertView.findViewById(R.id.user_buy_lucky_number_text);
            holder.luckyHolder.orderDateText = (TextView) convertView.findViewById(R.id.user_buy_lucky_order_date_text);
            convertView.setTag(holder);
        } else {
            holder = (UserBuyRecordViewHolder) convertView.getTag();
        }

        // get throws past the end of the copy; the list view asks only for positions below
        // getCount.
        UserBuyActivityVoBean item = items.get(position);
        // Status 1 picks the running layout, and status 4 goes on to the open status. Any other
        // status, or status 4 with an open status other than 0 or 1, sets nothing. A recycled row
        // then keeps the layout, text and listeners of the record it showed before.
        switch (item.getActivityVo().getStatus()) {
        case 1:
        {
            // Exactly one layout is made visible and the other two are hidden, since a recycled
            // row may have shown a different state last time.
            holder.runningLayout.setVisibility(View.VISIBLE);
            holder.pendingLayout.setVisibility(View.GONE);
            holder.luckyLayout.setVisibility(View.GONE);

            String imageUrl = item.getActivityVo().getProductVo().getImg();
            String title = item.getActivityVo().getProductVo().getName();
            long period = item.getActivityVo().getQishu();
            long limit = item.getActivityVo().getLimitCount();
            long amount = item.getReallyQuantity();
            long sold = item.getActivityVo().getSellCount();
            // Example: a limit of 200 and 50 sold give 150 remaining.
            long remaining = limit - sold;
            // Multiplying before dividing keeps integer precision: 100*50/200 is 25, while
            // 50/200*100 would be 0. A limit of 0 throws ArithmeticException from the long
            // division.
            int progress = (int)(100 * sold / limit);

            ImageLoader.getInstance().displayImage(imageUrl, holder.runningHolder.image);
            String periodValue = String.format(context.getResources().getString(R.string.buy_period_format),
                    period);
            holder.runningHolder.periodText.setText(periodValue);
            holder.runningHolder.titleText.setText(title);
            String limitValue = String.format(context.getResources().getString(R.string.user_buy_running_limit_format),
                    limit);
            holder.runningHolder.limitText.setText(limitValue);
            // The amount is wrapped in a font tag with the colour's int value, then put into the
            // format string. The whole result goes through Html.fromHtml to be shown styled.
            String amountHtml = "<font color=\"" + context.getResources().getColor(R.color.user_buy_running_amount_text_color) + "\">" +
                    amount + "</font>";
            String amountValue = String.format(context.getResources().getString(R.string.user_buy_running_amount_format),
                    amountHtml);
            holder.runningHolder.amountText.setText(Html.fromHtml(amountValue));
            String soldValue = String.format(context.getResources().getString(R.string.user_buy_running_sold_format),
                    sold);
            holder.runningHolder.soldText.setText(soldValue);
            String remainValue = String.format(context.getResources().getString(R.string.user_buy_running_remaining_format),
                    remaining);
            holder.runningHolder.remainingText.setText(remainValue);
            holder.runningHolder.progressBar.setProgress(progress);

            // New listeners are made on every bind, so each button reports this row's current
            // position even when the row view is recycled.
            holder.runningHolder.participateButton.setOnClickListener(
                    new UserBuyRecordClickListener(this, position, UserBuyRecordClickListener.ACTION_PARTICIPATE));
            holder.runningHolder.detailButton.setOnClickListener(
                    new UserBuyRecordClickListener(this, position, UserBuyRecordClickListener.ACTION_DETAIL));
        }
        break;
        case 4:
        {
            // Status 4 rows are split by open status: 0 shows the pending layout and 1 shows the
            // lucky layout.
            switch (item.getActivityVo().getOpenStatus()) {
            case 0:
            {
                holder.runningLayout.setVisibility(View.GONE);
                holder.pendingLayout.setVisibility(View.VISIBLE);
                holder.luckyLayout.setVisibility(View.GONE);

                String imageUrl = item.getActivityVo().getProductVo().getImg();
                String title = item.getActivityVo().getProductVo().getName();
                long period = item.getActivityVo().getQishu();
                long limit = item.getActivityVo().getLimitCount();
                long amount = item.getReallyQuantity();

                ImageLoader.getInstance().displayImage(imageUrl, holder.pendingHolder.image);
                String periodValue = String.format(context.getResources().getString(R.string.user_buy_pending_period_format),
                        period);
                holder.pendingHolder.periodText.setText(periodValue);
                holder.pendingHolder.titleText.setText(title);
                String limitValue = String.format(context.getResources().getString(R.string.user_buy_pending_limit_format),
                        limit);
                holder.pendingHolder.limitText.setText(limitValue);
                String amountHtml = "<font color=\"" + context.getResources().getColor(R.color.user_buy_pending_amount_text_color) + "\">" +
                        amount + "</font>";
                String amountValue = String.format(context.getResources().getString(R.string.user_buy_pending_amount_format),
                        amountHtml);
                holder.pendingHolder.amountText.setText(Html.fromHtml(amountValue));
                // The status label comes from a string resource. It is coloured and put into a
                // second format string before the HTML is parsed.
                String statusText = context.getResources().getString(R.string.user_buy_pending_status_text);
                String statusHtml = "<font color=\"" + context.getResources().getColor(R.color.user_buy_pending_status_text_color) + "\">" +
                        statusText + "</font>";
                String statusValue = String.format(context.getResources().getString(R.string.user_buy_pending_status_format),
                        statusHtml);
                holder.pendingHolder.statusText.setText(Html.fromHtml(statusValue));

                // In the pending layout only the detail button gets a listener.
                holder.pendingHolder.detailButton.setOnClickListener(
                        new UserBuyRecordClickListener(this, position, UserBuyRecordClickListener.ACTION_DETAIL));
            }
            break;
            case 1:
            {
                holder.runningLayout.setVisibility(View.GONE);
                holder.pendingLayout.setVisibility(View.GONE);
                holder.luckyLayout.setVisibility(View.VISIBLE);

                String imageUrl = item.getActivityVo().getProductVo().getImg();
                String title = item.getActivityVo().getProductVo().getName();
                long period = item.getActivityVo().getQishu();
                long limit = item.getActivityVo().getLimitCount();
                long amount = item.getReallyQuantity();

                // The lucky user info must be non-null here, or getName throws.
                String winner = item.getActivityVo().getLuckyUserInfo().getName();
                String luckNumber = item.getLuckyNumber();
                // The lucky order count is a number, so it is turned into a string before it is
                // wrapped in HTML.
                String orderCount = String.valueOf(item.getActivityVo().getLuckyOrderNum());
                String orderDate = item.getActivityVo().getLuckyOrderDate();

                ImageLoader.getInstance().displayImage(imageUrl, holder.luckyHolder.image);
                String periodValue = String.format(context.getResources().getString(R.string.period_text_format),
                        period);
                holder.luckyHolder.periodText.setText(periodValue);
                holder.luckyHolder.titleText.setText(title);
                // Here the limit is coloured through HTML; the running and pending layouts show it
                // as plain formatted text.
                String limitHtml = "<font color=\"" + context.getResources().getColor(R.color.user_buy_lucky_limit_text_color) + "\">" +
                        limit + "</font>";
                String limitValue = String.format(context.getResources().getString(R.string.user_buy_lucky_limit_format),
                        limitHtml);
                holder.luckyHolder.limitText.setText(Html.fromHtml(limitValue));
                String amountHtml = "<font color=\"" + context.getResources().getColor(R.color.user_buy_lucky_amount_text_color) + "\">" +
                        amount + "</font>";
                String amountValue = String.format(context.getResources().getString(R.string.user_buy_lucky_amount_format),
                        amountHtml);
                holder.luckyHolder.amountText.setText(Html.fromHtml(amountValue));
                String winnerHtml = "<font color=\"" + context.getResources().getColor(R.color.user_buy_lucky_winner_text_color) + "\">" +
                        winner + "</font>";
                String winnerValue = String.format(context.getResources().getString(R.string.user_buy_lucky_winner_format),
                        winnerHtml);
                holder.luckyHolder.winnerNameText.setText(Html.fromHtml(winnerValue));
                String countHtml = "<font color=\"" + context.getResources().getColor(R.color.user_buy_lucky_order_count_text_color) + "\">" +
                        orderCount + "</font>";
                String countValue = String.format(context.getResources().getString(R.string.user_buy_lucky_order_count_format),
                        countHtml);
                holder.luckyHolder.orderCountText.setText(Html.fromHtml(countValue));
                String luckHtml = "<font color=\"" + context.getResources().getColor(R.color.user_buy_lucky_number_text_color) + "\">" +
                        luckNumber + "</font>";
                String luckValue = String.format(context.getResources().getString(R.string.user_buy_lucky_number_format),
                        luckHtml);
                holder.luckyHolder.luckyNumberText.setText(Html.fromHtml(luckValue));
                String dateValue = String.format(context.getResources().getString(R.string.user_buy_lucky_order_date_format),
                        orderDate);
                holder.luckyHolder.orderDateText.setText(dateValue);

                // Three views get listeners here: the winner name sends the lucky-user action, the
                // amount text sends the detail action, and the detail button sends the order
                // action.
                holder.luckyHolder.winnerNameText.setOnClickListener(
                        new UserBuyRecordClickListener(this, position, UserBuyRecordClickListener.ACTION_LUCKYUSER));
                holder.luckyHolder.amountText.setOnClickListener(
                        new UserBuyRecordClickListener(this, position, UserBuyRecordClickListener.ACTION_DETAIL));
                holder.luckyHolder.detailButton.setOnClickListener(
                        new UserBuyRecordClickListener(this, position, UserBuyRecordClickListener.ACTION_ORDER));
            }
            break;
            }
        }
        break;
        }
        // The view is returned whether or not a layout was filled for this record.
        return convertView;
    }

    /**
     * Can be called at any time, since click listeners read itemListener when clicked, not when
     * bound.
     */
    public void setItemListener(ItemActionListener listener) {
        this.itemListener = listener;
    }
}
