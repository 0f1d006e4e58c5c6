package com.norrano.wangou.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片转换工具
 */
public class BitmapUtil {

	/**
	 * 将bitmap按给定格式（为null时用JPEG）以最高质量压缩成字节数组
	 */
	public static byte[] toBytes(Bitmap.CompressFormat format, Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(format == null ? Bitmap.CompressFormat.JPEG : format, 100, baos);
		return baos.toByteArray();
	}
}
