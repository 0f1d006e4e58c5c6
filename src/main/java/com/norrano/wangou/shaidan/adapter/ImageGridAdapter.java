/*
 * Shows a list of image URLs as grid cells, each with one ImageView filled through the shared
 * ImageLoader. Cells are inflated once and then reused through an ImageGridViewHolder kept as the
 * view tag.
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

public class ImageGridAdapter extends BaseAdapter {

	private List<String> urls;
	private LayoutInflater inflater;
	private Context context;

	public ImageGridAdapter(Context context, List<String> urls) {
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
		// Returns the position itself rather than the URL, the same value getItemId gives.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ImageGridViewHolder holder;
		if (view == null) {
			holder = new ImageGridViewHolder(this);
			view = inflater.inflate(R.layout.grid_photo_inside, null);
			holder.image = (ImageView) view.findViewById(R.id.myset_gv_image);
			view.setTag(holder);
		} else {
			holder = (ImageGridViewHolder) view.getTag();
			
		}

		// URLs are passed on unchanged, so each must already carry a scheme the loader accepts. On
		// a reused cell, this call replaces the previous image.
		ImageLoader.getInstance().displayImage(urls.get(i), holder.image);

		return view;
	}


	
}
