package com.norrano.wangou.util;

import android.app.Activity;

import com.norrano.wangou.R;

/**
 * 敏感词过滤：词表来自资源 sensitive_words，文本含有其中任一词即不允许使用
 */
public class SensitiveWordFilter {

	private static SensitiveWordFilter instance = null;

	private final String[] words;

	private SensitiveWordFilter(Activity activity) {
		words = activity.getResources().getStringArray(R.array.sensitive_words);
	}

	public static synchronized SensitiveWordFilter getInstance(Activity activity) {
		if (instance == null) {
			instance = new SensitiveWordFilter(activity);
		}
		return instance;
	}

	/** 文本不含任何敏感词时返回true */
	public boolean isAllowed(String text) {
		for (String word : words) {
			if (text.contains(word)) {
				return false;
			}
		}
		return true;
	}
}
