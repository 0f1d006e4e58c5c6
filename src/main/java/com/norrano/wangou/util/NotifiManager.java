package com.norrano.wangou.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.RemoteViews;

import com.norrano.wangou.R;
import com.norrano.wangou.WebActivity;
import com.norrano.wangou.beando.BaiDuYunMess;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class NotifiManager {
	
	private Context context;
	private BaiDuYunMess message;
	private int position;

	public NotifiManager(Context context) {
		super();
		this.context = context;
	}
	
	private void showNotification(Bitmap bitmap) {
		NotificationManager mNotificationManager = (NotificationManager) this.context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The empty-string append turns a null action URL into the text "null" rather than a null
		// extra.
		PendingIntent pendingIntent = this.createPendingIntent(message
				.getActionUrl() + "");
		// 创建通知对象
		Notification notification = new Notification();
		// 采用默认的声音
		notification.defaults = Notification.DEFAULT_SOUND;
		// 设置自定义的声音
		notification.sound = Uri
				.withAppendedPath(
						MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "6");
		// 添加震动
		long[] vibrate = { 0, 100, 200, 300, 500 };
		notification.vibrate = vibrate;
		// 灯光
		notification.ledARGB = 0xff00ff00;
		notification.ledOnMS = 300;
		notification.ledOffMS = 1000;
		// The LED colour and timing (green, 300 ms on, 1000 ms off) take effect only with
		// FLAG_SHOW_LIGHTS set.
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		// 点击后自动清除
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// 图标
		notification.icon = R.drawable.icon_app_notification;
		notification.tickerText = message.getTitle();
		// 设置通知的内容
		RemoteViews rv = new RemoteViews(this.context.getPackageName(),
				R.layout.custom_notify);
		// show always passes null here, so the fixed icon resource is used.
		if (bitmap != null) {
			rv.setImageViewBitmap(R.id.notifi_image, bitmap);
		}
		else {
			rv.setImageViewResource(R.id.notifi_image, R.drawable.icon_app_notification);
		}

		rv.setTextViewText(R.id.notifi_title, message.getTitle());
		rv.setTextViewText(R.id.notifi_text, message.getDesc());
		notification.contentView = rv;
		notification.contentIntent = pendingIntent;
		// The id comes from the wall clock, so two notifications posted in the same second share
		// an id and the later one replaces the earlier.
		mNotificationManager.notify(this.getTimeId(), notification);
	}
	
	/**
	 * Current time as HHmmss read as an integer, e.g. 14:05:09 gives 140509. The range is 0 to
	 * 235959.
	 */
	public int getTimeId() {
		SimpleDateFormat df = new SimpleDateFormat("HHmmss");
		return Integer.parseInt(df.format(new Date()));
	}
	
	/**
	 * 推送系统信息到通知栏
	 * 
	 * @param message
	 */
	public void show(BaiDuYunMess message,int position) {
		this.message = message;
		this.position = position;
		// The message and position are stored in fields because showNotification reads them from
		// there.
		this.showNotification(null);
	}
	
	private PendingIntent createPendingIntent(String content) {
		Intent intent = new Intent(this.context, WebActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("url", content);
		Random r = new Random();
		// The request code is random in 0..99. This keeps pending intents with different URLs from
		// matching each other unless two codes happen to coincide.
		return PendingIntent.getActivity(this.context, r.nextInt( 100), intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

}
