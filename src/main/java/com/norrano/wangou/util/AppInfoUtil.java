package com.norrano.wangou.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.conn.util.InetAddressUtils;

public class AppInfoUtil {
    private static final String CPU_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

    /**
     * Returns the MD5 of the string as 32 lower-case hex digits. getBytes uses the platform
     * default charset, so non-ASCII input hashes as that charset encodes it.
     */
    public static String md5(String str) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            digest = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        StringBuffer hexString = new StringBuffer("");
        for (int i = 0; i < digest.length; i++) {
            int b = digest[i];
            // Java bytes are signed, so -1 becomes 255 and is written as "ff".
            if (b < 0) {
                b += 256;
            }
            // Values under 16 get a leading zero, so 5 becomes "05" and every byte takes two
            // digits.
            if (b < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(b));
        }
        return hexString.toString();
    }

    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(100);
        for (ActivityManager.RunningServiceInfo info : serviceList) {
            if (className.equals(info.service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static String getVersionName(Context pContext) {
        String name = "";
        if (pContext == null) {
            return name;
        }
        PackageManager pManager = pContext.getPackageManager();
        try {
            PackageInfo pInfo = pManager.getPackageInfo(pContext.getPackageName(), 0);
            name = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    public static String getAppPackageName(Context pContext) {
        String name = "";
        if (pContext == null) {
            return name;
        }
        PackageManager pManager = pContext.getPackageManager();
        try {
            PackageInfo pInfo = pManager.getPackageInfo(pContext.getPackageName(), 0);
            name = pInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 版本检查前记录当前应用的包名和版本
     */
    public static void init(Activity activity) {
        Logger.info(AppInfoUtil.class, "--" + getAppPackageName(activity) + "--versionName--" + getVersionName(activity));
    }

    public static String getPhoneNumber(Context pContext){
        if (pContext == null) {
            // A null context yields the literal text "null", not a null reference.
            return "null";
        }
        TelephonyManager tm = (TelephonyManager) pContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getLine1Number();
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static boolean isAppRunning(Context mContext) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            String processName = processInfo.processName;
            // Only the process named exactly like the package matches. Secondary processes such as
            // "package:remote" do not count.
            if (mContext.getPackageName().equals(processName)){
                return true;
            }
        }
        return false;
    }

    public static boolean isAppOnTop(Context mContext) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the single most recent task and reads its top activity.
        String packageName = manager.getRunningTasks(1).get(0).topActivity.getPackageName();
        if (mContext.getPackageName().equals(packageName)){
            return true;
        }
        return false;
    }

    public static void logPhoneInfo(Context pContext){
        TelephonyManager tm = (TelephonyManager) pContext.getSystemService(Context.TELEPHONY_SERVICE);
        StringBuilder sb = new StringBuilder();
        sb.append("\nDeviceId(IMEI) = " + tm.getDeviceId());
        sb.append("\nSubscriberId(IMSI) = " + tm.getSubscriberId());
        sb.append("\nDeviceSoftwareVersion = "+tm.getDeviceSoftwareVersion());
        sb.append("\nLine1Number = "+tm.getLine1Number());
        sb.append("\nNetworkCountryIso = "+tm.getNetworkCountryIso());
        sb.append("\nNetworkOperator = "+tm.getNetworkOperator());
        sb.append("\nNetworkOperatorName = "+tm.getNetworkOperatorName());
        sb.append("\nNetworkType = "+tm.getNetworkType());
        sb.append("\nPhoneType = "+tm.getPhoneType());
        sb.append("\nSimCountryIso = "+tm.getSimCountryIso());
        sb.append("\nSimOperator = "+tm.getSimOperator());
        sb.append("\nSimOperatorName = "+tm.getSimOperatorName());
        sb.append("\nSimSerialNumber = "+tm.getSimSerialNumber());
        sb.append("\nSimState = "+tm.getSimState());
        sb.append("\nVoiceMailNumber = "+tm.getVoiceMailNumber());
    }

    //获取CPU架构信息
    public static String getCpuArch() {
        TransferFlags flags = readCpuInfo();
        String arch = "unknown";
        // The bit values 1, 16 and 256 are the ones parseCpuInfo stores in first.
        if ((flags.first & 1) == 1) {
            arch = "armv5";
        } else if ((flags.first & 0x10) == 16) {
            arch = "armv6";
        } else if ((flags.first & 0x100) == 256) {
            arch = "armv7";
        }
        return arch;
    }

    //读取CPU信息
    public static TransferFlags readCpuInfo(){
        String info = null;
        try{
            // Only the first 1024 bytes of /proc/cpuinfo are read. Lines past that point are not
            // seen.
            byte[] buffer = new byte[1024];
            RandomAccessFile reader = new RandomAccessFile("/proc/cpuinfo", "r");
            reader.read(buffer);
            info = new String(buffer);
            // The buffer starts zero-filled, so the first NUL marks where the read data ends when
            // the file was shorter than the buffer.
            int pos = info.indexOf(0);
            if(pos!=-1){
                info = info.substring(0, pos);
            }
        }catch (IOException e){
            info = "";
            e.printStackTrace();
        }
        TransferFlags flags = parseCpuInfo(info);
        flags.size = readMaxCpuFreq();
        return flags;
    }

    private static TransferFlags parseCpuInfo(String cpu_info) {
        TransferFlags flags = null;
        // Returns null for null or empty text. The fields default to first 0, third 0, second 1
        // and ratio 0.
        if (cpu_info != null && !"".equals(cpu_info)) {
            flags = new TransferFlags();
            flags.first = 0;
            flags.third = 0;
            flags.second = 1;
            flags.ratio = 0.;

            if (cpu_info.contains("ARMv5")) {
                flags.first = 1;
            } else if (cpu_info.contains("ARMv6")) {
                flags.first = 16;
            } else if (cpu_info.contains("ARMv7")) {
                flags.first = 256;
            }

            if (cpu_info.contains("neon")) {
                flags.third |= 0x100;
            }

            if (cpu_info.contains("vfpv3")) {
                flags.third |= 0x10;
            }

            // The leading space keeps this from matching inside other words. " vfpv3" also
            // matches, so vfpv3 sets both the 0x10 and 1 bits.
            if (cpu_info.contains(" vfp")) {
                flags.third |= 1;
            }

            String[] lines = cpu_info.split("\n");
            for (String line : lines) {
                if (line.contains("CPU variant")) {
                    int pos = line.indexOf(": ");
                    if (pos >= 0) {
                        String variant = line.substring(pos + 2);
                        try {
                            // Integer.decode accepts hex, so a line like "CPU variant : 0x2" gives
                            // 2. A zero or unparsable value is stored as 1.
                            flags.second = Integer.decode(variant);
                            flags.second = flags.second == 0 ? 1 : flags.second;
                        } catch (NumberFormatException e) {
                            flags.second = 1;
                        }
                    }
                } else if (line.contains("BogoMIPS")) {
                    int pos = line.indexOf(": ");
                    if (pos >= 0) {
                        String convertable = line.substring(pos + 2);
                    }
                }
            }
        }
        return flags;
    }

    /**
     * The sysfs value is in kHz, e.g. "1512000". The result is 0 if the file is missing or empty.
     */
    private static int readMaxCpuFreq() {
        int result = 0;
        Reader reader = null;
        BufferedReader bf = null;
        try {
            reader = new FileReader(CPU_FREQ_PATH);
            bf = new BufferedReader(reader);
            String text = bf.readLine();
            if (text != null) {
                result = Integer.parseInt(text.trim());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 获取本地IP
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = networkInterface.getInetAddresses(); enumIpAddress.hasMoreElements();) {
                    InetAddress intetAddress = enumIpAddress.nextElement();
                    // Returns the first non-loopback IPv4 address in the interfaces' enumeration
                    // order. IPv6 addresses are skipped.
                    if (!intetAddress.isLoopbackAddress() && InetAddressUtils.isIPv4Address(intetAddress.getHostAddress())) {
                        return intetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            Logger.error("--ip--","--IP--" + ex.toString());
        }
        return null;
    }

    /**
     * 根据IP地址查询
     *
     * @param ip
     *            ip地址
     */
    public static void queryIpInfo(final Handler handler,String ip) {
        // With no handler there is nowhere to deliver the reply, so no request is sent.
        if(handler != null) {
            FinalHttp fh = new FinalHttp();
            AjaxParams ap = new AjaxParams();
            ap.put("ip", ip);
            String url = com.norrano.wangou.config.Config.RequestUrls.s_ipInfo;
            fh.get(url, ap, new IpQueryCallback(handler));
        }
    }

    /**
     * 显示支付插件提醒
     *
     * @param activity
     */
    public static void showPayPluginDialog(Activity activity) {
        if (activity != null) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
            // The dialog cannot be dismissed with back, so the only way out is the single button.
            mBuilder.setCancelable(false);
            mBuilder.setMessage("\u76d1\u6d4b\u5230\u4f60\u5c1a\u672a\u5b89\u88c5\u652f\u4ed8\u63d2\u4ef6,\u65e0\u6cd5\u8fdb\u884c\u5fae\u4fe1\u652f\u4ed8,\u8bf7\u9009\u62e9\u5b89\u88c5\u63d2\u4ef6(\u5df2\u6253\u5305\u5728\u672c\u5730,\u65e0\u6d41\u91cf\u6d88\u8017)").setPositiveButton("\u5b89\u88c5",
                    new DbCopyListener(activity)).create().show();
        }
    }

    /**
     * 安装assets里的apk文件
     *
     * @param activity
     * @param name
     */
    static void installApkFromAssets(Activity activity,String name) {
        try {
            // 获取assets资源管理器
            AssetManager assetManager = activity.getAssets();
            // 通过管理器打开文件并读取
            InputStream is = assetManager.open(name);
            String apkName = name + ".apk";
            // 写入应用私有目录, 仅供安装程序读取
            FileOutputStream fos = activity.openFileOutput(apkName, Context.MODE_WORLD_READABLE);
            File file = activity.getFileStreamPath(apkName);
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.close();
            is.close();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK starts the installer in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + file), "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
