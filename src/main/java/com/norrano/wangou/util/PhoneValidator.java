package com.norrano.wangou.util;

import java.util.regex.Pattern;

/** The mobile-number rule of the login, register, mobile and address forms: 11 digits, 1 then 3-9. */
public class PhoneValidator {
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	public static boolean isValid(String phone) {
		return phone != null && MOBILE.matcher(phone.trim()).matches();
	}

	public static boolean isMobileNumber(String phone) {
		return isValid(phone);
	}

	public static boolean isPhoneNumber(String phone) {
		return isValid(phone);
	}

	public static boolean isValidPhone(String phone) {
		return isValid(phone);
	}
}
