/*
 * Hashes a string's bytes in the platform default charset with MD5 and returns the 32-character
 * lowercase hex digest, or "" if no MD5 provider exists.
 */
package com.norrano.wangou.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
	/**
	 * md5 加密
	 * @return 加密后的字符串
	 */
	public static String md5(String s) {
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest
					.getInstance("md5");
			byte messageDigest[] = digest.digest(s.getBytes());

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (byte b : messageDigest) {
				String hex = Integer.toHexString(b & 0xff);
				// Pads single-digit values, e.g. byte 0x0a gives "a" and becomes "0a", keeping two
				// characters per byte.
				if (hex.length() == 1) hexString.append("0");
				hexString.append(hex);
	        }
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}

}
