package com.norrano.wangou.util;

import java.io.File;

/**
 * 清除Apk安装包
 */
class ApkFileCleaner implements Runnable {

    private final File dir;

    ApkFileCleaner(final File dir) {
        this.dir = dir;
    }

    @Override
    public void run() {
        // listFiles returns null if dir is not a directory or cannot be read. In that case nothing
        // is done.
        final File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    AppDirs.cleanDirectory(file);
                } else {
                    String filename = file.getName();
                    // Only top-level files whose names end in ".apk" and contain "_yywgfq" are
                    // deleted. Subdirectories go to AppDirs.cleanDirectory.
                    if (filename.endsWith(".apk") && filename.contains("_yywgfq")) {
                        file.delete();
                    }
                }
            }
        }
    }

}
