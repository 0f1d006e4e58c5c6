package com.norrano.wangou.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrano.wangou.R;
import com.norrano.wangou.bean.VersionBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;

import net.tsz.afinal.FinalHttp;

/**
 * 检查版本更新
 */
public class UpdateManager
{

	static Activity activity;
	ProgressBar progressBar;
	TextView progressText;
	TextView percentText;
	TextView statusText;
	AlertDialog dialog;
	int progress = 0;
	// 是否正在检查或下载版本
	static boolean updating = false;
	static int forceLevel;

	public static VersionBean versionInfo;
	private String filePath;
	private static UpdateManager instance;
	private Timer timer;
	private boolean finished = false;

	public static UpdateManager getInstance()
	{
		synchronized (UpdateManager.class)
		{
			if (instance == null)
			{
				instance = new UpdateManager();
			}
		}
		return instance;
	}

	Handler handler = new UpdateHandler(this);

	public void attach(Activity act)
	{
		activity = act;
		if (timer == null)
		{
			timer = new Timer();
		}
	}

	public static void setVersion(VersionBean versionInfoNew)
	{
		if (!updating)
		{
			versionInfo = versionInfoNew;
		}
	}

	public void checkVersion()
	{
		if (isUpdateDue() || versionInfo == null || versionInfo.getDoforce() == 1)
		{

			if (updating)
			{
				showToast("正在检查版本，请不要重复点击！");
				return;
			}
			updating = true;

			AppInfoUtil.init(activity);

			if (versionInfo != null)
			{
				// 如果需要强制升级，强制用户升级应用程序，否则让用户选择，同时保存强制升级的标志
				forceLevel = versionInfo.getDoforce();
				filePath = versionInfo.getFilePath();
				Logger.info(getClass(),"--doforce--" + forceLevel + "---filePathUrl--" + filePath);
				if (forceLevel == 1)
				{
					showUpdateDialog(true, "版本更新提示", "为了你更好的体验和使用,请升级版本!\n" + versionInfo.getRemark(), "立即更新", "退出程序");
				} else
				{
					showUpdateDialog(false, "版本更新提示", "为了你更好的体验和使用,请升级版本!\n" + versionInfo.getRemark(), "立即更新", "以后再说");
				}
			} else
			{
				updating = false;
				showToast("版本更新失败，请稍后再试！");
				return;
			}
		} else
		{
			Logger.info(getClass(),"--今天已经提示版本更新过了，明天再提示！--");
			return;
		}
	}

	@SuppressLint("NewApi")
	private void showUpdateDialog(final boolean exitApp, String title, String msg, String tooAfter, String tooNow)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setMessage(msg);

		builder.setPositiveButton(tooNow, new UpdateConfirmListener(this, exitApp)).setNegativeButton(tooAfter, new UpdateRetryListener(this));
		builder.setCancelable(false);
		builder.create();
		builder.show();
	}

	void showToast(String msg)
	{
		synchronized (MyToast.class)
		{
			if (Thread.currentThread().getName() == "main")
			{
				MyToast.makeText(activity, String.valueOf(msg), 0).show();
			} else
			{
				activity.runOnUiThread(new ToastRunnable(this, msg));
			}
		}
	}

	void installApk(File fileD)
	{
		if (fileD == null)
		{
			Logger.info(getClass(),"---应用安装文件损坏了，无法进行安装---");
			showToast("应用apk安装文件损坏了，无法进行安装!");
		} else
		{
			AppInfoUtil.installApk(activity, fileD);
		}
	}

	public void postponeUpdate()
	{
		// 推迟检查
		long current = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String time = sdf.format(current);
		int timeInt = Integer.parseInt(time);

		saveUpdateTime(timeInt);
		Logger.error(getClass(),"-----版本更新以后再说,即明天再更新-----");
	}

	public void saveUpdateTime(int time)
	{
		SessionPrefs.getInstance(activity).putValue("update_version_time", time);
		Logger.info(getClass(),"--修改新的版本更新时间-time--" + time);
	}

	// 版本更新时间是否到期
	private boolean isUpdateDue()
	{
		boolean isdue = true;// 是否到期
		int nowtime = 0;// 当前日期
		int updatetime = 0;// 版本提醒更新时间
		long current = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String time = sdf.format(current);
		nowtime = Integer.parseInt(time);

		SharedPreferences prefs = SessionPrefs.getInstance(activity).getPrefs();
		if (prefs != null)
		{
			updatetime = prefs.getInt("update_version_time", 0);
			Logger.info(getClass(),"--版本提示--nowtime--" + nowtime + "---记录更新时间--" + updatetime);
			if (nowtime > updatetime)
			{
				isdue = true;
			} else
			{
				isdue = false;
			}
		}

		return isdue;
	}

	public int getProgress()
	{
		return progress;
	}

	public void setProgress(int progress)
	{
		this.progress = progress;
	}

	public void showDownloadDialog()
	{
		updating = true;
		progress = 0;
		dialog = new AlertDialog.Builder(activity).create();
		dialog.setTitle("版本下载中。。。");
		dialog.setMessage("请稍后。。。");
		dialog.setIcon(R.drawable.icon_app_notification);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_update_progress);
		progressBar = (ProgressBar) window.findViewById(R.id.download_loadingbar);
		progressBar.setMax(100);
		progressBar.setProgress(0);
		progressText = (TextView) window.findViewById(R.id.download_progress_percent);
		percentText = (TextView) window.findViewById(R.id.download_progress_total);

		downloadApk(filePath);
	}

	public void showPluginDownload(final Context context, final String payType)
	{
		String cc = "百度钱包";
		if ("alipay".equals(payType))
		{
			cc = "支付宝";
		} else if ("wx".equals(payType))
		{
			cc = "微信";
		}

		progress = 0;
		dialog = new AlertDialog.Builder(context).create();
		dialog.setTitle("下载插件。。。");
		dialog.setMessage("请稍后。。。");
		dialog.setIcon(R.drawable.icon_app_notification);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_plugin_progress);
		progressBar = (ProgressBar) window.findViewById(R.id.download_loadingbar);
		progressBar.setMax(100);
		progressBar.setProgress(0);
		progressText = (TextView) window.findViewById(R.id.download_progress_percent);
		percentText = (TextView) window.findViewById(R.id.download_progress_total);
		TextView title = (TextView) window.findViewById(R.id.dialog_title);
		title.setText("下载" + cc + "插件...");
		statusText = (TextView) window.findViewById(R.id.dialog_status);

		if (updating)
		{
			View start = window.findViewById(R.id.start);
			start.setVisibility(View.GONE);
		}

		updating = true;
		window.findViewById(R.id.cancel).setOnClickListener(new PluginCancelListener(this));
		window.findViewById(R.id.start).setOnClickListener(new PluginDownloadListener(this, payType, window));
	}

	public boolean isFinished()
	{
		return finished;
	}

	// 异步下载最新版本
	void downloadApk(String url)
	{
		// 启动 Timer，这样可以及时更新进度和状态
		if (url == null || url.length() < 1)
		{
			showToast("服务器下载地址出错了，请稍后再试！");
			Logger.info(getClass(),"--服务器下载地址出错了，请稍后再试！--");
			if (dialog != null)
			{
				dialog.dismiss();
			}
			updating = false;
			return;
		}
		timer.schedule(new ProgressTimerTask(this), 100, 500);
		File dir = AppDirs.getDownloadDir(activity);
		FinalHttp fh = new FinalHttp();
		File file = new File(url);
		String name = file.getName();
		fh.download(url, new File(dir, name).getAbsolutePath(), new ApkDownloadCallBack(this));
	}
}
