/*
 * Runs a full-screen animated countdown overlay in a PopupWindow. attachTo builds the window over
 * the anchor, and show displays it and only then binds and animates the inflated views. So show
 * needs attachTo first, and it repeats the binding on each call. The views are package fields
 * because the helper listeners and runnables drive later stages through them, using animateIn,
 * animateInFast and dismiss. countdownListener is the TimerTextView callback that starts the
 * closing animation.
 */
package com.norrano.wangou.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.norrano.fengqiang.R;
import com.norrano.wangou.view.TimerTextView;
import com.norrano.wangou.view.TimerTextView.OnCountDownListener;

@SuppressLint("NewApi")
public class CountdownPopup {
	private PopupWindow popupWindow;
	TimerTextView.OnCountDownListener countdownListener;
	private int screenWidth, screenHeight;

	Context context;
	/**
	 * The same object as context, kept typed as Activity for runOnUiThread.
	 */
	Activity activity;

	ImageView loadingView, closeView, leftImage, rightImage, topImage,
			ribbonImage, glowImage, confirmImage, cornerImage;
	TimerTextView countdownView;
	RelativeLayout contentLayout;
	LinearLayout listLayout, bottomLayout;
	ProgressBar progressBar;

	private View anchorView;

	private LinearLayout panelLayout;

	private int popupWidth, popupHeight;
	private View contentView;

	public CountdownPopup(Activity context) {
		this.context = context;
		this.activity = context;
		initScreenSize(context);
		this.countdownListener = new CountdownFinishListener(this);
		contentView = View.inflate(this.context, R.layout.splash_screen_show, null);
	}

	private void initScreenSize(Activity context) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

	public void attachTo(View tabContent) {
		this.anchorView = tabContent;
		int[] offset = new int[2];
		tabContent.getLocationInWindow(offset);

		// The popup is exactly the screen size, so the anchor only supplies the window token and
		// centre gravity handles placement.
		popupWidth = screenWidth*1;
		popupHeight = screenHeight*1;
		
		popupWindow = new PopupWindow(contentView, popupWidth, popupHeight);
		popupWindow.setAnimationStyle(R.style.splashAnimation);
		popupWindow.update();

		// Translucent black fills behind the content, and outside touches do not dismiss.
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#88000000")));
		popupWindow.setOutsideTouchable(false);
	}

	public void show() {
		if (popupWindow != null) {
			popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);// 设置layout在PopupWindow中显示的位置
			// Binding follows showAtLocation, so each show call re-finds the views, re-sets the
			// listeners and restarts the intro animations.
			bindViews(contentView);

		}
	}

	private void bindViews(View root) {
		loadingView = (ImageView) root.findViewById(R.id.img_loading);
		closeView = (ImageView) root.findViewById(R.id.img_close);
		progressBar = (ProgressBar) root.findViewById(R.id.countdown_pb);
		countdownView = (TimerTextView) root.findViewById(R.id.countdown_text);
		leftImage = (ImageView) root.findViewById(R.id.img_arrow_left);
		rightImage = (ImageView) root.findViewById(R.id.img_arrow_right);
		contentLayout = (RelativeLayout) root
				.findViewById(R.id.layout_countdown_content);
		bottomLayout = (LinearLayout) root.findViewById(R.id.layout_countdown);
		topImage = (ImageView) root.findViewById(R.id.img_cash);
		ribbonImage = (ImageView) root.findViewById(R.id.img_ribbon);
		glowImage = (ImageView) root.findViewById(R.id.img_glow);
		confirmImage = (ImageView) root.findViewById(R.id.img_confirm);
		cornerImage = (ImageView) root.findViewById(R.id.img_corner);

		listLayout = (LinearLayout) root.findViewById(R.id.layout_sucker_list);
		panelLayout = (LinearLayout) root.findViewById(R.id.layout_panel);

		root.findViewById(R.id.img_check_order).setOnClickListener(
				new DialogButtonClickListener(this));

		// Panel margins are a tenth of the width at each side and a fifth of the height at top and
		// bottom: 108 and 384 on a 1080 by 1920 screen.
		int hMargin = screenWidth * 1 / 10;
		int vMargin = screenHeight * 1 / 5;

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) panelLayout
				.getLayoutParams();
		params.setMargins(hMargin, vMargin, hMargin, vMargin);
		// requestLayout makes the changed margins take effect.
		panelLayout.requestLayout();

		Animation animation = AnimationUtils.loadAnimation(this.context,
				R.anim.splash_zoom_in);
		LayoutAnimationController lac = new LayoutAnimationController(
				animation);
		lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
		// The zoom-in is applied to each child of the list in order.
		listLayout.setLayoutAnimation(lac);
		listLayout.startLayoutAnimation();

		loadingView.setImageResource(R.drawable.splash_loading);
		((AnimationDrawable) loadingView.getDrawable()).start();
		new Handler().postDelayed(new LoadingImageRunnable(this), 2000);

		confirmImage.setOnClickListener(new DialogCloseClickListener(this));
		closeView.setOnClickListener(new PressAnimationClickListener(this));
	}

	/**
	 * Fades a view in while scaling it from 30% to full size about its centre over 300 ms,
	 * beginning after dt ms. dt must not be null, since it is unboxed. The view is made visible
	 * right away so the animation can draw it.
	 */
	final void animateIn(View v, Long dt) {
		AnimationSet animationSet = new AnimationSet(true);

		AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		fadeIn.setDuration(300);

		ScaleAnimation scaleA = new ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scaleA.setDuration(300);

		animationSet.addAnimation(fadeIn);
		animationSet.addAnimation(scaleA);
		animationSet.setInterpolator(new AccelerateInterpolator());
		animationSet.setStartOffset(dt);
		v.startAnimation(animationSet);
		v.setVisibility(View.VISIBLE);
	}

	/**
	 * Same as animateIn, but 100 ms long and shrinking from three times the size, giving a snap-in
	 * effect.
	 */
	final void animateInFast(View v, Long dt) {
		AnimationSet animationSet = new AnimationSet(true);

		AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		fadeIn.setDuration(100);

		ScaleAnimation scaleA = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scaleA.setDuration(100);

		animationSet.addAnimation(fadeIn);
		animationSet.addAnimation(scaleA);
		animationSet.setInterpolator(new AccelerateInterpolator());
		animationSet.setStartOffset(dt);
		v.startAnimation(animationSet);
		v.setVisibility(View.VISIBLE);
	}

	final void dismiss() {
		// Does nothing before attachTo or once the window is no longer showing.
		if (popupWindow != null && popupWindow.isShowing())
			popupWindow.dismiss();
	}

}
