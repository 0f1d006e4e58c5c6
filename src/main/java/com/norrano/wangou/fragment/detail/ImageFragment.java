/*
 * Image gallery at the top of the detail page: it builds one ImageView for each non-empty picture
 * URL of the current activity's product, pages them in a ViewPager with a matching indicator, and
 * opens PicturePreview on a quick second tap. ImagePagerAdapter and ImagePageChangeListener are
 * both built on this fragment. While a finger is down, the parent SwipeRefreshLayout is disabled,
 * so gestures on the pager can't start a pull-to-refresh.
 */
package com.norrano.wangou.fragment.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.Gallery;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.request.ActivityDataManager;
import com.norrano.wangou.shaidan.PicturePreview;
import com.norrano.wangou.view.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ImageFragment extends BaseFragment implements View.OnTouchListener {
	/**
	 * Set only by the two-argument constructor; when the framework recreates the fragment through
	 * the empty constructor, this stays null and onViewCreated sets nothing up.
	 */
	ActivityDataManager detailModel;
	SwipeRefreshLayout refreshLayout;
	ViewPagerIndicator indicator;
	private ViewPager viewPager;
	/**
	 * Filled in onViewCreated with one entry for each gallery picture that has a non-empty URL, so
	 * its size can be smaller than the gallery's.
	 */
	List<ImageView> imageViews;
	
	/**
	 * Time of the last ACTION_UP in milliseconds; it starts at 0, so the first tap can never count
	 * as a second tap.
	 */
	private long lastTouchTime;

	private OnPageChangeListener pageChangeListener = new ImagePageChangeListener(this);

	public ImageFragment() {
	}

	public ImageFragment(ActivityDataManager detailModel,
			SwipeRefreshLayout refreshLayout) {
		this.detailModel = detailModel;
		this.refreshLayout = refreshLayout;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.detail_frg_image, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (detailModel == null)
			return;
		List<Gallery> galleryList = detailModel.getActivity().getProductVo().getGallery();
		// A null gallery ends setup before imageViews and viewPager are assigned, so the pager
		// gets no adapter.
		if (galleryList == null)
			return;
		this.imageViews = new ArrayList<ImageView>();
		for (Gallery gallery : galleryList) {
			String url = gallery.getPicUrl();
			// Null or empty URLs are skipped, so they get neither a page nor an indicator dot.
			if (TextUtils.isEmpty(url))
				continue;
			ImageView imageView = new ImageView(getContext());
			// Only the URL is kept, as the view's tag; nothing is loaded into the view here.
			imageView.setTag(url);
			imageViews.add(imageView);
		}
		viewPager = (ViewPager) view.findViewById(R.id.viewpager);
		viewPager.setOnTouchListener(this);
		indicator = (ViewPagerIndicator) view.findViewById(R.id.indicator);
		ImagePagerAdapter adapter = new ImagePagerAdapter(this);
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(pageChangeListener);
		// The indicator length comes from the filtered list; for example, a gallery of 4 with one
		// empty URL gives 3 dots.
		indicator.setLength(imageViews.size());
		viewPager.setCurrentItem(0);
		indicator.setCurrentItem(0);
		// The first image is the one shown (and flown to the cart) until the gallery is swiped.
		if (!imageViews.isEmpty())
			detailModel.contentView = imageViews.get(0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// a second tap within 200 ms of the last release opens the preview
			long lastTouchTimeSpan = System.currentTimeMillis() - lastTouchTime;
			if (lastTouchTimeSpan < 200) {
				startPicturePreview();
			}
			// Pull-to-refresh stays off from ACTION_DOWN until the matching ACTION_UP turns it
			// back on.
			if (this.refreshLayout != null) {
				this.refreshLayout.setEnabled(false);
			}
			break;
		case MotionEvent.ACTION_UP:
			lastTouchTime = System.currentTimeMillis();
			if (this.refreshLayout != null) {
				this.refreshLayout.setEnabled(true);
			}
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the ViewPager still handles its own
		// swipes.
		return false;
	}
	
	private void startPicturePreview() {
		// The preview list is rebuilt from the gallery; it skips null entries but, unlike
		// onViewCreated, keeps empty URLs.
		List<Gallery> galleryList = detailModel.getActivity().getProductVo().getGallery();
		if (galleryList == null)
			return;
		ArrayList<String> array = new ArrayList<String>();
		for (Gallery gallery : galleryList) {
			if (gallery == null)
				continue;
			array.add(gallery.getPicUrl());
		}
		// Nothing opens when the list is empty; otherwise PicturePreview receives the URLs under
		// data, with visible set to true.
		if (!array.isEmpty()) {
			Intent intent = new Intent(getActivity(), PicturePreview.class);
			intent.putExtra("data", array);
			intent.putExtra("visible", true);
			startActivity(intent);
		}
	}
}
