/*
 * Receives grid events from the image adapter. A selection count change is shown as "(已选择n/3张)",
 * and a camera-cell request starts capture in the picker activity, both reached through the
 * loading runnable.
 */
package com.norrano.wangou.shaidan;

import com.norrano.wangou.shaidan.adapter.SelectCallback;

class ImageGridListener implements SelectCallback {
    final FolderLoadRunnable parent;

    ImageGridListener(FolderLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onCountChanged(int count) {
        parent.callback.activity.selectedCountText.setText("(已选择" + count + "/3张)");
    }

    @Override
    public void onPickRequest() {
        System.out.println("--执行拍照--");
        parent.callback.activity.captureImage();
    }
}
