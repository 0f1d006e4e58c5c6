/*
 * Feeds a list of PhotoView pages to a ViewPager, using each page view as its own key object.
 * Because getItemPosition returns POSITION_NONE, the pager drops and re-creates every page after
 * setPhotos calls notifyDataSetChanged.
 */
package com.norrano.wangou.shaidan.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class VPagerAdapter extends PagerAdapter{
	
	/**
	 * The constructor and setPhotos copy entries into this list, so later edits to the caller's
	 * list are not seen.
	 */
	private List<PhotoView> photos = new ArrayList<PhotoView>();
	
	public VPagerAdapter(List<PhotoView> photos) {
		this.photos.addAll(photos);
	}
	
	public void setPhotos(List<PhotoView> photos) {
		this.photos.clear();
		this.photos.addAll(photos);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}
	
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The index wraps by list size. Since getCount equals that size, positions 0 to 2 of three
		// photos map to themselves.
		container.addView(photos.get(position % photos.size()));
		return photos.get(position % photos.size());
	}
}
