/*
 * Shows an image banner in a PopupWindow at most once per calendar day. show sizes the window from
 * the screen and the anchor, then either reuses the decoded banner or downloads it. The download
 * callback decodes the file and messages the handler, which applies the image and calls the
 * subclass's onBannerReady. display puts the window on screen, so it does nothing until show has
 * built it. Clicks save today's date, which gates the next show.
 */
package com.norrano.wangou.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.norrano.fengqiang.R;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.AppDirs;
import com.norrano.wangou.util.Logger;

import java.io.File;
import java.text.SimpleDateFormat;

import net.tsz.afinal.FinalHttp;

@SuppressLint("NewApi")
public abstract class BannerPopup {
	PopupWindow popupWindow;
	private View anchorView;
	private int screenWidth, screenHeight;
	private int offsetX, offsetY;
	Context context;
	Drawable banner;
	/**
	 * Built during field initialization, so it binds to the looper of the thread running the
	 * constructor; banner updates are applied there.
	 */
	private Handler handler = new BannerHandler(this);
	private View.OnClickListener clickListener = new BannerClickListener(this);
	private PopupWindow.OnDismissListener dismissListener = new BannerDismissListener(this);
	private SharedPreferences prefs;

	ImageView bannerView;
	private Button closeButton;
	/**
	 * Set in show and read by the download callback as the decode target size.
	 */
	int popupWidth, popupHeight;
	private View contentView;

	public BannerPopup(Activity context) {
		this.context = context;
		initScreenSize(context);
		contentView = View.inflate(this.context, R.layout.show_advertise_pop_view, null);
		bindViews(contentView);
	}

	private void initScreenSize(Activity context) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// These preferences hold the last dismissal day under the key time.
		prefs = context.getSharedPreferences("popconfig", Context.MODE_PRIVATE);
	}

	public void show(View tabContent, String imgUrl) {
		int dismissTime = getSavedDate();
		
		// Both values are yyyyMMdd integers, so numeric order is day order. The stored default of
		// 0 lets the very first call through.
		if (getTodayDate() > dismissTime) {
			this.anchorView = tabContent;
			int[] offset = new int[2];
			tabContent.getLocationInWindow(offset);

			// On a 1080 by 1920 screen with the anchor top at 200, the width is 1080*5/7 = 771 and
			// the height is (1920-200)*3/5 = 1032.
			popupWidth = screenWidth * 5 / 7;
			popupHeight = (screenHeight - offset[1]) * 3 / 5;
			Logger.info(getClass(), "---showW--" + popupWidth + "---showH--"
					+ popupHeight);
			offsetX = offset[0] + tabContent.getWidth() - popupWidth;
			offsetY = offset[1] + tabContent.getHeight();

			popupWindow = new PopupWindow(contentView, popupWidth, popupHeight);
			popupWindow.setAnimationStyle(R.style.PopupAnimation);
			popupWindow.setOnDismissListener(dismissListener);
			popupWindow.update();

			popupWindow.setBackgroundDrawable(new ColorDrawable(
					Color.TRANSPARENT));
			popupWindow.setOutsideTouchable(false);

			// A banner decoded earlier is reused. Otherwise the image is fetched, and the handler
			// message comes only after decoding.
			if (banner != null) {
				notifyBannerLoaded();
			} else {
				downloadBanner(imgUrl);
			}
		}
	}

	public void display() {
		// Logged-in users do not see the second button.
		if (ShopManager.getInstance().isLoggedIn()) {
			closeButton.setVisibility(View.GONE);
		}
		// Stays null until show has passed its date check.
		if (popupWindow != null) { 
			popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
		}
	}

	private void bindViews(View root) {
		bannerView = (ImageView) root.findViewById(R.id.image_banner);
		root.findViewById(R.id.layout_close).setOnClickListener(clickListener);
		root.findViewById(R.id.btn_register).setOnClickListener(clickListener);
		closeButton = (Button) root.findViewById(R.id.btn_not_show);
		closeButton.setOnClickListener(clickListener);
	}

	final void notifyBannerLoaded() {
		handler.sendMessage(Message.obtain());
	}

	public abstract void onBannerReady();

	/**
	 * Divides by the ratio of the image's shorter side to the matching requested side, rounded. A
	 * 2000 by 3000 portrait image with a request of 771 by 1032 gives round(2000/771) = 3, and a
	 * 3000 by 2000 landscape image gives round(2000/1032) = 2. An image within both limits keeps
	 * 1.
	 */
	private int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			if (width > height) {
				inSampleSize = Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}
		}
		return inSampleSize;
	}

	Drawable decodeScaledBanner(String bannerImagePath, int reqWidth,
			int reqHeight) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the image size into options, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(bannerImagePath, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);
		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		// RGB_565 stores two bytes per pixel and drops alpha, which halves memory compared with
		// ARGB_8888.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		
		Bitmap bannerImg = BitmapFactory.decodeFile(
				bannerImagePath, options);

		return new BitmapDrawable(context.getResources(), bannerImg);
	}

	private void downloadBanner(final String imgUrl) {
		

		final File destDir = AppDirs.getStorageDir(context);
		// Every download targets the same banner.png file in the app storage directory.
		final String path = destDir + "/banner.png";
		FinalHttp fh = new FinalHttp();

		fh.download(imgUrl, path, new BannerDownloadCallback(this));
	};

	final void saveShowDate() {
		long currentTime = System.currentTimeMillis();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		int dismissTime = Integer.parseInt(formatter.format(currentTime));
		// commit writes synchronously before returning.
		prefs.edit().putInt("time", dismissTime).commit();
	}

	private int getSavedDate() {
		return prefs.getInt("time", 0);
	}

	private int getTodayDate() {
		long currentTime = System.currentTimeMillis();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		int date = Integer.parseInt(formatter.format(currentTime));
		return date;
	}
}
