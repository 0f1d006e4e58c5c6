/*
 * Switches the picker grid to the folder picked in the popup by replacing the existing adapter's
 * data and updating the folder name and count labels. It depends on the adapter that
 * FolderLoadRunnable created.
 */
package com.norrano.wangou.shaidan;

import java.util.Arrays;

class FolderSelectHandler implements FolderCallback {
    final FolderLoadRunnable parent;

    FolderSelectHandler(FolderLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onFolderFound(ImageFolder folder) {
        String[] names = folder.getFolder().list(new FolderSelectImageFilter(this));
        parent.callback.activity.gridAdapter.setData(Arrays.asList(names != null ? names : new String[0]), folder.getFolder().getAbsolutePath());
        parent.callback.activity.cancelText.setText(folder.getFolderName());
        // The folder is listed a second time with a filter that uses the same suffix rule, so the
        // count matches the grid. An unreadable folder shows 0.
        String[] counted = folder.getFolder().list(new FolderSelectCountFilter(this));
        parent.callback.activity.confirmText.setText((counted != null ? counted.length : 0) + " 张");

    }
}
