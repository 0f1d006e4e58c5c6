/*
 * Lists cart items with editable purchase quantities. getView fills each row from the item's
 * GoodsVoBean and attaches per-row helpers: click and focus listeners and a one-time text watcher
 * on the quantity field, TouchRepeatListener in modes 1 and 2 on the increase button and badge,
 * and BuyButtonClickListener on decrease. The quantity field's tag holds the row position, which
 * BuyNumberHandler uses to look up the item in goods. The goods and listener fields are
 * package-visible so these helpers can read them directly.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.request.CartItem;

import java.util.ArrayList;
import java.util.List;

public class BuyNumberAdapter extends BaseAdapter {

    /**
     * Adapter-owned list; the constructor and setGoods copy entries into it, so later changes to
     * the caller's list do not show until setGoods is called again.
     */
    List<CartItem> goods = new ArrayList<CartItem>();
    /**
     * Created along with the adapter, so the adapter must be constructed on a thread with a
     * Looper, normally the main thread.
     */
    Handler        handler = new BuyNumberHandler(this);
    QuantityListener listener;
    private Context context;

    public BuyNumberAdapter(Context context, List<CartItem> datas) {
        this.context = context;
        this.goods.addAll(datas);
    }

    /**
     * Refills the same list object, so a list returned earlier by getGoods stays in use.
     */
    public void setGoods(List<CartItem> cartItems) {
        this.goods.clear();
        this.goods.addAll(cartItems);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself; edits to it change the rows after the next
     * notifyDataSetChanged.
     */
    public List<CartItem> getGoods() {
        return goods;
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
        // The position doubles as the id, so ids shift whenever setGoods reorders or shrinks the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuantityViewHolder holder;
        // Captured before convertView is reassigned, because only newly inflated rows may receive
        // the text watcher below.
        boolean created = convertView == null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_buy_number_layout, null);
            holder = new QuantityViewHolder();
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.avatar);
            holder.decreaseButton = (ImageView) convertView.findViewById(R.id.decrease);
            holder.increaseButton = (ImageView) convertView.findViewById(R.id.increase);
            holder.badgeView = (ImageView)convertView.findViewById(R.id.badge);
            holder.nameText = (TextView) convertView.findViewById(R.id.item_title_text);
            holder.priceText = (TextView) convertView.findViewById(R.id.price_text);
            holder.percentText = (TextView) convertView.findViewById(R.id.percent_text);
            holder.quantityEdit = (EditText) convertView.findViewById(R.id.quantity_edit);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.item_tag_ic);
            convertView.setTag(holder);
        } else {
            holder = (QuantityViewHolder) convertView.getTag();
        }
        // Re-tagged on every bind so that a recycled field points at its current row;
        // BuyNumberHandler reads this tag to find the cart item.
        holder.quantityEdit.setTag(position);

        CartItem buyItem = this.goods.get(position);
        GoodsVoBean goods = buyItem.getGoods();
        int special = goods.getSpecial();
        String avatar = goods.getGoodsImagePath();
        long qiShu = goods.getGoodsQiShu();
        String name = goods.getGoodsName();
        long number = goods.getGoodsLimitNumber();
        long remain = goods.getRemain();
        long count = buyItem.getCount();

        // A special value of 10 shows the tag arrow; any other value hides it, which also resets a
        // recycled row.
        if(special == 10){
            holder.arrowView.setVisibility(View.VISIBLE);
        }else{
            holder.arrowView.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().displayImage(avatar, holder.thumbnail);
        // Wraps the period number in a font tag carrying the green color's int value;
        // Html.fromHtml then renders item_title_format with this tag as its first argument and the
        // name as its second.
        String period = "<font color=\""+ context.getResources().getColor(R.color.green)+"\">" + qiShu + "</font>";
        String format = String.format(context.getResources().getString(R.string.item_title_format), period, name);
        holder.nameText.setText(Html.fromHtml(format));
        // The price line is filled from the goods limit number.
        String price = String.format(context.getResources().getString(R.string.price_text_format), number);
        holder.priceText.setText(price);
        String left = String.format(context.getResources().getString(R.string.percent_text_format), remain);
        holder.percentText.setText(left);
        String cartCount = count + "";
        holder.quantityEdit.setText(cartCount);
        // These setters replace the row's previous listener, so a recycled field gets fresh ones
        // bound to this holder on every bind.
        holder.quantityEdit.setOnClickListener(new BuyNumberClickListener(this, holder));
        holder.quantityEdit.setOnFocusChangeListener(new BuyNumberFocusListener(this, holder));
        // 文本监听只在创建视图时添加一次，复用时沿用同一个 holder 上的监听。
        if (created) {
            holder.quantityEdit.addTextChangedListener(new QuantityTextWatcher(this, holder));
        }
        // The increase button and the badge share TouchRepeatListener, told apart by modes 1 and 2
        // and given the current buyItem on each bind.
        holder.increaseButton.setOnTouchListener(new TouchRepeatListener(this, buyItem, holder, 1));
        holder.badgeView.setOnTouchListener(new TouchRepeatListener(this, buyItem, holder, 2));
        holder.decreaseButton.setOnClickListener(new BuyButtonClickListener(this, buyItem));
        return convertView;
    }


    public void setListener(QuantityListener listener) {
        this.listener = listener;
    }
}
