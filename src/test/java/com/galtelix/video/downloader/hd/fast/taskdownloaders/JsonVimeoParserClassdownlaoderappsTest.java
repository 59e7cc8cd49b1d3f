/*
 * Unit tests for the Vimeo config parser. Each case wraps a files object in request.files, runs
 * the static prepare, and reads the single instance that getInstance returns. Progressive entries
 * become a list of url, width and height maps in input order, while h264 sd and mobile each become
 * one map. Absent parts give null, and a config without request leaves no instance, so getInstance
 * throws IllegalAccessError.
 */
package com.galtelix.video.downloader.hd.fast.taskdownloaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

public class JsonVimeoParserClassdownlaoderappsTest {

	private static final String PROGRESSIVE = "\"progressive\":[{\"url\":\"p360\",\"width\":640,\"height\":360},"
			+ "{\"url\":\"p720\",\"width\":1280,\"height\":720}]";
	private static final String SD = "\"sd\":{\"url\":\"sd\",\"width\":640,\"height\":360}";
	private static final String MOBILE = "\"mobile\":{\"url\":\"mob\",\"width\":480,\"height\":270}";

	/**
	 * prepare replaces static shared state, so each test calls it first rather than relying on an
	 * earlier test.
	 */
	private static JsonVimeoParserClassdownlaoderapps parse(String files) throws Exception {
		JsonVimeoParserClassdownlaoderapps.prepare(new JSONObject("{\"request\":{\"files\":{" + files + "}}}"));
		return JsonVimeoParserClassdownlaoderapps.getInstance();
	}

	/**
	 * Every value is a string, so the JSON number 640 has to come back as "640" for map equality
	 * to hold.
	 */
	private static HashMap<String, String> video(String url, String width, String height) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("url", url);
		map.put("width", width);
		map.put("height", height);
		return map;
	}

	@Test
	public void configGivesProgressiveSdAndMobileVideos() throws Exception {
		JsonVimeoParserClassdownlaoderapps parser = parse(PROGRESSIVE + ",\"h264\":{" + SD + "," + MOBILE + "}");
		ArrayList<HashMap<String, String>> all = parser.getAllVideo();
		assertEquals(2, all.size());
		assertEquals(video("p360", "640", "360"), all.get(0));
		assertEquals(video("p720", "1280", "720"), all.get(1));
		assertEquals(video("sd", "640", "360"), parser.getVideoSd());
		assertEquals(video("mob", "480", "270"), parser.getVideoMobile());
	}

	@Test
	public void missingPartsGiveNull() throws Exception {
		JsonVimeoParserClassdownlaoderapps parser = parse("\"h264\":{" + SD + "}");
		assertNull(parser.getVideoMobile());
		assertNull(parser.getAllVideo());
		assertEquals(video("sd", "640", "360"), parser.getVideoSd());
	}

	/**
	 * parse(PROGRESSIVE) creates an instance first, so the throw proves the second prepare cleared
	 * it, not that none was ever made.
	 */
	@Test(expected = IllegalAccessError.class)
	public void prepareWithoutRequestDropsEarlierInstance() throws Exception {
		parse(PROGRESSIVE);
		JsonVimeoParserClassdownlaoderapps.prepare(new JSONObject("{\"video\":{}}"));
		JsonVimeoParserClassdownlaoderapps.getInstance();
	}
}
