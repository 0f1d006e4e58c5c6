package com.norrano.wangou.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** String checks and the date formats the beans show. */
public class StringUtils {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean isNullOrEmpty(String s) {
		return isBlank(s) || "null".equals(s);
	}

	private static String format(String pattern, Date date) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	/** yyyy-MM-dd HH:mm:ss */
	public static String formatDate(long time) {
		return format("yyyy-MM-dd HH:mm:ss", new Date(time));
	}

	public static String formatDate(Date date) {
		return format("yyyy-MM-dd HH:mm:ss", date);
	}

	/** MM-dd HH:mm */
	public static String formatDateCustom(long time) {
		return format("MM-dd HH:mm", new Date(time));
	}

	/** yyyy-MM-dd HH:mm:ss.SSS, the buy times the compute record adds up */
	public static String formatDateTime(long time) {
		return format("yyyy-MM-dd HH:mm:ss.SSS", new Date(time));
	}

	public static String formatDateTime(Long time) {
		return formatDateTime(time.longValue());
	}

	/** yyyy-MM-dd */
	public static String formatDay(long time) {
		return format("yyyy-MM-dd", new Date(time));
	}

	public static String formatTime(Long time) {
		return formatDateTime(time.longValue());
	}

	public static String formatText(String text) {
		return text.trim();
	}
}
