package com.norrano.wangou.util;

import android.os.Environment;

import java.io.File;

public class AppStorageUtil {
    private static final String APP_DIR_NAME = "kaixinduobao";

    public static String getExternalStorageDir() {
        String sdroot;
        // Returns null unless external storage is mounted. Callers must handle null.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            sdroot = Environment.getExternalStorageDirectory().toString();
        } else {
            sdroot = null;
        }
        return sdroot;
    }

    public static String getAppSubDir(String sub) {
        String sdroot = getExternalStorageDir();
        if (sdroot == null) {
            return null;
        }

        // The path always ends with a separator. For a root of /storage/emulated/0 and sub "img",
        // it is /storage/emulated/0/kaixinduobao/img/.
        String st = sdroot + File.separator + APP_DIR_NAME + File.separator
                + sub + File.separator;
        File r = new File(st);
        if (!r.isDirectory()) {
            // The directory is created on demand. The path is returned even if mkdirs fails.
            r.mkdirs();
        }

        return st;
    }

    public static String getAppRootDir() {
        String sdroot = getExternalStorageDir();
        if (sdroot == null) {
            return null;
        }

        String st = sdroot + File.separator + APP_DIR_NAME + File.separator;
        File r = new File(st);
        if (!r.isDirectory()) {
            r.mkdirs();
        }
        return st;
    }
}
