/*
 * Template for a picture-folder scan. scan calls onScanStart, then either starts a
 * FolderScanThread when external storage is mounted, or shows a toast and calls onScanEnd right
 * away. After a started scan, onScanFinished and onScanEnd are called from the scan thread, not
 * the UI thread.
 */
package com.norrano.wangou.shaidan;

import android.app.Activity;
import android.os.Environment;

import com.norrano.wangou.util.MyToast;

import java.io.File;
import java.util.ArrayList;

/**
 * 扫描设备中的图片目录
 */
public abstract class FolderScanner {

	public void scan(Activity activity) {
		onScanStart();
		String storageState = Environment.getExternalStorageState();
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			FolderScanThread thread = new FolderScanThread(this, activity);
			thread.start();
		} else {
			MyToast.makeText(activity, "SD卡不存在！", 0).show();
			onScanEnd();
		}
	}

	public abstract void onScanStart();

	public abstract void onScanEnd();

	public abstract void onScanFinished(ArrayList<ImageFolder> imageFolders, File allImagesDir, int count);
}
