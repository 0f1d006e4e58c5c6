package com.norrano.wangou.util;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectOutputStream;

/**工具类
 * 将设备令牌(ukey)用Java序列化保存在应用私有目录下的userToken.dat文件里面
 */
public class SerializedStore {
	private static String fileName="userToken.dat";

	/** 保存设备令牌, 成功返回true */
	public static boolean saveUserToken(Context c, String token) {
		ObjectOutputStream writer = null;
		try {
			writer = new ObjectOutputStream(c.openFileOutput(fileName, Context.MODE_PRIVATE));
			writer.writeObject(token);
			return true;
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
}
