/*
 * Runs on its own thread to query the MediaStore for JPEG and PNG images, ordered by modification
 * date, and groups them by parent directory. Each directory is recorded once as an ImageFolder,
 * with the first image the cursor returns for it as the cover. The directory holding the most
 * matching files is tracked. After the loop, the folders go to onScanFinished, or a toast is
 * posted to the UI thread when the list is empty. In both of those cases onScanEnd is called next,
 * still on this thread.
 */
package com.norrano.wangou.shaidan;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 图片扫描线程
 *
 */
class FolderScanThread extends Thread {
	final FolderScanner scanner;
	private final Activity activity;

	FolderScanThread(FolderScanner scanner, Activity activity) {
		this.scanner = scanner;
		this.activity = activity;
	}

	@Override
	public void run() {
		// 扫描图片
		Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver cr = activity.getContentResolver();
		String order = MediaStore.Images.Media.DATE_MODIFIED;
		Cursor cursor = cr.query(imageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or "
						+ MediaStore.Images.Media.MIME_TYPE + "=?",
				new String[] { "image/jpeg", "image/png" }, order);
		Set<String> folderSet = new HashSet<String>();
		ArrayList<ImageFolder> folders = new ArrayList<ImageFolder>();
		File mostPicturesFolder = null;
		int maximumPictures = 0;
		// folderSet keeps each directory from being recorded twice, however many images the cursor
		// returns from it.
		while (cursor.moveToNext()) {
			String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
			File imageFileIdentity = new File(path);
			File folderFileIdentity = imageFileIdentity.getParentFile();
			if (folderFileIdentity == null) {
				// 没有父目录时直接结束扫描
				return;
			}
			String folderPath = folderFileIdentity.getAbsolutePath();
			if (!folderSet.contains(folderPath)) {
				//　保存父目录
				ImageFolder imageFolder = new ImageFolder();
				folderSet.add(folderPath);
				imageFolder.setFolder(folderFileIdentity);
				imageFolder.setCover(path);
				folders.add(imageFolder);
				// 计算当前父目录的图片数量.若比上一个父目录的图片数量多,则保存
				if (folderFileIdentity.list() != null) {
					// The count comes from listing the directory with ImageFileFilter, so it
					// reflects matching files on disk, not cursor rows. If list() returns null,
					// the folder is still added but is not counted.
					String[] imagePaths = folderFileIdentity.list(new ImageFileFilter(this));
					int imageSize = imagePaths.length;
					// The comparison is strictly greater, so on a tie the folder the cursor
					// reached first keeps the lead.
					if (imageSize > maximumPictures) {
						maximumPictures = imageSize;
						mostPicturesFolder = folderFileIdentity;
					}
				}
			}

		}
		cursor.close();
		folderSet.clear();
		// 反馈扫描结果
		if (!folders.isEmpty()) {
			scanner.onScanFinished(folders, mostPicturesFolder, maximumPictures);
		} else {// 未扫描到图片
			activity.runOnUiThread(new NoImageRunnable(this, activity));
			// notify main thread to show a message using toast
		}

		scanner.onScanEnd();
	}

}
