package com.norrano.wangou.shaidan.adapter;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Same rule as com.norrano.wangou.shaidan.FolderSelectImageFilter: lowercase .jpg, .jpeg or .png suffixes only.
 */
class ImageFileFilter implements FilenameFilter {
    final FolderAdapter parent;

    ImageFileFilter(FolderAdapter parent) {
        this.parent = parent;
    }

    @Override
    public boolean accept(File dir, String filename) {
        if (filename.endsWith(".jpg") || filename.endsWith(".jpeg") || filename.endsWith(".png"))
            return true;
        return false;
    }
}
