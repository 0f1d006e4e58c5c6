/*
 * Converts images between files, base64 text, Bitmap, Drawable and JPEG bytes, shrinks bitmaps
 * toward a small encoded size and starts background downloads. compressBitmap(byte[]) chains
 * decoding, compressBitmap(Bitmap), which measures the JPEG size and calls scaleBitmap, and base64
 * encoding; loadImageAsync hands the URL to ImageDownloadThread, which decodes through
 * decodeBitmapStream.
 */
package com.norrano.wangou.util;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**图片保存编码工具类
 * 图片的保存工具和方法。
 */
public class ImageCodec {
	
	/** 将系统图片文件编码成base64字符串
	 * @param path 图片路径。
	 * @return  base64字符串
	 */
	public static String encodeFileToBase64(String path){
		InputStream is;
		byte[] data = null;
		try {
			is = new FileInputStream(path); //读取到文件或者图片流
			// The array is sized to the remaining length reported for the file and filled by a
			// single read call.
			data = new byte[is.available()]; //存储字节
			is.read(data); //读取到byte数组
			is.close(); 
		} catch (IOException e) {
			e.printStackTrace();
		}
		BASE64Encoder encoder = new BASE64Encoder();  //编码
		return encoder.encode(data); //将byte数组转换位BASE64编码 string
	}
	
	/** 将base64字符串解码成系统图片文件
	 */
	public static boolean decodeBase64ToFile(String imgStr, String path){
		// Null input is the only case that returns false; every decode or write failure is thrown
		// instead.
		if(imgStr==null){
			return false;
		}
		BASE64Decoder decoder = new BASE64Decoder();
		try{
			byte[] b = decoder.decodeBuffer(imgStr); //解码操作   byte[] 类型。
			for (int i = 0; i < b.length; ++i) {
				if (b[i] < 0) {
					b[i] += 256;
				}
			}
			OutputStream out = new FileOutputStream(path); //写入到输出的流里面。
			out.write(b);
			out.flush();
			out.close();
			return true; //true 
		}catch(Exception e){
			// The checked exception, e.g. an IOException, propagates unchanged although the method
			// declares none.
			throw ImageCodec.<RuntimeException>sneakyThrow(e);
		}
	}
	
	/** 
	 * 将BASE64字符串转换成 drawable格式 
	 * 
	 * @return Drawable  可以设置到imageview中。
	 */
	public static Drawable decodeBase64ToDrawable(String imgStr) {
		if(imgStr==null) return null;
		
		BASE64Decoder encoder = new BASE64Decoder();
		try {
			byte[] b = encoder.decodeBuffer(imgStr); //
			Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length); //设置成bitmap
			BitmapDrawable imagedrawable  = new BitmapDrawable(bitmap);
			return imagedrawable;
		} catch (Exception e) {
			throw ImageCodec.<RuntimeException>sneakyThrow(e);
		}
	}

	/**
	 * 测试文件和base64互换
	 */
	public static void main(String[] args) {
		String imgStr = ImageCodec.encodeFileToBase64("D:\\12345.jpg");
		System.out.println(imgStr);
		try {
			ImageCodec.decodeBase64ToFile(imgStr, "D:\\3.jpg");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/** 将bitmap进行压缩成一定的大小
	 */
	public static Bitmap compressBitmap(Bitmap bitmap) {
		ByteArrayOutputStream baos = null;
		baos = new ByteArrayOutputStream();
	  	bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
	  	// Integer division gives whole KiB, so only JPEGs of at least 3072 bytes are shrunk; 3071
	  	// bytes gives 2 and the bitmap is returned as passed in.
	  	double length = baos.toByteArray().length/1024; //读取原始图片的大小/1024
	  		  	
	  	if(length>2){
	  		// Dividing each side by the square root of rate cuts the pixel area by rate: 8 KiB
	  		// gives rate 4, so a 400x300 bitmap becomes 200x150.
	  		double rate = length/2.0; //计算到压缩的大小
	  		bitmap = scaleBitmap(bitmap, bitmap.getWidth()/Math.sqrt(rate), bitmap.getHeight()/Math.sqrt(rate));	//设置图片的压缩大小	
	  	}
	  	return bitmap;
	}
	
	/** 将图片字节压缩到一定的大小后编码成base64字符串，用于上传
	 */
	public static String compressBitmap(byte[] data) {
		Bitmap bitmap = compressBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return new BASE64Encoder().encode(baos.toByteArray());
	}
	
	/** 在系统级上将bitmap的尺寸套用系统的尺寸，即直接设置新的bitmap
	  * 放大缩小图片  
	  */
	public static Bitmap scaleBitmap(Bitmap bitmap,double aimWidth,double aimHeight){
		 float width = bitmap.getWidth();
		 float height = bitmap.getHeight();
		 //放大图片的函数 使用Matrix
		 Matrix matrix = new Matrix(); 
		 // Factors are target over current size, e.g. 800x600 to 400x300 gives 0.5 on both axes.
		 float scaleWidht = ((float)aimWidth   / width);
		 float scaleHeight = ((float)aimHeight / height);
		 matrix.postScale(scaleWidht, scaleHeight);//调用方法
		 //按照新的宽高，以及缩放的函数接口来放大
		 Bitmap newbmLand = Bitmap.createBitmap(bitmap, 0, 0, (int)width, (int)height, matrix, true);
		 return newbmLand;
	}
	
	/**
	 * 将drawable按JPEG格式压缩成字节数组
	 */
	public static byte[] drawableToBytes(Drawable drawable) {
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return baos.toByteArray();
	}
	
	/**缩放大小制定，解码的猜配置项可以控制图片显示的性能
	 * @param is  图片的流
	 * @return  图片的bitmap 
	 */
	public static Bitmap decodeBitmapStream(InputStream is) {
		// BitmapFactory writes the image's padding into this Rect; RGB_565 uses two bytes per
		// pixel and keeps no alpha.
		Rect temp = new Rect(0, 0, 20, 20);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		opts.inPurgeable = true;
		opts.inInputShareable = true;
		return BitmapFactory.decodeStream(is, temp, opts);
	}
	
	
	/**
	 * 异步下载图片，结果通过handler发送。
	 */
	public static void loadImageAsync(Handler handler, String url){
		//解析url 里有些特殊的东西。
		url = url.replace("\"", "%22")
				.replace("{", "%7b")
				.replace("}", "%7d");
		
		//开启一个获取bitmap 的线程。
		ImageDownloadThread threat = new ImageDownloadThread(url, handler);
		// Returns at once; the thread later sends what=1 with the Bitmap, or what=2, to the
		// handler. The replacements above percent-encode characters that HttpGet would reject when
		// parsing the URL.
		threat.start();
	}
	
	// 不声明受检异常而原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic casts are erased, so the original Throwable is thrown as is; the return type
		// only lets callers write throw before the call.
		throw (T) thrown;
	}
}
