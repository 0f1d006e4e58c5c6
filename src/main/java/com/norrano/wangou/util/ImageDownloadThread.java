/*
 * Background thread that fetches one image URL with a fresh DefaultHttpClient, decodes the body
 * via ImageCodec.decodeBitmapStream and posts a Message to the given Handler: what=1 with the
 * Bitmap in obj on HTTP 200, what=2 with no obj otherwise.
 */
package com.norrano.wangou.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**图片异步加载 消息通知线程。与handler联合使用，
 * use: 线程请求服务器获取图片Bitmap，并且转换成bitmap流。然后发送出去。
 * 
 */
class ImageDownloadThread extends Thread{
		private final String url;
		private final Handler handler;
		ImageDownloadThread(String url, Handler handler) {
			super();
			this.url = url;
			this.handler = handler;
		}
		
		@Override
		public void run(){
			HttpClient httpClient = new DefaultHttpClient();
			HttpGet request = new HttpGet(url);
			Message message = Message.obtain();
			// Only ClientProtocolException and IOException become a what=2 message; the Message
			// obtained above is sent once on whichever path runs.
			try {
				HttpResponse result = httpClient.execute(request);
				// Any status other than 200 is a failure, while a 200 body that cannot be decoded
				// still yields what=1 with a null obj.
				if (result.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					InputStream is = result.getEntity().getContent();
					//将输入流转换成Bitmap
					Bitmap bitmap = ImageCodec.decodeBitmapStream(is);
					message.what = 1; //1代表成功
					message.obj = bitmap; //bitmap
					handler.sendMessage(message);
				} else {
					message.what = 2; //2 代表失败
					handler.sendMessage(message);
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				message.what = 2; //2 代表失败
				handler.sendMessage(message);
			} catch (IOException e) {
				e.printStackTrace();
				message.what = 2; //2 代表失败
				handler.sendMessage(message);
			}
		}
	}
