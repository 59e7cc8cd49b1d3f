/*
 * Reuses ViewVideodownlaoderapps's onCreate and overrides only where the path comes from, so the
 * intent's extras are ignored and the shared static field decides what plays.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

/**
 * Plays the trimmed video whose full path TotalVideo puts in Globaldownlaoderapps.file_o_name, in
 * ViewVideo's layout.
 */
public class VideoPlayerdownlaoderapps extends ViewVideodownlaoderapps {

	@Override
	protected String getVideoPath() {
		return Globaldownlaoderapps.file_o_name;
	}
}
