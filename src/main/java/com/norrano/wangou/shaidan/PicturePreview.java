package com.norrano.wangou.shaidan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.BaseActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.shaidan.adapter.VPagerAdapter;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class PicturePreview extends BaseActivity implements View.OnClickListener{

	ArrayList<String> imagePaths;
	TextView pageIndicator;
	private ViewPager viewPager;
	private VPagerAdapter pagerAdapter;
	/**
	 * The list screen checks this value as a resultCode and takes the "data" extra as its new
	 * selection.
	 */
	public static final int RESULT_CODE_PREVIEW = 13368;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_pictures);
		imagePaths = getIntent().getStringArrayListExtra("data");
		boolean visible = getIntent().getBooleanExtra("visible", false);
		// Finds the pager, title and buttons and sets their listeners. It must run before
		// setupPages, which uses viewPager and pageIndicator.
		setStatusBarTranslucent(visible);
		setupPages();
	}
	
	private void setupPages() {
		populatePages();
	}

	/**
	 * Rebuilds every PhotoView from imagePaths on each call. The first call creates the adapter,
	 * and later calls pass the new list to setPhotos. The title shows the current item + 1 over
	 * the count, so item 0 of 3 shows "1/3". A null list closes the screen.
	 */
	private void populatePages() {
		ArrayList<PhotoView> vList = new ArrayList<PhotoView>();
		if (imagePaths != null) {
			for (String path : imagePaths) {
				PhotoView photoView = new PhotoView(this);
				if (path.contains("file://")) {
					ImageLoader.getInstance().displayImage(path, photoView);
				} else {
					if (path.contains("http://") || path.contains("https://")) {
						ImageLoader.getInstance().displayImage(path, photoView);
					} else {
						ImageLoader.getInstance().displayImage("file://" + path, photoView);
					}
				}

				vList.add(photoView);
			}
			if (pagerAdapter == null) {
				pagerAdapter = new VPagerAdapter(vList);
				viewPager.setAdapter(pagerAdapter);
			} else {
				pagerAdapter.setPhotos(vList);
			}
			pageIndicator.setText((viewPager.getCurrentItem() + 1) + "/" + imagePaths.size());

		}else{
			finish();
		}
	}

	private void setStatusBarTranslucent(boolean visible) {
		viewPager = (ViewPager)findViewById(R.id.photo_view_pager);
		findViewById(R.id.back_button).setOnClickListener(this);
		ImageView deleteButton = (ImageView)findViewById(R.id.preview_delete_button);
		deleteButton.setOnClickListener(this);
		if(visible){
			deleteButton.setVisibility(View.INVISIBLE);
		}
		pageIndicator = (TextView)findViewById(R.id.titleName);
		viewPager.setOnPageChangeListener(new PreviewPageListener(this));
	}
	/**
	 * Zero-based index of the page on screen. PreviewPageListener keeps it up to date, and it is
	 * re-read after a delete.
	 */
	int currentPosition;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finishWithResult();
			break;
		case R.id.preview_delete_button:// 删除当前显示
			if (imagePaths != null) {
				// Removes by index. After rebuilding, the position is taken from the pager instead
				// of being adjusted by hand.
				imagePaths.remove(currentPosition);
				System.out.println("---size---" + imagePaths.size());
				populatePages();// 刷新页面
				// 重新设置当前位置
				currentPosition = viewPager.getCurrentItem();
				// Once the last image is removed, the empty list is returned so the caller's
				// selection becomes empty too.
				if (imagePaths.isEmpty()) {
					finishWithResult();
				}
			}
			break;
		}
	}

	/**
	 * A result is set only for a non-null list.
	 */
	private void finishWithResult() {
		if (imagePaths != null) {
			Intent result = new Intent();
			result.putStringArrayListExtra("data", imagePaths);
			setResult(RESULT_CODE_PREVIEW, result);
		}
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			finishWithResult();
		}
		return super.onKeyDown(keyCode, event);
	}
}
