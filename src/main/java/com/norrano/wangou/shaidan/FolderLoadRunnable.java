/*
 * Runs on the UI thread after a folder scan and fills the picker activity for the chosen folder.
 * It lists that folder's image files into a new grid adapter and shows the folder name and picture
 * count. It then wires the grid callbacks and builds the folder popup from the scanned folder
 * list. The selection handler it installs reaches back through this object to the same activity,
 * so the adapter must be created here before any folder switch.
 */
package com.norrano.wangou.shaidan;

import com.norrano.wangou.shaidan.adapter.SelectImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

class FolderLoadRunnable implements Runnable {
    final ImageScanCallback callback;
    private final File folder;
    private final int imageCount;
    private final ArrayList images;

    FolderLoadRunnable(ImageScanCallback callback, File folder, int imageCount, ArrayList images) {
        this.callback = callback;
        this.folder = folder;
        this.imageCount = imageCount;
        this.images = images;
    }

    /**
     * list() returns null if the folder cannot be read; the grid then shows no images.
     */
    @Override
    public void run() {
        //为View绑定数据
        String[] names = folder.list(new FolderImageFilter(this));
        // The listed names are bare file names; the adapter gets the folder's absolute path
        // separately to build full paths.
        callback.activity.imagePaths = Arrays.asList(names != null ? names : new String[0]);
        callback.activity.gridAdapter = new SelectImageAdapter(callback.activity, callback.activity.imagePaths, folder.getAbsolutePath(), callback.activity.haveNums);
        callback.activity.imageGrid.setAdapter(callback.activity.gridAdapter);
        callback.activity.cancelText.setText(folder.getName());
        callback.activity.confirmText.setText(imageCount + "张");

        // The listener is set after the adapter is attached, so count and camera callbacks from
        // the grid go to ImageGridListener.
        callback.activity.gridAdapter.setCallback(new ImageGridListener(this));

        // 初始化展示文件夹的popupWindw
        callback.activity.imagePicker = new ImagePickerPopup(images, callback.activity);
        callback.activity.imagePicker
                .setSelectListener(new FolderSelectHandler(this));
    }
}
