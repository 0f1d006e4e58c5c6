/*
 * Drives an image picker grid over one folder's file names. Cell 0 is a camera tile, and the cells
 * from 1 on hold the names in reverse sorted order. Selections are kept as folder/name strings in
 * a list the adapter owns. A SelectClickListener, built for each cell on each bind, reads and
 * changes these package fields, so both classes share that state. addSelected and the listener
 * both cap the selection at three.
 */
package com.norrano.wangou.shaidan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectImageAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	List<String> names;
	/**
	 * Directory prefix that, joined with a name, forms each selection key; folder /sdcard/DCIM and
	 * name a.jpg give /sdcard/DCIM/a.jpg.
	 */
	String folder;
	ArrayList<String> selected = new ArrayList<String>();
	Context context;
	SelectCallback callback;
	

	public SelectImageAdapter(Context context, List<String> names,
			String folder, ArrayList<String> selected) {
		// Sorts the caller's list in place, in descending order; names [a.jpg, c.jpg, b.jpg]
		// become [c.jpg, b.jpg, a.jpg], so cell 1 shows c.jpg.
		Collections.sort(names, Collections.reverseOrder());
		this.context = context;
		this.folder = folder;
		this.names = names;
		// The entries are copied, so later changes here leave the caller's list untouched.
		if (selected != null)
			this.selected.addAll(selected);
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Returns the live list that the click listener changes, not a copy.
	 */
	public ArrayList<String> getSelected() {
		return selected;
	}

	public void addSelected(String name) {
		// Duplicates and any add past the third entry are ignored, and no refresh is sent.
		if (!selected.contains(name) && selected.size()<3) {
			selected.add(name);
		}
	}
	
	

	public void setData(List<String> images, String fold) {
		// Sorts in place as the constructor does. Selections from other folders stay in the list,
		// because each key carries its folder.
		Collections.sort(images, Collections.reverseOrder());
		this.folder = fold;
		this.names = images;
		this.notifyDataSetChanged();
	}

	// one extra item: position 0 is the tile that requests a new picture
	@Override
	public int getCount() {
		return names.size() + 1;
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int i, View view, ViewGroup viewgroup) {
		SelectViewHolder holder;
		if(view == null){
			holder = new SelectViewHolder(this);
			view = inflater.inflate(R.layout.image_item, null);
			holder.image = (ImageView)view.findViewById(R.id.image);
			holder.checkBox = (ImageButton)view.findViewById(R.id.checkbox);
			view.setTag(holder);
		}else{
			holder = (SelectViewHolder)view.getTag();
		}
		// A new listener on each bind keeps the position and holder matched to this possibly
		// recycled view.
		holder.image.setOnClickListener(new SelectClickListener(this,i,holder));
		// The unchecked mark is reset first so a reused cell does not keep the previous cell's
		// mark.
		holder.checkBox.setImageResource(R.drawable.default_image_pickerform);
		holder.image.setImageResource(R.drawable.add_image_background);
		if (i != 0){
			String name=folder + "/" + names.get(i - 1) ;
			
			if(selected.contains(name)){
				holder.checkBox.setImageResource(R.drawable.selected_pickerform);
			}
			System.out.println("-----" + folder + "/" + names.get(i - 1));
		}

		if (i == 0) {

			holder.checkBox.setVisibility(View.INVISIBLE);
			// Passing null replaces any load the loader holds for this reused ImageView before the
			// camera icon is set.
			ImageLoader.getInstance().displayImage(null, holder.image);
			holder.image.setImageResource(R.drawable.picker_camera);
			holder.image.setBackgroundColor(Color.RED);
		} else {

			holder.checkBox.setVisibility(View.VISIBLE);
			holder.image.setBackgroundColor(Color.TRANSPARENT);

			ImageLoader.getInstance().displayImage(
					"file://" + folder + "/" + names.get(i - 1), holder.image);
		}
		return view;

	}

	public void setCallback(SelectCallback callback) {
		this.callback = callback;
	}

}
