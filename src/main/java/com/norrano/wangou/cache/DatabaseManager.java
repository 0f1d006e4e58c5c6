/*
 * Wraps one SQLiteDatabase and a current table name. getWritableDb or getReadableDb must be called
 * first, because the CRUD methods use both fields and fail on a null database otherwise.
 */
package com.norrano.wangou.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {
	private String tableName;
	private SQLiteDatabase db;

	private DatabaseManager() {
		
	}

	/**
	 * The table name is also used as the database file name, so each table lives in its own file;
	 * any earlier connection is closed first, which makes handles returned before unusable.
	 */
	public SQLiteDatabase getWritableDb(Context context, String tableName) {
		this.tableName = tableName;
		DatabaseHelper dbHelper = new DatabaseHelper(context, tableName);
		try {
			close();
			if (db == null || !db.isOpen()) {
				db = dbHelper.getWritableDatabase();
			}
		} catch (Exception e) {
			if (null != db && db.isOpen()) {
				db.close();
			}
			// Retries once outside the try, so a second failure goes up to the caller.
			db = dbHelper.getWritableDatabase();
		}
		return db;
	}

	public SQLiteDatabase getReadableDb(Context context, String tableName) {
		this.tableName = tableName;
		DatabaseHelper dbHelper = new DatabaseHelper(context, tableName);
		try {
			close();
			if (db == null || !db.isOpen()) {
				db = dbHelper.getReadableDatabase();
			}
		} catch (Exception e) {
			if (null != db && db.isOpen()) {
				db.close();
			}
			db = dbHelper.getReadableDatabase();
		}
		return db;
	}

	/** 查询 */
	public synchronized Cursor query(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
		return db.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	/** 添加 */
	public synchronized long insert(String nullColumnHack, ContentValues values) {
		return db.insert(tableName, nullColumnHack, values);
	}

	/** 更新 */
	public synchronized int update(ContentValues values, String whereClause, String[] whereArgs) {
		return db.update(tableName, values, whereClause, whereArgs);
	}

	/** 删除 */
	public synchronized int delete(String whereClause, String[] whereArgs) {
		return db.delete(tableName, whereClause, whereArgs);
	}

	/** 关闭 */
	public void close() {
		if (null != db && db.isOpen()) {
			db.close();
		}
	}
	
	/**
	 * 执行SQL语句
	 * @param sql
	 */
	public void execSql(String sql) {
		// Not synchronized, unlike query, insert, update and delete.
		db.execSQL(sql);
	}
}
