/*
 * Shows a two-button PopupWindow beside an anchor view and reports the pressed button to the
 * subclass through onChoice. show stores the state that both the left button label and the click
 * mapping depend on, so state must be set through show before any click.
 */
package com.norrano.wangou.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.norrano.fengqiang.R;

public abstract class ConfirmPopup {
	PopupWindow popupWindow;
	private PopupWindow.OnDismissListener dismissListener;
	private View.OnClickListener clickListener;

	private Context context;
	int state;

	private Button confirmButton, cancelButton;
	/**
	 * margin is the screen width left over by the popup and serves as its left offset.
	 */
	private int margin, popupWidth,screenWidth;

	private View contentView;

	public ConfirmPopup(final Activity context) {
		this.context = context;
		this.dismissListener = new ConfirmDismissListener(this);
		this.clickListener = new ConfirmClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		// With a 1080 pixel screen the popup is 810 wide and margin is 270, so its right edge
		// meets the screen's right edge.
		popupWidth = screenWidth * 3 / 4;
		margin =screenWidth - popupWidth;

		contentView = View.inflate(this.context, R.layout.show_pop_view, null);
		bindButtons(contentView);
	}

	private void bindButtons(View root) {
		confirmButton = (Button) root.findViewById(R.id.layout_left);
		cancelButton = (Button) root.findViewById(R.id.layout_right);
		confirmButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("RtlHardcoded")
	public void show(View anchor, int state) {
		View parent = (View) anchor.getParent();
		// The height is half the anchor parent's height; the parent must already be laid out, or
		// this is 0.
		int popupHeight = parent.getHeight() * 1 / 2;
		popupWindow = new PopupWindow(contentView, popupWidth, popupHeight);
		popupWindow.setAnimationStyle(R.style.tantanAnimation);
		popupWindow.setOnDismissListener(dismissListener);
		popupWindow.update();

		this.state = state;
		updateButtonText(state);

		popupWindow
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setOutsideTouchable(true);
		int[] loc = new int[2];
		anchor.getLocationInWindow(loc);
		// Drawn from the left edge at margin and at the anchor's top in window coordinates.
		popupWindow.showAtLocation(parent, Gravity.LEFT | Gravity.TOP, margin,
				loc[1]);
	}

	private void updateButtonText(int state) {
		// Other states keep the label from the layout.
		if (state == 1) {
			confirmButton.setText("确认地址");
		} else if (state >= 2) {
			confirmButton.setText("查看物流");
		}
	}

	public abstract void onChoice(int i);

}
