/*
 * Plain holder for one scanned image folder: the folder itself, a cover path and a display name.
 * Setting the folder also derives its name from the absolute path. Only folderName is computed;
 * the other fields keep whatever the scanner sets.
 */
package com.norrano.wangou.shaidan;

import java.io.File;

/**
 * 图片文件夹实体类
 */
public class ImageFolder {
    /**
     * 文件夹中第一张图的路径
     */
    private String cover;
    /**
     * 文件夹的路径
     */
    private File folder;
    /**
     * 文件夹的名称
     */
    private String folderName;
    /**
     * 文件夹展示名称
     */
    private String displayName;

    public File getFolder() {
        return folder;
    }

    public void setFolder(File folder) {
        this.folder = folder;
        // The substring starts at the last slash, so the slash is kept: a path ending in
        // /DCIM/Camera gives "/Camera". This assumes the absolute path contains a slash.
        int lastIndexOf = this.folder.getAbsolutePath().lastIndexOf("/");
        this.folderName = this.folder.getAbsolutePath().substring(lastIndexOf);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getFolderName() {
        return folderName;
    }

}
