/*
 * Shows a list of strings, each row with a label, a delete button and a tappable container. Rows
 * are added with addItems and removed with removeItem, and each change rebinds the list. Taps
 * carry the row position to the primary listener through ItemPrimaryClickListener for the delete
 * button, and to the secondary listener through ItemSecondaryClickListener for the container.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.R;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends BaseAdapter {

    private List<String> items = new ArrayList<String>();
    OnPrimaryClickListener primaryListener;
    OnSecondaryClickListener secondaryListener;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public void addItems(List<String> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The index must be within the list or ArrayList throws IndexOutOfBoundsException; the rebind
     * afterwards gives the shifted rows listeners with their new positions.
     */
    public void removeItem(int index) {
        this.items.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public String getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setPrimaryClickListener(OnPrimaryClickListener listener) {
        this.primaryListener = listener;
    }

    public void setSecondaryClickListener(OnSecondaryClickListener listener) {
        this.secondaryListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StringItemViewHolder holder;

        if (convertView == null) {
            holder = new StringItemViewHolder(this);

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Passing the parent with attachToRoot false applies the layout's own params without
            // adding the view to the list.
            convertView = inflater.inflate(R.layout.string_item, parent, false);

            holder.label = (TextView) convertView.findViewById(R.id.string_item_label);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.string_item_delete);
            holder.container = convertView.findViewById(R.id.string_item_container);
            convertView.setTag(holder);
        } else {
            holder = (StringItemViewHolder) convertView.getTag();
        }

        String value = items.get(position);
        holder.label.setText(value);
        // The listeners are replaced on each bind, so a recycled view reports its current position
        // and not the one it was created for.
        holder.deleteButton.setOnClickListener(new ItemPrimaryClickListener(StringListAdapter.this, position));
        holder.container.setOnClickListener(new ItemSecondaryClickListener(StringListAdapter.this, position));

        return convertView;
    }
}
