/*
 * Thin wrapper over android.util.Log that prefixes every tag with "yywg_" and writes nothing
 * unless DebugConfig.isDebug is true; each Class overload uses the class's simple name as the tag.
 */
package com.norrano.wangou.util;

import android.util.Log;

import com.norrano.wangou.config.Config.DebugConfig;

/**日志打印类
 * use: 所有的通用日志相关操作都在这里，方便管理
 */
public class Logger {
	private static final String tagPrefix = "yywg_";
	
	public static void info(Class<?> clazz, String msg) {
		// E.g. info(GzipUtils.class, m) logs under the tag "yywg_GzipUtils".
		info(clazz.getSimpleName(), msg);
	}
	
	public static void info(String tag, String msg){
		// Appending "" makes a null msg log as the text "null".
		if(DebugConfig.isDebug) Log.i(tagPrefix + tag, msg+"");
	}
	
	public static void error(Class<?> clazz, String msg) {
		error(clazz.getSimpleName(), msg);
	}
	
	public static void error(String tag, String msg){
		if(DebugConfig.isDebug) Log.e(tagPrefix + tag, msg+"");
	}
	
	public static void debug(Class<?> clazz, String msg) {
		debug(clazz.getSimpleName(), msg);
	}
	
	public static void debug(String tag, String msg){
		if(DebugConfig.isDebug) Log.d(tagPrefix + tag, msg+"");
	}
	
	
	public static void verbose(Class<?> clazz, String msg) {
		verbose(clazz.getSimpleName(), msg);
	}
	
	public static void verbose(String tag, String msg){
		if(DebugConfig.isDebug) Log.v(tagPrefix + tag, msg+"");
	}

	public static void warn(Class<?> clazz, String msg){
		warn(clazz.getSimpleName(), msg);
	}
	public static void warn(String tag, String msg){
		if(DebugConfig.isDebug) Log.w(tagPrefix + tag, msg+"");
	}
	
}
