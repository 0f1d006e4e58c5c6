/*
 * Scanner callback for the image picker. When the scan finishes on a background thread, it posts a
 * FolderLoadRunnable to the UI thread with the chosen folder, its picture count and all found
 * folders. The start and end hooks do nothing.
 */
package com.norrano.wangou.shaidan;

import java.io.File;
import java.util.ArrayList;

class ImageScanCallback extends FolderScanner {
    final ImageCheckActivity activity;

    ImageScanCallback(ImageCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanFinished(ArrayList<ImageFolder> folders, File mImgDir,
                               int mPicsSize) {
        // The scan thread must not touch views, so everything that changes the UI is moved into
        // the runnable.
        activity.runOnUiThread(new FolderLoadRunnable(this, mImgDir, mPicsSize, folders));
    }

    @Override
    public void onScanEnd() {

    }

}
