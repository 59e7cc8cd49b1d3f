/*
 * Shows a VideoView and starts playback at once, using the path that getVideoPath returns;
 * subclasses override that one method to take the path from elsewhere.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.galtelix.video.downloader.hd.fast.R;

/**
 * Plays the video whose path VideoAdapter passes as the extra videofilename.
 */
public class ViewVideodownlaoderapps extends Activity {

	VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoplayer_tremer_downloaders);

		videoView = (VideoView) findViewById(R.id.videoview);
		videoView.setVideoPath(getVideoPath());
		videoView.start();
	}

	/**
	 * A missing extra gives null, which onCreate passes straight to setVideoPath.
	 */
	protected String getVideoPath() {
		return getIntent().getStringExtra("videofilename");
	}
}
