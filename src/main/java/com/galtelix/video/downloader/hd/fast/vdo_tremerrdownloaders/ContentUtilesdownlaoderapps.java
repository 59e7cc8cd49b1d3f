package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

import android.database.Cursor;
import android.provider.MediaStore;

/**
 * Helpers for reading column values from a Cursor.
 */
public class ContentUtilesdownlaoderapps {

	/**
	 * Retrieve int type from Cursor
	 * 
	 * @param cursor
	 * @param column
	 * @return
	 */
	public static int getInt(Cursor cursor, String column) {
		// getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
		return cursor.getInt(cursor.getColumnIndexOrThrow(column));
	}

	/**
	 * Always reads the MediaStore video _ID column, ignoring any other column, and returns the
	 * long as text.
	 */
	public static String getLong(Cursor cursor) {
		int column = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
		return String.valueOf(cursor.getLong(column));
	}

	/**
	 * Retrieve Time type from Cursor
	 * 
	 * @param cursor
	 * @param column
	 * @return
	 */
	public static String getTime(Cursor cursor, String column) {
		// The column is read as an int before it is formatted.
		int time = getInt(cursor, column);
		return TimeUtilsdownlaoderapps.toFormattedTime(time);
	}
}
