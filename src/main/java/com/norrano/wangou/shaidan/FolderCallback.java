/*
 * Callback that is handed an ImageFolder through onFolderFound.
 */
package com.norrano.wangou.shaidan;

public interface FolderCallback {

	void onFolderFound(ImageFolder allImages);

}
