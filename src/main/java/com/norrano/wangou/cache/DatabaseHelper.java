/*
 * SQLiteOpenHelper that creates the cart, version and user tables in whatever database file name
 * it is given.
 */
package com.norrano.wangou.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	public static final int DATABASE_VERSION = 3;
	public static final String CART_TABLE = "cartlist6";
	public static final String USER_TABLE = "user6";
	public static final String VERSION_TABLE = "version6";

	public DatabaseHelper(Context context, String name) {
		this(context, name, DATABASE_VERSION);
	}

	/**
	 * The version argument is not passed to super, so the database always opens at
	 * DATABASE_VERSION.
	 */
	public DatabaseHelper(Context context, String name, int version) {
		super(context, name, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS lets these statements run against a file that already holds the tables
		// without failing.
		db.execSQL("CREATE table IF NOT EXISTS " + CART_TABLE + "(_id integer primary key autoincrement,nums integer," + "userId varchar(20),activityId varchar(20)," + "eachPrice varchar(20),goodsBuyNumber varchar(20),goodsDescription varchar(20),"
				+ "goodsId varchar(20),goodsImagePath varchar(40),goodsName varchar(20)," + "goodsPrice varchar(20),goodsQiShu varchar(20),status integer,goodsLimitNumber integer)");
		db.execSQL("CREATE table IF NOT EXISTS " + VERSION_TABLE + "(_id integer primary key autoincrement,version varchar(20),filePath varchar(40)," + "publishTime varchar(20),remark varchar(40)," + "tag integer,doforce integer,time integer)");
		db.execSQL("create table IF NOT EXISTS "+ USER_TABLE +"(_id integer primary key autoincrement,userId varchar(20),jsessionid varchar(40),token varchar(30))");
	}

	/**
	 * Empty, so when an existing file has an older version number, moving it to DATABASE_VERSION
	 * changes no schema and keeps the data.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
