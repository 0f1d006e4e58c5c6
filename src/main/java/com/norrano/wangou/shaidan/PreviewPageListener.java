/*
 * Keeps PicturePreview's currentPosition and its "n/total" title in step with the pager. On each
 * page selection it stores the zero-based position and shows it one-based, so position 1 of 3
 * shows "2/3". The scroll callbacks do nothing.
 */
package com.norrano.wangou.shaidan;

import android.support.v4.view.ViewPager;

/**
 * ViewPager的监听
 */
class PreviewPageListener implements ViewPager.OnPageChangeListener {

	final PicturePreview preview;

	PreviewPageListener(PicturePreview picturePreview) {
		preview = picturePreview;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		System.out.println("--pos--" + position);
		preview.currentPosition = position;
		if (preview.imagePaths != null){
			preview.pageIndicator.setText( new StringBuilder(String.valueOf(position + 1) ).append( "/" ).append( preview.imagePaths.size()).toString());
		}
	}

}
