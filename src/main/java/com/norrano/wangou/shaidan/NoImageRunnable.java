/*
 * Posted to the UI thread by the scan thread to show a short toast when the MediaStore query found
 * no JPEG or PNG images.
 */
package com.norrano.wangou.shaidan;

import android.app.Activity;

import com.norrano.wangou.util.MyToast;

/**
 * 提示未扫描到图片
 *
 */
class NoImageRunnable implements Runnable {
	final FolderScanThread scanThread;
	private final Activity activity;

	NoImageRunnable(FolderScanThread folderScanThread, Activity activity) {
		scanThread = folderScanThread;
		this.activity = activity;
	}

	@Override
	public void run() {
		MyToast.makeText(activity, "未扫描到任何图片！", 0).show();
	}

}
