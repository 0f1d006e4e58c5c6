package com.norrano.wangou.shaidan;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Same rule as FolderSelectImageFilter: lowercase .jpg, .jpeg or .png suffixes only.
 */
class FolderImageFilter implements FilenameFilter {
    final FolderLoadRunnable parent;

    FolderImageFilter(FolderLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public boolean accept(File dir, String filename) {
        if (filename.endsWith(".jpg") || filename.endsWith(".jpeg") || filename.endsWith(".png"))
            return true;
        return false;
    }
}
