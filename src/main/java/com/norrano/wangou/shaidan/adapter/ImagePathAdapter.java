/*
 * Shows local image paths as thumbnail cells, loading each one through the shared ImageLoader.
 * setPaths can swap the path list later, and it refreshes the attached view.
 */
package com.norrano.wangou.shaidan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;

import java.util.ArrayList;

public class ImagePathAdapter extends BaseAdapter {

	/**
	 * Starts empty, so getCount returns 0 until a non-null list is given.
	 */
	private ArrayList<String> paths = new ArrayList<String>();
	private Context context;

	public ImagePathAdapter(Context context,ArrayList<String> paths){
		this.context = context;
		// A null argument keeps the empty list. A non-null list is held as is, so later changes to
		// the caller's list appear on the next refresh.
		if(paths != null){
			this.paths = paths;
		}
	}
	
	
	public void setPaths(ArrayList<String> paths) {
		// A null argument is ignored and no refresh is sent.
		if(paths != null){
			this.paths = paths;
			this.notifyDataSetChanged();
		}
	}


	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int i) {
		return paths.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ImagePathViewHolder holder;
		if(view == null){
			holder = new ImagePathViewHolder(this);
			view = View.inflate(context, R.layout.shareimagepathtadapter_item, null);
			holder.image = (ImageView)view.findViewById(R.id.cover);
			view.setTag(holder);
		}else{
			holder = (ImagePathViewHolder)view.getTag();
		}
		String url = paths.get(i);
		if(url.contains("file://")){
			ImageLoader.getInstance().displayImage(url,holder.image);
		}else{
			ImageLoader.getInstance().displayImage("file://"+url,holder.image);
		}
		return view;
	}

}
