package com.norrano.wangou.util;

import android.os.Environment;

import java.io.File;

/**
 * 清理外部存储空间
 */
class ExternalStorageCleaner implements Runnable {

    @Override
    public void run() {
        File external_storage = Environment.getExternalStorageDirectory();
        // getExternalStorageDirectory can return null, and in that case nothing is cleaned.
        if(external_storage != null) {
            AppDirs.cleanStorage(external_storage);
        }
    }

}
