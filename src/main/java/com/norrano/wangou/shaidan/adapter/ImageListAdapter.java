/*
 * Shows image URLs as cells inflated from grid_card_inside, each ImageView filled by the shared
 * ImageLoader. ShareListAdapter creates one of these for each share to fill its nested image grid.
 * Cells are reused through an ImageListViewHolder kept in the view tag.
 */
package com.norrano.wangou.shaidan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {

	private List<String> urls;
	private LayoutInflater inflater;
	private Context context;

	public ImageListAdapter(Context context, List<String> urls) {
		this.context = context;
		this.urls = urls;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the position itself, not the URL, the same value getItemId gives.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ImageListViewHolder holder;
		if (view == null) {
			holder = new ImageListViewHolder(this);
			view = inflater.inflate(R.layout.grid_card_inside, null);
			holder.image = (ImageView) view.findViewById(R.id.myset_gv_image);
			view.setTag(holder);
		} else {
			holder = (ImageListViewHolder) view.getTag();
			
		}

		// URLs are used as given, with no scheme added, unlike the path-based adapters.
		ImageLoader.getInstance().displayImage(urls.get(i), holder.image);

		return view;
	}


	
}
