/*
 * Watches SMS content changes and, on each change other than the raw-message URI, reads the newest
 * inbox message. If its sender address contains both number fragments, every run of four digits in
 * the body is joined into one code string. That string is posted to the handler as a Message whose
 * what is SMS_CODE_WHAT. The same handler is passed to the ContentObserver constructor and
 * receives the code.
 */
package com.norrano.wangou.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.util.Logger;
import com.norrano.wangou.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsObserver extends ContentObserver {
	/**
	 * Code receiving from the handler tells these messages apart by this what value; msg.obj then
	 * holds the code as a String.
	 */
	public static final int SMS_CODE_WHAT = 4097;// 拦截到短信验证码的消息what
	private Handler handler;
	private Context context;
	
	public SmsObserver(Context context, Handler handler) {
		super(handler);
		this.context = context;
		this.handler = handler;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onChange(boolean selfChange, Uri uri) {
		super.onChange(selfChange, uri);
		Logger.info(getClass(),"SMS has changed!");
		Logger.info(getClass(),uri.toString());
		if (!uri.toString().equals("content://sms/raw")) {
			Uri inboxUri = Uri.parse("content://sms/inbox");
			// Sorted by date descending, so moveToFirst lands on the newest message.
			Cursor c = context.getContentResolver().query(inboxUri, null, null, null, "date desc");
			if (c != null) {
				if (c.moveToFirst()) {
					String address = c.getString(c.getColumnIndex("address"));
					String body = c.getString(c.getColumnIndex("body"));

					if (address.contains("0104") && address.contains("701")) {
						Logger.info(getClass(),"发件人为：" + address);
						// 短信内容截取验证码
						Pattern p = Pattern.compile("(\\d{4})");
						Matcher m = p.matcher(body);
						StringBuffer code = new StringBuffer();
						// find() walks non-overlapping four-digit groups: "code 123456" yields
						// only "1234", while "1234 and 5678" yields "12345678".
						while (m.find()) {
							String s = m.group();
							code.append(s);
						}
						String s1 = new String(code);
						// A body with no four-digit run sends nothing.
						if (!StringUtils.isEmpty(s1)) {
							Message msg = Message.obtain();
							msg.what = SMS_CODE_WHAT;
							msg.obj = s1;
							handler.sendMessage(msg);
							Logger.info(getClass(),"--截取到的短信验证码--");
						}
					}
				}
				// Closed whether or not a message matched, once the query returned a cursor.
				c.close();
			}
		}
	}
}
