/*
 * Robolectric tests of the helpers the screens rest on: byte counts to size strings, milliseconds
 * to clock strings, and reading a MediaStore cursor by column name.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the screens rest on: sizes, durations and cursor columns. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void fileSizeUsesLargestUnitWithOneDecimalAtMost() {
		// Zero and negative sizes both give a bare "0" with no unit.
		assertEquals("0", VideoAdapterdownlaoderapps.getFileSize(0));
		assertEquals("0", VideoAdapterdownlaoderapps.getFileSize(-1));
		assertEquals("500 B", VideoAdapterdownlaoderapps.getFileSize(500));
		// 1587 B is about 1.5498 KB, shown as 1.5. 2411724 B is about 2.2999992 MB, shown as 2.3,
		// so the decimal is rounded, not cut off.
		assertEquals("1.5 KB", VideoAdapterdownlaoderapps.getFileSize(1587));
		assertEquals("2.3 MB", VideoAdapterdownlaoderapps.getFileSize(2411724));
	}

	@Test
	public void timeIsMinutesAndSecondsThenHours() {
		// 59999 ms truncates to 59 s, so it never rounds up to a full minute.
		assertEquals("00:59", TimeUtilsdownlaoderapps.toFormattedTime(59999));
		assertEquals("12:03", TimeUtilsdownlaoderapps.toFormattedTime(723000));
		assertEquals("1:00:00", TimeUtilsdownlaoderapps.toFormattedTime(3600000));
	}

	@Test(expected = IllegalArgumentException.class)
	public void cursorReadsNamedColumnsAndThrowsOnMissingOne() {
		// DURATION and _ID are not the first columns here, so the helpers must look columns up by
		// name. getLong returns the _ID as the string "42".
		MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Video.Media.DURATION, "count", MediaStore.Video.Media._ID });
		cursor.addRow(new Object[] { 65000, 9, 42L });
		cursor.moveToFirst();
		assertEquals("01:05", ContentUtilesdownlaoderapps.getTime(cursor, MediaStore.Video.Media.DURATION));
		assertEquals("42", ContentUtilesdownlaoderapps.getLong(cursor));
		// SIZE is not a column of this cursor, so getTime throws the IllegalArgumentException this
		// test expects.
		ContentUtilesdownlaoderapps.getTime(cursor, MediaStore.Video.Media.SIZE);
	}
}
