/*
 * Holds the JSON key names used to walk a video config tree. The path starts at request and then
 * files. Under files is either a progressive array, whose entries carry url, width and height, or
 * an h264 object, whose sd, hd and mobile entries carry the same three fields. The nested classes
 * mirror that path, so each key is named by where it sits, as in Request.Files.Progressive.URL.
 */
package com.galtelix.video.downloader.hd.fast.taskdownloaders;

/**
 * Vimeo keys are stored centrally for use in VimeoParsers
 */
public class JsonVimeoKeyClassdownlaoderapps {

	/**
	 * request part of JSON
	 */
	public static final String REQUESTKEY = "request";

	public class Request {
		/**
		 * files element of JSON
		 */
		public static final String FILEKEY = "files";

		public class Files {
			/**
			 * H264key element of JSON
			 */
			public static final String H264KEY = "h264";

			/**
			 * progressive element of JSON
			 */
			public static final String PROGRESSIVE = "progressive";

			public class Progressive {
				public static final String URL = "url";
				public static final String WIDTH = "width";
				public static final String HEIGHT = "height";
			}

			/**
			 * Sd, Hd and Mobile repeat the same three field names under their own classes, so a
			 * caller names the rendition it reads.
			 */
			public class H264 {
				public static final String SDKEY = "sd";
				public static final String HDKEY = "hd";
				public static final String MOBILEKEY = "mobile";

				public class Sd {
					public static final String URLKEY = "url";
					public static final String HEIGHTKEY = "height";
					public static final String WIDTHKEY = "width";
				}

				public class Hd {
					public static final String URLKEY = "url";
					public static final String HEIGHTKEY = "height";
					public static final String WIDTHKEY = "width";
				}

				public class Mobile {
					public static final String URLKEY = "url";
					public static final String HEIGHTKEY = "height";
					public static final String WIDTHKEY = "width";
				}

			}

		}
	}


}
