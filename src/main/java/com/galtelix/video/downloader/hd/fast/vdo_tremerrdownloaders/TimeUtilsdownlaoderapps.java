/*
 * Uses integer division, so partial seconds are dropped: 59999 ms gives 00:59, and 3725000 ms
 * gives 1 h 2 min 5 s, shown as 1:02:05.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

/**
 * Formats MediaStore durations.
 */
public class TimeUtilsdownlaoderapps {

	/**
	 * Formats a duration in milliseconds as mm:ss, or as h:mm:ss from an hour up.
	 */
	public static String toFormattedTime(int time) {
		int seconds = time / 1000;
		int hours = seconds / 3600;
		int minutes = seconds / 60 % 60;
		if (hours > 0)
			return String.format("%d:%02d:%02d", hours, minutes, seconds % 60);
		return String.format("%02d:%02d", minutes, seconds % 60);
	}
}
