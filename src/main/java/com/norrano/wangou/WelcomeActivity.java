/*
 * Splash screen shown at launch. It picks a splash background, records that the app has started,
 * and posts a delayed message to its handler two seconds later. It posts message 1 on the very
 * first start, after building three guide images, and message 0 otherwise. Clicking the last guide
 * image opens MainActivity and closes this screen.
 */
package com.norrano.wangou;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.norrano.wangou.util.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

	List<ImageView> guideImages;
	ImageView splashImage;
	ViewPager guidePager;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_welcome);
		
		splashImage = (ImageView) findViewById(R.id.iv_splash);
		
		// The constant always selects case 1, so only the first background is ever used.
		switch (1) {
		case 1:
			splashImage.setBackgroundResource(R.drawable.splash_bg);
			break;
		case 2:
			splashImage.setBackgroundResource(R.drawable.splash_bg_alt);
			break;
		default:
			break;
		}
		if(isFirstStart()){
			initGuidePages();
			guidePager = (ViewPager)findViewById(R.id.viewpager);
			handler.sendEmptyMessageDelayed(1, 2000);
			
			
		}else{
			handler.sendEmptyMessageDelayed(0, 2000);
		}
	}

	private boolean isFirstStart() {
		boolean isFirstStart = true;
		// Reads the flag with a default of true, then stores false, so only the first call ever
		// returns true. With no preferences it reports a first start and writes nothing.
		SharedPreferences sharedPreferences = SessionPrefs.getInstance(this)
				.getPrefs();
		if (sharedPreferences != null) {
			isFirstStart = sharedPreferences.getBoolean(
					"first_start", true);
			SessionPrefs.getInstance(this).putValue(
					"first_start", false);
		}
		return isFirstStart;
	}
	
	private void initGuidePages() {
		guideImages = new ArrayList<ImageView>();
		ImageView image1 = new ImageView(this);
		image1.setBackgroundResource(R.drawable.bg_guide1);
		image1.setScaleType(ImageView.ScaleType.CENTER_CROP);
		guideImages.add(image1);
		
		ImageView image2 = new ImageView(this);
		image2.setBackgroundResource(R.drawable.bg_guide2);
		image2.setScaleType(ImageView.ScaleType.CENTER_CROP);
		guideImages.add(image2);
		ImageView image3 = new ImageView(this);
		image3.setBackgroundResource(R.drawable.bg_guide3);
		image3.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Only the third image gets the click listener, so it is the only guide image that leads
		// to onClick.
		image3.setOnClickListener(this);
		guideImages.add(image3);
	}

	private Handler handler = new WelcomeHandler(this);

	@Override
	public void onClick(View arg0) {
		// The clicked view is ignored; any view using this listener opens MainActivity and closes
		// the splash.
		Intent intent = new Intent(getBaseContext(), MainActivity.class);
		startActivity(intent);
		finish();
	}

}
