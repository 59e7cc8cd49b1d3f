/*
 * Shares state between screens through static fields. The trimmed-video list fills array with full
 * paths, and a tap there sets file_o_name, file_v_int and stop_two. The video adapter sets name
 * and video_path.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class Globaldownlaoderapps extends Application {

	public static String name = "", video_path = "", file_o_name = "";
	public static int file_v_int = 0;
	public static List<String> array = new ArrayList<String>();
	public static int stop_one = 0;
	public static int stop_two = 0;
	public static String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";

	public static int clicks = 0;

	public static int diff = 0;
}
