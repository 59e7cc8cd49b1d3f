/*
 * Holds one video's fields, all public so callers may set them directly. The three-argument
 * constructor leaves duration and v_size null, and neither constructor sets v_id, which stays 0.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

import android.net.Uri;

public class VideoBeanroshanappsdownlaoderapps {
	public long v_id;
	public String v_name;
	public Uri v_url;
	public String v_path;
	public String duration;
	public String v_size;

	public VideoBeanroshanappsdownlaoderapps(String v_name, Uri v_url, String v_path) {
		this.v_name = v_name;
		this.v_url = v_url;
		this.v_path = v_path;
	}

	public VideoBeanroshanappsdownlaoderapps(String v_name, Uri v_url, String v_path, String duration, String size) {
		this.v_name = v_name;
		this.v_url = v_url;
		this.v_path = v_path;
		this.duration = duration;
		this.v_size = size;
	}
}
