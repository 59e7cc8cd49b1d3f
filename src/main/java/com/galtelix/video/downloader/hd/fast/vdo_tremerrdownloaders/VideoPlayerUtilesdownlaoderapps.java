/*
 * Pairs a file name with a message text; both start null and change only through the setters.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

public class VideoPlayerUtilesdownlaoderapps {

	private String f_name;
	private String message_text;

	public String get_filename() {
		return f_name;
	}

	public String get_messageText() {
		return message_text;
	}

	public void set_filename(String f_name) {
		this.f_name = f_name;
	}

	public void set_messageText(String message_text) {
		this.message_text = message_text;
	}
}
