/*
 * Feeds a list view with cart items, one row per item showing the goods' issue number, its name
 * and the count in the cart. The adapter keeps its own list: the constructor and setGoods copy the
 * given items into it, and setGoods then tells the view to redraw. Each row's three TextViews are
 * cached in a GoodsViewHolder kept in the row's tag, so recycled rows skip the lookups.
 */
package com.norrano.wangou.fragment.pay.goods;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.request.CartItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the adapter's own copy of the items; getGoods returns this same list, not a copy.
     */
    private List<CartItem> goods = new ArrayList<CartItem>();

    public GoodsListAdapter(Context context, List<CartItem> cartItems) {
        this.context = context;
        this.goods.addAll(cartItems);
    }

    public List<CartItem> getGoods() {
        return goods;
    }

    public void setGoods(List<CartItem> cartItems) {
        // Clearing comes before addAll, so a null argument leaves the adapter empty when addAll
        // throws.
        this.goods.clear();
        goods.addAll(cartItems);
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
        // Ids are plain positions, so they move whenever setGoods changes the order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder;
        // A null convertView means a fresh row, which is inflated and gets a new holder; otherwise
        // the holder stored in the recycled row's tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods, null);
            holder = new GoodsViewHolder();
            holder.issueText = (TextView) convertView.findViewById(R.id.pay_issue);
            holder.nameText = (TextView) convertView.findViewById(R.id.pay_goods_name);
            holder.countText = (TextView) convertView.findViewById(R.id.pay_count);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        CartItem cartItem = goods.get(position);
        GoodsVoBean good = cartItem.getGoods();
        long issue = good.getGoodsQiShu();
        String name = good.getGoodsName();
        String countText = String.valueOf(cartItem.getCount());

        // The issue number, say 12, is wrapped as a font tag coloured by the text_highlight
        // resource. product_period gets that same tag as both of its format arguments.
        // Html.fromHtml then turns the result into styled text.
        String countTagL = "<font color=\"" + context.getResources().getColor(R.color.text_highlight) + "\">" + issue + "</font>";
        String countFormat = context.getResources().getString(R.string.product_period, countTagL, countTagL);
        holder.issueText.setText(Html.fromHtml(countFormat));
        holder.nameText.setText(name);

        // The count, for example 3, becomes "3" inside a font tag coloured by confirm_goods_count,
        // formatted into pay_common_count and rendered through Html.fromHtml.
        String payCountTag = "<font color=\"" + context.getResources().getColor(R.color.confirm_goods_count) + "\">" + countText + "</font>";
        String payCountFormat = context.getResources().getString(R.string.pay_common_count, payCountTag);
        holder.countText.setText(Html.fromHtml(payCountFormat));


        return convertView;
    }
}
