/*
 * Abstract base that keeps the cart list and version info as Java-serialized files in the app
 * directory and hands results to subclasses through DataCallback hooks. Each load or save starts a
 * new thread running a task object, which locks the static file-name string and then calls
 * readFromFile or writeToFile. Loads report back through onGoodsLoaded or onVersionLoaded, which
 * do nothing here, so a subclass must override them to get data. The clear methods delete files
 * right away on the calling thread.
 */
package com.norrano.wangou.cache;

import android.content.Context;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.VersionBean;
import com.norrano.wangou.upload.DataCallback;
import com.norrano.wangou.util.AppDirs;
import com.norrano.wangou.util.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

public abstract class CartVersionCacheBase implements DataCallback{
	/**
	 * These names are appended to AppDirs.getDirPath, so each starts with a slash; the load and
	 * save tasks also use these same String objects as their locks.
	 */
	static String cartFileName="/cartfile.txt";
	private static String userFileName="/userfile.txt";
	static String versionFileName="/versionfile.txt";
	

	public void loadCart(Context context) {
		Thread thread = new Thread(new CartLoadTask(this, context));
		thread.start();
	}
	/**
	 * A null list starts no thread and writes nothing.
	 */
	public void saveCart(Context context,List<GoodsVoBean> goodslist) {
		if (goodslist != null) {
			Thread thread = new Thread(new CartSaveTask(this, context, goodslist));
			thread.start();
		}
	}
	/**
	 * Deletes without taking the cart-file lock, so it can run while a load or save thread is
	 * using the file.
	 */
	public void clearCart(){
		AppDirs res = new AppDirs();
		res.deleteFile(cartFileName);
		Logger.info(this.getClass(), "----清除记录购物车信息数据------");
	}
	public void clearUser(){
		AppDirs res = new AppDirs();
		res.deleteFile(userFileName);
		Logger.info(this.getClass(), "----清除记录用户信息数据------");
	}

	
	public void loadVersion(Context context) {
		Thread thread = new Thread(new VersionLoadTask(this, context));
		thread.start();
	}
	public void saveVersion(Context context,VersionBean versionBean) {
		if (versionBean != null) {
			Thread thread = new Thread(new VersionSaveTask(this, context, versionBean));
			thread.start();
		}
	}
	
	public void clearVersion(){
		AppDirs res = new AppDirs();
		res.deleteFile(versionFileName);
		Logger.info(this.getClass(), "----清除记录当前版本信息数据------");
	}
	

	<T> T readFromFile(Context context,String filename) {
		// Returns null on any read failure, such as a missing file, a corrupt stream or an unknown
		// class, so callers treat null as no saved data.
		T t = null;
		String path=AppDirs.getDirPath(context);
		//获取对象存放路径
		String filepath=path+filename;
		//定义对象
		ObjectInputStream ois = null;
		try {
			//创建对象输入流
			ois = new ObjectInputStream(new FileInputStream(filepath));
			// Unchecked cast: a type mismatch shows up as a ClassCastException where the caller
			// assigns the result, not here.
			t = (T) ois.readObject();
			Logger.info(this.getClass(), "----从文件读取数据成功！-----");
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		}catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}catch (ClassNotFoundException e) {
			e.printStackTrace();
		}finally{
			if (ois!=null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
					
				}
			}
		}
		return t==null?null:t;
	}
	

	/**
	 * Replaces the file's contents with one serialized object; a non-serializable value raises an
	 * IOException that is caught and printed, not thrown.
	 */
	final <T> void writeToFile(Context context,T datalist,String filename) {
		
		ObjectOutputStream oos = null;
		try {
			String path=AppDirs.getDirPath(context);
			//获取对象存放路径
			String filepath=path+filename;
			//创建对象输出流，文件输出流，并传入对象存放路径参数
			oos = new ObjectOutputStream(new FileOutputStream(filepath));
			//写入对象流
			oos.writeObject(datalist);
			//关闭对象输出流
			oos.close();
			Logger.info(this.getClass(), "----写入数据到文件成功！-----");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if (oos!=null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	@Override
	public void onVersionLoaded(VersionBean versionBean) {
	}
	@Override
	public void onGoodsLoaded(List<GoodsVoBean> goodslist) {
		
	}


}
