package com.norrano.wangou.util;

/**
 * Receives an image once it has been loaded (used by DiskCache for banner bitmaps).
 */
public interface ImageLoadCallback<T> {

	void onLoaded(T t);
}
