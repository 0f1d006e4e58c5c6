/*
 * Process-wide application object that keeps a static reference to itself and registries of live
 * activities and services. Any code can use it to check whether MainActivity is open or to shut
 * everything down. onCreate records the process id, configures the image loader and gives the shop
 * manager the application context. Activities and services add and remove themselves through the
 * paired methods, and exitApp finishes every registered activity, stops each registered service by
 * its class, then saves the cart.
 */
package com.norrano.wangou;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.util.AppDirs;
import com.norrano.wangou.util.Logger;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 记录打开的Activity,供退出时使用
 */
public class WeApplication extends Application {

	public static String EMPTY_STRING = "";

	// 推送通道 id，由推送接收器在绑定成功时写入
	public static String channelId;

	private int processId;

	/**
	 * Set in onCreate, so getInstance returns null until the application has been created.
	 */
	private static WeApplication instance;

	/**
	 * Linked lists allow duplicates: an activity added twice stays listed until it is removed
	 * twice, because remove drops only the first match.
	 */
	private List<Activity> activities = new LinkedList<Activity>();
	private List<Service> services = new LinkedList<Service>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		processId = android.os.Process.myPid();

		initImageLoader(getApplicationContext());
		ShopManager.getInstance().initWithContext(getApplicationContext());
	}

	public static WeApplication getInstance() {

		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	// 判断MainActivity是否打开
	public boolean isMainActivityOpen() {
		boolean open = false;
		for (Activity activity : activities) {
			Log.d("mybanner", activity.getClass().getName());
			// Matching by class name means any registered MainActivity instance counts, whether or
			// not it is in the foreground.
			if (activity.getClass().getName().equals(MainActivity.class.getName())) {
				open = true;
				break;
			}
		}
		return open;
	}

	public void addService(Service service) {
		services.add(service);
	}

	public void removeService(Service service) {
		services.remove(service);
	}

	public void exitApp() {
		finishAllActivities();
		stopAllServices();
		// The cart is saved last, after activities have been asked to finish and services to stop.
		CartManager.getInstance().saveCart();
	}

	private void finishAllActivities() {
		ListIterator<Activity> iterator = activities.listIterator();
		while (iterator.hasNext()) {
			Activity activity = iterator.next();
			if (activity != null) {
				activity.finish();
			}
		}
	}

	private void stopAllServices() {
		ListIterator<Service> iterator = services.listIterator();
		while (iterator.hasNext()) {
			Service service = iterator.next();
			if (service != null) {
				// The stop intent is built from the service's class, so it targets the service by
				// type rather than the registered instance.
				stopService(new Intent(this, service.getClass()));
			}
		}
	}

	private void initImageLoader(Context context) {
		// mCacheSize takes a fifth of the heap limit. For example, 256 MB gives about 51 MB, and
		// the log prints 51M.
		int mMaxMemory = (int) Runtime.getRuntime().maxMemory();
		// 设置图片缓存大小
		int mCacheSize = mMaxMemory / 5;

		Logger.debug(getClass(), "--图片缓存内存大小--" + (mCacheSize / 1024/ 1024) + "M");
		// RGB_565 uses 2 bytes per pixel instead of 4, and IN_SAMPLE_INT decodes with whole-number
		// subsampling, both to cut memory use.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)// 内存
				.cacheOnDisk(true)// 本地
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.showImageOnLoading(R.drawable.temp)
				.showImageOnFail(R.drawable.nopic)
				.showImageForEmptyUri(R.drawable.nopic)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		File cacheDir = AppDirs.getImageCacheDir(context);

		// 初始化image loader
		ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context)
				.threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.memoryCache(new WeakMemoryCache())
				.denyCacheImageMultipleSizesInMemory()
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.diskCacheSize(mMaxMemory / 4)
				.memoryCacheSize(mCacheSize)
				.diskCache(new UnlimitedDiskCache(cacheDir))
				.defaultDisplayImageOptions(options);
		ImageLoader.getInstance().init(configBuilder.build());
	}

}
