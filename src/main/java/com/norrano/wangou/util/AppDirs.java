package com.norrano.wangou.util;

import android.app.Activity;
import android.content.Context;

import java.io.File;

/** The app's folders: private files (cart, version), image cache, downloads and the storage folder. */
public class AppDirs {
	/** The private files folder, remembered by getDirPath so that deleteFile resolves names against it. */
	private static String dirPath;

	public static String getDirPath(Context context) {
		dirPath = context.getFilesDir().getAbsolutePath();
		return dirPath;
	}

	/** Deletes a file named like "/cartfile.txt" in the folder of getDirPath. */
	public void deleteFile(String name) {
		if (dirPath != null) {
			new File(dirPath + name).delete();
		}
	}

	public static File getImageCacheDir(Context context) {
		return subDir(context, "images");
	}

	public static File getDownloadDir(Activity activity) {
		return subDir(activity, "download");
	}

	public static File getStorageDir(Context context) {
		return subDir(context, "storage");
	}

	private static File subDir(Context context, String name) {
		File base = context.getExternalFilesDir(null);
		File dir = new File(base != null ? base : context.getFilesDir(), name);
		dir.mkdirs();
		return dir;
	}

	/** Deletes the files in a folder and in its subfolders. */
	public static void cleanDirectory(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					cleanDirectory(file);
				}
				file.delete();
			}
		}
	}

	public static void cleanStorage(File dir) {
		cleanDirectory(dir);
	}
}
