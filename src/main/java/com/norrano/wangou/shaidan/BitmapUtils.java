/*
 * Helpers for loading a local image at reduced size, shrinking it, and turning it into Base64
 * text, plus Base64 encoding and decoding of plain strings. To upload an image,
 * encodeImageToBase64 calls decodeSampledBitmap, which reads the bounds and picks a sample size
 * with calculateInSampleSize. It then passes the bitmap to compressBitmap, which calls scaleBitmap
 * only when the JPEG size is above 200 KB. measureView returns a ViewSize for an ImageView; it
 * does not depend on the other methods.
 */
package com.norrano.wangou.shaidan;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Gives the power-of-any-integer shrink factor from the bounds already in options. For
     * example, a 1600x1200 image with a 400x320 request gives round(4.0)=4 and round(3.75)=4, so
     * the factor is 4. When the image fits in both directions, the result stays 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The larger ratio is taken so that both decoded sides end up near or below the request,
        // not just one of them.
        if (width > reqWidth || height > reqHeight) {
            // Calculate ratios of height and width to requested height and
            // width
            final int widthRatio = Math.round((float) width / (float) reqWidth);//四舍五入

            final int heightRatio = Math
                    .round((float) height / (float) reqHeight);

            // Choose the larger ratio as inSampleSize value.
            inSampleSize = Math.max(widthRatio, heightRatio);//选择多大的宽高比率
        }
        System.out.println("------采样率-----" + inSampleSize);
        return inSampleSize;
    }

    @SuppressLint("NewApi")
    public static ViewSize measureView(ImageView imageView) {
        ViewSize result = new ViewSize();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        DisplayMetrics metrics = imageView.getContext().getResources()
                .getDisplayMetrics();
        int width = imageView.getWidth(); // Get actual image width
        if (width <= 0)
            width = params.width; // Get layout width parameter
        if (width <= 0)
            width = imageView.getMaxWidth(); // Check maxWidth parameter

        if (width <= 0) {
            width = metrics.widthPixels;
        }
        int height = imageView.getHeight();
        if (height <= 0)
            height = params.height;
        if (height <= 0)
            height = imageView.getMaxHeight();
        if (height <= 0)
            height = metrics.heightPixels;
        result.width = width;
        result.height = height;
        return result;
    }

    /**
     * 
     * <p>
     * 描述: 加载bitmmap避免OOM
     * </p>
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth,
            int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, without allocating pixels, and
        // calculateInSampleSize depends on those fields.
        options.inJustDecodeBounds = true;////只是返回尺寸大小而不是Bitmap对象。
        BitmapFactory.decodeFile(pathName, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;//真正解码对象bitmap，缓存到内存
        // RGB_565 uses two bytes per pixel with no alpha, which halves memory compared with
        // ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // This returns null when the file cannot be decoded; encodeImageToBase64 checks for that.
        return BitmapFactory.decodeFile(pathName, options);
    }
    
    /**
     * <p>描述: 对bitmap进行质量压缩</p>
     */
    public static Bitmap compressBitmap(Bitmap bitmap){
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // The integer division happens before the widening, so a size of 600 KB plus 500 bytes
        // counts as exactly 600.
        double sizeKb=baos.toByteArray().length/1024;
        System.out.println("---字节kb---"+sizeKb);
        
        if (sizeKb>200) {//如果文件大于200kb
            // Both sides are divided by the square root of the ratio so the pixel count drops by
            // about the ratio. For example, 600 KB gives a ratio of 3 and divides each side by
            // about 1.732, which leaves about a third of the pixels.
            double bei=sizeKb/200;
            
            System.out.println("------图片进性压缩的倍数--->"+bei);
            bitmap=scaleBitmap(bitmap,bitmap.getWidth()/Math.sqrt(bei),bitmap.getHeight()/Math.sqrt(bei));//图片进行缩放
        }
        return bitmap;
    }
    /**
     * <p>
     * 描述: 对图片进行缩放，实质目的是为了降低图片质量，可以利用这个方法，进行图片上传时进行图片的适当质量压缩
     * </p>
     */
    public static Bitmap scaleBitmap(Bitmap origin,double desiredWidth,double desiredHeight) {
        float width = origin.getWidth();
        float height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float)desiredWidth / width,(float) desiredHeight / height);//对图片进性缩放
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, (int)width, (int)height, matrix,true);
        
        return newBM;
    }
    
    
    /**
     * <p>描述: 把本地图片转换成base64格式编码</p>
     * @param filePath
     */
    public static String encodeImageToBase64(String filePath ){
        String base64Image =null;
        String path=filePath;
        
        if (filePath.contains("file://")) {
            String replace = filePath.replace("file://", "");
            path=replace;
        }
        
        Bitmap b = BitmapUtils.decodeSampledBitmap(path, 400, 320);
        
        if (b == null) {
            base64Image=null;
        } else {
                    b=compressBitmap(b);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The 200 KB check in compressBitmap measures a JPEG encoding, while the bytes encoded
            // here are PNG.
            b.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            byte[] buffer = bytes.toByteArray();
            BASE64Encoder encoder = new BASE64Encoder();
            String encode = encoder.encode(buffer);
            base64Image=encode;
        }
        return base64Image;
    }
    
    /**
     * 将字符串编码成BASE64字符串
     */
    public static String encodeBase64(String key) 
    {
        if (key==null)
        {
            return null;
        }
        // getBytes uses the platform default charset, so decodeBase64 gives back the same text
        // only under the same default.
        return new BASE64Encoder().encode(key.getBytes());
    }
    /**
     * <p>描述: 解码BASE64字符串的方法</p>
     * @param key
     */
    public static String decodeBase64(String key)
    {
        String code=null;
        if (key!=null)
        {
            BASE64Decoder dec = new BASE64Decoder();
            try
            {
                code=new String(dec.decodeBuffer(key));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return code;
    }
    
}
