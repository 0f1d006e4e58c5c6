/*
 * Adapter listing one order's purchase records, with each row showing the order time and the real
 * quantity highlighted by a font tag inside a formatted resource string. Records are copied into
 * the adapter's own list at construction and in setRecords, so later changes to the caller's list
 * do not appear until setRecords is called again. Row views are reused, and their TextViews are
 * cached in CodeRecordViewHolder.
 */
package com.norrano.wangou.fragment.other.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.UserBuyActivityVoBean;

import java.util.ArrayList;
import java.util.List;

public class CodeRecordAdapter extends BaseAdapter{
    private Context context;
    private List<UserBuyActivityVoBean> records = new ArrayList<>();

    public CodeRecordAdapter(Context context, List<UserBuyActivityVoBean> records) {
        this.context = context;
        // addAll copies the entries, and a null list here throws NullPointerException.
        this.records.addAll(records);
    }

    /**
     * Clears and refills the same list, then notifies observers so the ListView redraws with the
     * new rows.
     */
    public void setRecords(List<UserBuyActivityVoBean> records) {
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CodeRecordViewHolder holder;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.code_record_item,null);
            holder = new CodeRecordViewHolder();
            holder.orderTimeView = (TextView)convertView.findViewById(R.id.orderTime);
            holder.quantityView = (TextView)convertView.findViewById(R.id.quantity);

            convertView.setTag(holder);
        }else{
            holder = (CodeRecordViewHolder)convertView.getTag();
        }
        UserBuyActivityVoBean bean = records.get(position);
        String orderTime = bean.getOrderTime();
        // The quantity is turned into text by string concatenation, so 3 becomes "3".
        String quantity = bean.getReallyQuantity()+"";

        holder.orderTimeView.setText(orderTime);
        // The resource color int goes into the font tag, and the tagged quantity fills the
        // text_code_quantity format slot before Html.fromHtml parses the result.
        quantity = "<font color=\"" + context.getResources().getColor(R.color.text_blue2) + "\">"+quantity+"</font>";
        quantity =String.format(context.getResources().getString(R.string.text_code_quantity), quantity);
        holder.quantityView.setText(Html.fromHtml(quantity));
        return convertView;
    }
}
