/*
 * Wraps Universal Image Loader's global ImageLoader with one shared DisplayImageOptions that shows
 * the same placeholder drawable for an empty URI, a failed load and while loading.
 */
package com.norrano.wangou.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norrano.wangou.R;

/**
 * 图片加载器
 * use: 图片加载使用{@link com.nostra13.universalimageloader.core.ImageLoader}执行
 */
public class ImageLoaderHelper {
	
	private DisplayImageOptions displayOptions;
	private static ImageLoaderHelper instance;
	
	public static ImageLoaderHelper getInstance(){
		// Creation is guarded by the class lock so concurrent first calls build a single instance.
		synchronized (ImageLoaderHelper.class) {
			if(instance==null) {
				instance = new ImageLoaderHelper();
			}
		}
		return instance;
	}

	public ImageLoaderHelper() {
		displayOptions = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.ic_empty_)//url空的图片
		.showImageOnFail(R.drawable.ic_empty_) // error
		.showImageOnLoading(R.drawable.ic_empty_) //加载过程的图片
		.build();  
	}
	
	public void displayImage2(String url, ImageView imageview){
		ImageLoader.getInstance().displayImage(url, imageview, displayOptions);
	}

}
