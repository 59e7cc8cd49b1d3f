/*
 * Reads video renditions out of a JSON config. prepare() builds the one shared instance from a
 * root object and caches its request child, and getInstance() returns that instance, so prepare()
 * must run first for each new config. getAllVideo() turns each entry of request.files.progressive
 * into a map of url, width and height. getVideoSd() and getVideoMobile() each read one rendition
 * from request.files.h264. Every reader handles a JSONException by printing it and returning null.
 */
package com.galtelix.video.downloader.hd.fast.taskdownloaders;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parse the JSONObject containing video information
 */
public class JsonVimeoParserClassdownlaoderapps {

	/**
	 * Root JSON tree
	 */
	private JSONObject json_object;

	/**
	 * The request child, read once in the constructor; every getter starts its lookup here.
	 */
	private JSONObject request;

	/**
	 * Replaced on each prepare(), so a caller still holding an earlier reference keeps reading the
	 * earlier config.
	 */
	private static JsonVimeoParserClassdownlaoderapps CLASS_INSTANCE;

	private JsonVimeoParserClassdownlaoderapps(JSONObject json_object)
			throws JSONException {
		this.json_object = json_object;
		// getJSONObject throws when request is absent or not an object, so construction fails and
		// prepare() leaves no instance.
		this.request = this.json_object
				.getJSONObject(JsonVimeoKeyClassdownlaoderapps.REQUESTKEY);

	}

	/**
	 * Have to be called to make the instance for parsing the JSONObject
	 * 
	 * @param json root JSON object
	 */
	public static void prepare(JSONObject json) {
		// A failure is printed and clears CLASS_INSTANCE, so no earlier video's parser is kept.
		try {
			CLASS_INSTANCE = new JsonVimeoParserClassdownlaoderapps(json);
		} catch (JSONException e) {
			e.printStackTrace();
			CLASS_INSTANCE = null;
		}
	}

	/**
	 * Get the singleton instance of JsonVimeoParserClass
	 * 
	 * @return JsonVimeoParserClassdownlaoderapps, single instance
	 */
	public static JsonVimeoParserClassdownlaoderapps getInstance() {
		// Null means prepare() was never called, or the last call failed.
		if (CLASS_INSTANCE == null) {
			// An Error rather than an Exception, so a caller's catch of Exception does not stop
			// it.
			throw new IllegalAccessError(
					"JsonPaser has null data. Must call prepare() first");
		}
		return CLASS_INSTANCE;
	}

	/**
	 * Get all progressive videos.
	 * 
	 * @return ArrayList<HashMap<String, String>> Array list of all video
	 *         mentioned in file element
	 */
	public ArrayList<HashMap<String, String>> getAllVideo() {
		ArrayList<HashMap<String, String>> arr_all_videos = new ArrayList<HashMap<String, String>>();
		try {
			// Throws if files or progressive is missing or of the wrong type, which sends the
			// whole call to the catch.
			JSONArray arr_json_video = this.request
					.getJSONObject(
							JsonVimeoKeyClassdownlaoderapps.Request.FILEKEY)
					.getJSONArray(
							JsonVimeoKeyClassdownlaoderapps.Request.Files.PROGRESSIVE);

			for (int i = 0; i < arr_json_video.length(); i++) {
				HashMap<String, String> map = new HashMap<String, String>();
				// getString throws when url, width or height is missing, so one incomplete entry
				// makes the method return null rather than a shorter list.
				JSONObject json_obj_sub_video = arr_json_video.getJSONObject(i);
				String url = json_obj_sub_video
						.getString(JsonVimeoKeyClassdownlaoderapps.Request.Files.Progressive.URL);
				String width = json_obj_sub_video
						.getString(JsonVimeoKeyClassdownlaoderapps.Request.Files.Progressive.WIDTH);
				String height = json_obj_sub_video
						.getString(JsonVimeoKeyClassdownlaoderapps.Request.Files.Progressive.HEIGHT);
				map.put(JsonVimeoKeyClassdownlaoderapps.Request.Files.Progressive.URL,
						url);
				map.put(JsonVimeoKeyClassdownlaoderapps.Request.Files.Progressive.WIDTH,
						width);
				map.put(JsonVimeoKeyClassdownlaoderapps.Request.Files.Progressive.HEIGHT,
						height);

				arr_all_videos.add(map);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// Callers must check for null; an empty progressive array is not an error and yields
			// an empty list.
			arr_all_videos = null;
		}
		return arr_all_videos;
	}

	/**
	 * get video mobile which mentioned in file element
	 * 
	 * @return HashMap<String, String> of mobile video
	 */
	public HashMap<String, String> getVideoMobile() {
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			JSONObject json_video = this.request
					.getJSONObject(
							JsonVimeoKeyClassdownlaoderapps.Request.FILEKEY)
					.getJSONObject(
							JsonVimeoKeyClassdownlaoderapps.Request.Files.H264KEY);

			// A missing mobile key is not an error: control falls through to the final return
			// null, the same result as after a JSONException.
			if (json_video
					.has(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.MOBILEKEY)) {
				JSONObject json_mobile = json_video
						.getJSONObject(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.MOBILEKEY);

				// Each pass reads the same three keys into the same map entries, so the result
				// equals one read. If the mobile object has no keys, the loop never runs and an
				// empty map is returned.
				for (int i = 0; i < json_mobile.length(); i++) {

					String url = json_mobile
							.getString(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Mobile.URLKEY);
					String height = json_mobile
							.getString(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Mobile.HEIGHTKEY);
					String width = json_mobile
							.getString(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Mobile.WIDTHKEY);

					map.put(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Mobile.URLKEY,
							url);
					map.put(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Mobile.HEIGHTKEY,
							height);
					map.put(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Mobile.WIDTHKEY,
							width);

				}

				return map;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Get the video SD which mentioned in file element
	 * 
	 * @return HashMap<String, String> of video SD
	 */
	public HashMap<String, String> getVideoSd() {
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			JSONObject json_video = this.request
					.getJSONObject(
							JsonVimeoKeyClassdownlaoderapps.Request.FILEKEY)
					.getJSONObject(
							JsonVimeoKeyClassdownlaoderapps.Request.Files.H264KEY);

			// Same flow as getVideoMobile: no sd key gives null, an empty sd object gives an empty
			// map, and otherwise the map holds url, height and width.
			if (json_video
					.has(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.SDKEY)) {
				JSONObject json_sd = json_video
						.getJSONObject(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.SDKEY);

				for (int i = 0; i < json_sd.length(); i++) {

					String url = json_sd
							.getString(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Sd.URLKEY);
					String height = json_sd
							.getString(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Sd.HEIGHTKEY);
					String width = json_sd
							.getString(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Sd.WIDTHKEY);

					map.put(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Sd.URLKEY,
							url);
					map.put(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Sd.HEIGHTKEY,
							height);
					map.put(JsonVimeoKeyClassdownlaoderapps.Request.Files.H264.Sd.WIDTHKEY,
							width);

				}

				return map;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
