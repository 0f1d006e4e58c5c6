/*
 * Sizes images for memory: computeViewSize finds the pixel size an ImageView will show, falling
 * back step by step, and calculateSampleSize turns decoded bounds and a target size into a
 * BitmapFactory sample factor.
 */
package com.norrano.wangou.util;

import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Field;

public class ImageSizeUtils {
	
	/**
	 * 调整图片的大小 用于图片在内存中。而不上传的图片。进行压缩。
	 */
	public static int calculateSampleSize(BitmapFactory.Options options, int requestWidth, int requestHeight){
		int sampleSize = 1;
		int oriWidth = options.outWidth;
		int oriHeight = options.outHeight;
		if(oriWidth > requestWidth || oriHeight > requestHeight){
			// Takes the larger rounded ratio so both sides fit: 4000x3000 into 1000x1000 gives
			// max(4, 3) = 4, and 1500x1000 gives max(2, 1) = 2 since 1.5 rounds up.
			sampleSize = Math.max(Math.round(oriWidth * 1.0f / requestWidth), Math.round(oriHeight * 1.0f / requestHeight));
		}
		return sampleSize;
	}
	
	/**
	 * 获取图片的大小。 imageview
	 */
	public static ImageSize computeViewSize(ImageView view) {
		ImageSize size = new ImageSize();
		DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
		
		ViewGroup.LayoutParams params = view.getLayoutParams();

		// Before layout getWidth is 0, and MATCH_PARENT and WRAP_CONTENT are negative, so those
		// fall through to the max-size field and finally to the screen width.
		int width = view.getWidth(); // Get actual image width
		if (width <= 0) width = params.width; // Get layout width parameter
		if (width <= 0) width = readMaxSizeField(view, "mMaxWidth"); // Check maxWidth parameter
		if (width <= 0) width = metrics.widthPixels;

		int height = view.getHeight(); // Get actual image height
		if (height <= 0) height = params.height; // Get layout height parameter
		if (height <= 0) height = readMaxSizeField(view, "mMaxHeight"); // Check maxHeight parameter
		if (height <= 0) height = metrics.heightPixels;

		size.width = width;
		size.height = height;
		return size;
	}
	
	/**
	 * 通过反射读取ImageView的最大宽高字段，无效时返回0
	 */
	private static int readMaxSizeField(Object imageView, String fieldName){
		int mValue = 0;
		try {
			// Any reflection failure, a value of 0 or less, or Integer.MAX_VALUE yields 0, so the
			// caller moves on to the screen size.
			Field mFieldName = ImageView.class.getDeclaredField(fieldName);
			mFieldName.setAccessible(true);
			int value = mFieldName.getInt(imageView);
			if (value > 0 && value < Integer.MAX_VALUE) {
				mValue = value;
			}
		} catch (Exception e) {
		}

		return mValue;
	}
}
