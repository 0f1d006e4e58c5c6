package com.norrano.wangou.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * 图片缩放工具类
 * 
 */
public class BitmapScaler {

	/**
	 * 计算图片的缩放大小
	 */
	private static int calculateSampleSize(BitmapFactory.Options bitmapOptions,
			int reqWidth, int reqHeight) {
		// 原始图像的高度和宽度(图片的大小)
		int oriHeight = bitmapOptions.outHeight;
		int oriWidth = bitmapOptions.outWidth;
		// 初始化inSampleSize的比例大小.取小的SCALE。因为按照inSampleSize比例缩放图片,
		// 是按照较小的比例缩放图片的.
		int inSampleSize = 1;
		// 如果宽或者高大于所需求的宽高时，计算inSampleSize值
		if (oriHeight > reqHeight || oriWidth > reqWidth) {
			// Wide images are scaled by height and tall or square ones by width; e.g. 2000x1000 on
			// a 1080x1920 screen gives round(1000/1920)=1.
			if (oriWidth > oriHeight) {
				// 宽图片按高度计算
				inSampleSize = Math.round(oriHeight * 1.0f / reqHeight);
			} else {// 正方形或者高图片中从头到底显示
				// Math.round can produce 0 when the image is less than half the requested size
				// along this side; the decoder then treats it as 1.
				inSampleSize = Math.round(oriWidth * 1.0f / reqWidth);
			}
		}
		return inSampleSize;
	}

	/**
	 * 加载压缩后的图片。
	 */
	public static Drawable loadScaledDrawable(Activity activity, int resId) {
		// 1. Determine the screen size
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		// 2. Load just the dimensions of the Bitmap
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// The first decode only fills outWidth/outHeight so the sample size can be chosen without
		// allocating pixels.
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(activity.getResources(), resId,
				bitmapOptions);
		// 3. Use the screen size as the requested size
		bitmapOptions.inSampleSize = calculateSampleSize(bitmapOptions,
				screenWidth, screenHeight);
		// 4. Decode the Bitmap for real
		bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;// 采用RGB565编码
		// Must be reset to false, or the second decode also returns no bitmap.
		bitmapOptions.inJustDecodeBounds = false;
		Bitmap scaledBitmap = BitmapFactory.decodeResource(
				activity.getResources(), resId, bitmapOptions);
		// 5. Create the Drawable
		return new BitmapDrawable(activity.getResources(), scaledBitmap);
	}

	private Drawable scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		// 1. Determine the scale of the bitmap
		int orgWidth = bitmap.getWidth();
		int orgHeight = bitmap.getHeight();
		// 2. Create a matrix for the manipulation
		Matrix matrix = new Matrix();
		// 3. Resize the bitmap
		matrix.postScale(((float) newWidth) / (float) orgWidth,
				((float) newHeight) / (float) orgHeight);
		// The filter flag true smooths the result; width and height scale independently, so aspect
		// ratio is not kept.
		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, orgWidth,
				orgHeight, matrix, true);
		// 4. Create a Drawable from the bitmap
		return new BitmapDrawable(scaledBitmap);
	}
}
