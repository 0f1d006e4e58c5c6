/*
 * List adapter for category rows, each showing an icon loaded by image URL through Universal Image
 * Loader and the category name. It owns a private copy of the categories, refilled by the
 * constructor and setCategories, and rows reuse inflated views through a CategoryViewHolder stored
 * as the view tag.
 */
package com.norrano.wangou.fragment.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;
import com.norrano.wangou.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private List<SortBean.CategoriesBean> categories = new ArrayList<>();
    private Context context;

    public CategoryAdapter(Context context, List<SortBean.CategoriesBean> categories) {
        this.context = context;
        // Copying into the adapter's own list means later edits to the caller's list are not seen;
        // a null argument would throw in addAll.
        this.categories.clear();
        this.categories.addAll(categories);
    }

    public void setCategories(List<SortBean.CategoriesBean> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        // Without this, an attached list view keeps drawing the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    public SortBean.CategoriesBean getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getCategory( position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so ids do not follow a category across setCategories.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;

        if (convertView == null) {
            // Inflating against the parent with attachToRoot false gives proper layout params
            // while leaving it to the AdapterView to add the row.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_category, parent, false);
            holder = new CategoryViewHolder(this);
            holder.icon = (ImageView) convertView.findViewById(R.id.category_icon);
            holder.title = (TextView) convertView.findViewById(R.id.category_name);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        SortBean.CategoriesBean item = categories.get(position);

        ImageLoader.getInstance().displayImage(item.getImg(), holder.icon);

        holder.title.setText(item.getName());

        return convertView;
    }
}
