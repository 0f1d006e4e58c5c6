/*
 * Full-width popup that lists image folders and covers 70 percent of the screen height. It closes
 * on outside touches. A tap on a row reports that row's folder to the listener given by
 * setSelectListener and then closes. The row listener reads items and selectListener directly, so
 * the list passed in is shared, not copied.
 */
package com.norrano.wangou.shaidan;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norrano.wangou.R;
import com.norrano.wangou.shaidan.adapter.FolderAdapter;

import java.util.List;

/**
 * 图片目录选择的popupWindow
 */
public class ImagePickerPopup extends PopupWindow {
	private Context context;
	List<ImageFolder> items;
	/**
	 * Stays null until setSelectListener is called; taps before that neither report nor dismiss.
	 */
	FolderCallback selectListener;
	private int screenWidth;
	private int popupHeight;

	public ImagePickerPopup(List<ImageFolder> folders, Context context) {
		this.items = folders;
		this.context = context;
		setupView();// 初始化界面
	}

	/**
	 * <p>
	 * 描述:绑定数据，并设置listview的点击事件
	 * </p>
	 */
	private void setupView() {

		View contentView = LayoutInflater.from(context).inflate(
				R.layout.popup_listview, null);
		contentView.setPadding(0, 0, 0, 0);
		setContentView(contentView);
		// This must run before setWidth and setHeight, since it fills the two size fields they
		// read.
		measureScreen();
		this.setWidth(screenWidth);
		this.setHeight(popupHeight);
		// 设置动画
		this.setAnimationStyle(R.style.dir_popupwindow_anim);
		this.setFocusable(true);
		this.setTouchable(true);
		// 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
		this.setBackgroundDrawable(new BitmapDrawable());
		// 设置点击外部区域之外，弹框消失
		this.setOutsideTouchable(true);

		this.setTouchInterceptor(new PopupTouchListener(this));

		ListView popListView = (ListView) contentView
				.findViewById(R.id.popListView);
		popListView.setAdapter(new FolderAdapter(context, items));
		popListView.setOnItemClickListener(new PopupItemClickListener(this));
	}

	private void measureScreen() {
		WindowManager manager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(dm);

		screenWidth = dm.widthPixels;
		// For example, a 1920-pixel-high screen gives a popup of 1344 pixels; the result is
		// truncated to an int.
		popupHeight = (int) (dm.heightPixels * 0.7);
	}

	/**
	 * <p>
	 * 描述: 此处设置选择item的点击监听
	 * </p>
	 */
	public void setSelectListener(FolderCallback listListener) {
		this.selectListener = listListener;
	}
}
