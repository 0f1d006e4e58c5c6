/*
 * Shows entry rows, each built from a Bundle holding an int icon resource and a name. Two flags
 * change particular rows: with the red packet flag on, row 1 swaps its subtitle for a red badge
 * showing the count; with the alpha flag on, row 3's subtitle is opaque, while every other
 * subtitle stays fully transparent. Each setter redraws the list.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.R;

import java.util.ArrayList;
import java.util.List;

public class EntranceAdapter extends BaseAdapter {

    /**
     * Used only while redPacketShown is true, and inserted into the badge exactly as given.
     */
    private String redPacketCount;
    private Context context;
    private List<Bundle> items = new ArrayList<Bundle>();

    private boolean alphaVisible = false;
    private boolean redPacketShown = false;

    public EntranceAdapter(Context context, List<Bundle> items) {
        this.context = context;
        this.items.addAll(items);
    }

    /**
     * Copies the entries into the adapter's own list, so the caller may go on changing theirs.
     */
    public void replaceItems(List<Bundle> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void setAlphaVisible(boolean alphaVisible) {
        this.alphaVisible = alphaVisible;
        this.notifyDataSetChanged();
    }

    /**
     * Stores the flag and the count together, then redraws; a null count appears as the text null
     * in the badge.
     */
    public void setRedPacket(boolean shown, String count) {
        this.redPacketCount = count;
        this.redPacketShown = shown;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EntryViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_entry_layout, null);
            holder = new EntryViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.item_entry_icon);
            holder.title = (TextView) convertView.findViewById(R.id.item_entry_title);
            holder.subtitle = (TextView) convertView.findViewById(R.id.item_entry_subtitle);
            holder.redPacketText = (TextView) convertView.findViewById(R.id.item_entry_redpacket);
            convertView.setTag(holder);
        }
        // The holder is read back from the tag on both paths, including right after inflation.
        holder = (EntryViewHolder) convertView.getTag();
        // Both branches set visibility, so a recycled view can never carry row 1's badge into
        // another row.
        if (position == 1 && this.redPacketShown) {
            holder.subtitle.setVisibility(View.GONE);
            holder.redPacketText.setVisibility(View.VISIBLE);
            holder.redPacketText.setText("可用红包" + this.redPacketCount + "个");
            holder.redPacketText.setBackgroundResource(R.drawable.shape_rounded_red);
        } else {
            holder.redPacketText.setVisibility(View.GONE);
            holder.subtitle.setVisibility(View.VISIBLE);
        }
        // Alpha 0 hides the subtitle but, unlike GONE, keeps its space in the layout.
        if (position == 3 && this.alphaVisible) {
            holder.subtitle.setAlpha(1);
        } else {
            holder.subtitle.setAlpha(0);
        }
        Bundle bundle = this.items.get(position);
        // A Bundle without an icon yields 0 from getInt, and one without a name yields null from
        // getString.
        holder.icon.setImageResource(bundle.getInt("icon"));
        holder.title.setText(bundle.getString("name"));
        return convertView;
    }
}
