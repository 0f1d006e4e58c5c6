/*
 * List adapter for winner records. It keeps its own copy of the records, inflates one row layout
 * per new view, and fills the row from each record's activity and product data through format
 * strings. setData replaces the copy and notifies the list, so changes to a caller's list show
 * only after setData is called again. Each row's status view gets a fresh ItemClickListener
 * carrying the position and the code 2.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;

import java.util.ArrayList;
import java.util.List;

public class WinnerRecordAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter owns this copy; the constructor and setData copy into it and never keep the
     * caller's list.
     */
    private List<LuckyNumberWinVoBean> items = new ArrayList<LuckyNumberWinVoBean>();
    OnItemClickListener itemListener;

    public WinnerRecordAdapter(Context context, List<LuckyNumberWinVoBean> items) {
        this.context = context;
        // A null list throws here, because addAll needs a collection.
        this.items.addAll(items);
    }

    public void setData(List<LuckyNumberWinVoBean> items) {
        // Clears, copies, then notifies, so the list view rebinds its visible rows.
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
        // The id is the row position, so it shifts when records change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder from their tag.
        if (convertView == null) {
            // With a null parent, the inflater does not apply the row root's layout parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.winnerrecordadapter_item, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.unopenadapter_left_iv);
            holder.titleView = (TextView) convertView.findViewById(R.id.unopenadapter_name_tv);
            holder.priceView = (TextView) convertView.findViewById(R.id.unopenadapter_price_tv);
            holder.oldPriceView = (TextView) convertView.findViewById(R.id.unopenadapter_oldprice_tv);
            holder.salesView = (TextView) convertView.findViewById(R.id.unopenadapter_sales_tv);
            holder.stockView = (TextView) convertView.findViewById(R.id.unopenadapter_stock_tv);
            holder.timeView = (TextView) convertView.findViewById(R.id.update_time);
            holder.statusView = (TextView) convertView.findViewById(R.id.today_lnw);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // What each view shows: the period number goes in titleView, the product name in
        // priceView, the limit count in oldPriceView, the lucky order count in salesView, the
        // lucky number in stockView and the open date in timeView.
        LuckyNumberWinVoBean item = items.get(position);
        String imageUrl = item.getActivityVo().getProductVo().getImg();
        String title = item.getActivityVo().getProductVo().getName();
        long qishuValue = item.getActivityVo().getQishu();
        // The limit and order count are turned into strings before formatting; the period is
        // passed as a long.
        String price = String.valueOf(item.getActivityVo().getLimitCount());
        String sales = String.valueOf(item.getActivityVo().getLuckyOrderNum());
        String stock = item.getActivityVo().getLuckyNumber();
        String openDate = item.getActivityVo().getOpenDate();

        ImageLoader.getInstance().displayImage(imageUrl, holder.imageView);
        String title2Format = String.format(context.getResources().getString(R.string.daily_winner_title_format),
                    qishuValue);
        holder.titleView.setText(title2Format);
        holder.priceView.setText(title);
        String limitFormat = String.format(context.getResources().getString(R.string.daily_winner_limit_format),
                    price);
        holder.oldPriceView.setText(limitFormat);
        String orderFormat = String.format(context.getResources().getString(R.string.daily_winner_order_format),
                    sales);
        holder.salesView.setText(orderFormat);
        String stockFormat = String.format(context.getResources().getString(R.string.daily_winner_stock_format),
                    stock);
        holder.stockView.setText(stockFormat);
        String dateFormat = String.format(context.getResources().getString(R.string.daily_winner_date_format),
                openDate);
        holder.timeView.setText(dateFormat);

        // A new listener is set on every bind, so a recycled row's status view reports its current
        // position.
        holder.statusView.setOnClickListener(new ItemClickListener(this, position, 2));
        return convertView;
    }

    public void setItemListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }
}
