package com.norrano.wangou.fragment.detail;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Pages of the product gallery: one page per image view of the fragment, the image loaded from
 * the URL kept in the view's tag.
 */
class ImagePagerAdapter extends PagerAdapter {
	final ImageFragment fragment;

	ImagePagerAdapter(ImageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.imageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = fragment.imageViews.get(position % fragment.imageViews.size());
		container.addView(imageView);
		ImageLoader.getInstance().displayImage((String) imageView.getTag(), imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
