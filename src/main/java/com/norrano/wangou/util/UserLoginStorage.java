/*
 * Persists one Java-serialized object in a single fixed file in the app's private storage and
 * reads it back; each save replaces the previous content. Both methods catch every exception,
 * print it, and report failure as false or null.
 */
package com.norrano.wangou.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**工具类
 * 将user登录对象存储在 应用的私有目录下的userLoginInfo文件里面
 */
public class UserLoginStorage {
	private static String fileName="userLoginInfo.dat";
	
	/** 此方法利用Java的序列化机制，利用ObjectOutputStream类保存对象。
	 * 将对象序列化在目标文件中
	 */
	public static boolean saveObject(Context c, Object obj) {
		OutputStream out = null;
		ObjectOutputStream writer = null;
		try {  
			// MODE_PRIVATE truncates the file, and obj must be Serializable, otherwise writeObject
			// throws and the method returns false.
			out = c.openFileOutput(fileName,Context.MODE_PRIVATE);
			writer = new ObjectOutputStream(out);
			writer.writeObject(obj);
			return true;
		} catch(Exception e) {
			e.printStackTrace();
		} finally { 
			if (out != null) {  
				try {
					out.close();  
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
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

	/**
	 * 此方法与保存对象对应，利用ObjectInputStream保存的对象可以方便地把它读出来 
	 */
	public static Object loadObject(Context c) {
		Object obj = null;
		FileInputStream in = null;
		ObjectInputStream reader = null;
		// A missing file, a class that no longer matches the stored data, or any other failure
		// leaves obj null; callers cast the result themselves.
		try {
			in = c.openFileInput(fileName);
			reader = new ObjectInputStream(in);
			obj = reader.readObject();
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) { 
				try {
					in.close();  
				} catch (IOException e) {
					e.printStackTrace();  
				}  
			}  
			if (reader != null) { 
				try {
					reader.close();  
				} catch (IOException e) {
					e.printStackTrace();  
				}  
			}
		}
		return obj; 
	}

}
