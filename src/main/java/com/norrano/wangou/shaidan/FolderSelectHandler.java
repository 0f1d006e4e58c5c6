package com.norrano.wangou.shaidan;

import java.util.Arrays;

/**
 * Switches the grid to the folder the user picked from the popup.
 */
class FolderSelectHandler implements FolderCallback {
    final FolderLoadRunnable parent;

    FolderSelectHandler(FolderLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onFolderFound(ImageFolder folder) {
        // The folder is listed twice, once for data and once for the count, so both can differ if
        // files change in between.
        parent.callback.activity.gridAdapter.setData(Arrays.asList(folder.getFolder().list(new ImageFileFilter2(this))), folder.getFolder().getAbsolutePath());
        parent.callback.activity.cancelText.setText(folder.getFolderName());
        parent.callback.activity.confirmText.setText(folder.getFolder().list(new ImageFileFilterTwo(this)).length + " 张");

    }
}
