package com.norrano.wangou.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.IOException;

/**
 * Size-limited disk cache for the home banners: open(dir, size) makes a folder of that name in the
 * app's cache folder; images missing from it are fetched by Universal-Image-Loader and stored.
 */
public class DiskCache {
	private static DiskCache instance;

	private final Context context;
	private LruDiskCache cache;

	private DiskCache(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized DiskCache getInstance(Context context) {
		if (instance == null) {
			instance = new DiskCache(context);
		}
		return instance;
	}

	public synchronized void open(String dir, int size) {
		if (cache != null) {
			return;
		}
		try {
			cache = new LruDiskCache(new File(context.getCacheDir(), dir), new Md5FileNameGenerator(), size);
		} catch (IOException e) {
			Logger.error(DiskCache.class, "open cache failed: " + e.getMessage());
		}
	}

	public synchronized void close() {
		if (cache != null) {
			cache.close();
			cache = null;
		}
	}

	/**
	 * Hands the bitmap of url to callback, from the cache when it holds it, else once downloaded.
	 * A failed download calls nothing.
	 */
	public void loadBitmap(String url, ImageLoadCallback<Bitmap> callback) {
		File file = get(url);
		if (file != null && file.exists()) {
			Bitmap bmp = BitmapFactory.decodeFile(file.getPath());
			if (bmp != null) {
				callback.onLoaded(bmp);
				return;
			}
		}
		ImageLoader.getInstance().loadImage(url, new CacheLoadListener(this, callback));
	}

	private synchronized File get(String url) {
		return cache == null ? null : cache.get(url);
	}

	final synchronized void save(String url, Bitmap bmp) {
		if (cache == null) {
			return;
		}
		try {
			cache.save(url, bmp);
		} catch (IOException e) {
			Logger.error(DiskCache.class, "save " + url + " failed: " + e.getMessage());
		}
	}

	/** Stores a downloaded bitmap in the cache and passes it on. */
	static class CacheLoadListener extends SimpleImageLoadingListener {
		final DiskCache owner;
		private final ImageLoadCallback<Bitmap> callback;

		CacheLoadListener(DiskCache owner, ImageLoadCallback<Bitmap> callback) {
			this.owner = owner;
			this.callback = callback;
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			owner.save(imageUri, loadedImage);
			callback.onLoaded(loadedImage);
		}
	}
}
