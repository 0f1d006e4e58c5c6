/*
 * Adapter for a grid of lucky-number strings, each shown in its own code_item view whose TextView
 * is cached in a CodeAdapterViewHolder. The list is supplied after construction through
 * setLuckyNumbers, which has to happen before the grid asks for the count.
 */
package com.norrano.wangou.fragment.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrano.wangou.R;

import java.util.List;

public class CodeAdapter extends BaseAdapter{
    private Context context;
    private List<String> luckyNumbers;

    public CodeAdapter(Context context) {
        this.context = context;
    }

    public List<String> getLuckyNumbers() {
        return luckyNumbers;
    }

    /**
     * Keeps the given list itself rather than a copy and does not notify observers; CodeFragment
     * calls it before setAdapter.
     */
    public void setLuckyNumbers(List<String> luckyNumbers) {
        this.luckyNumbers = luckyNumbers;
    }

    @Override
    public int getCount() {
        return luckyNumbers.size();
    }

    @Override
    public Object getItem(int position) {
        return luckyNumbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id because the strings have no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CodeAdapterViewHolder holder = null;
        // A recycled view already carries its holder as its tag, so only new views are inflated
        // and searched.
        if(convertView == null){
            // Inflated with a null parent, so the root layout parameters from code_item are not
            // applied against the grid.
            convertView = LayoutInflater.from(context).inflate(R.layout.code_item,null);
            holder = new CodeAdapterViewHolder();
            holder.numberView = (TextView)convertView.findViewById(R.id.lucky_number);
            convertView.setTag(holder);
        }else{
            holder = (CodeAdapterViewHolder)convertView.getTag();
        }
        holder.numberView.setText(luckyNumbers.get(position));
        return convertView;
    }
}
