/*
 * Accepts file names ending in .jpg, .jpeg or .png for the folder-switch listing. The match is
 * case-sensitive, so a name such as IMG.JPG is left out.
 */
package com.norrano.wangou.shaidan;

import java.io.File;
import java.io.FilenameFilter;

class FolderSelectImageFilter implements FilenameFilter {
    final FolderSelectHandler parent;

    FolderSelectImageFilter(FolderSelectHandler parent) {
        this.parent = parent;
    }

    @Override
    public boolean accept(File dir, String filename) {
        if (filename.endsWith(".jpg") || filename.endsWith(".jpeg") || filename.endsWith(".png"))
            return true;
        return false;
    }
}
