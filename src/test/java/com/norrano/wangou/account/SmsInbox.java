package com.norrano.wangou.account;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's SMS store for the tests (content://sms, which the host lacks): a new message lands in the inbox and the
 * store tells the watchers of its address, as the system does. Queries answer the inbox newest first.
 */
public class SmsInbox extends ContentProvider {
	private final List<Object[]> inbox = new ArrayList<Object[]>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] {"address", "body", "date"});
		for (int i = inbox.size() - 1; i >= 0; i--) {
			cursor.addRow(inbox.get(i));
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		inbox.add(new Object[] {values.getAsString("address"), values.getAsString("body"), System.currentTimeMillis()});
		Uri message = Uri.withAppendedPath(uri, String.valueOf(inbox.size()));
		getContext().getContentResolver().notifyChange(message, null);
		return message;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
