/*
 * Queries the external video MediaStore once, on creation, and builds one row bean and one micro
 * thumbnail per video into two parallel lists. It then hands both lists to
 * VideoAdapterdownlaoderapps for the ListView. The My Videos button closes this screen and opens
 * TotalVideodownlaoderapps in its place.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.galtelix.video.downloader.hd.fast.R;

import java.util.ArrayList;

/**
 * Main screen: lists the phone's videos and opens My Videos.
 */
public class MainActivity_tremerdownlaoderapps extends Activity {

	ListView video_listview;
	Button b_myvideos;
	/**
	 * video_list and bitmap stay index-aligned: entry i of each belongs to the same video, because
	 * loadVideos adds to both in the same loop pass.
	 */
	ArrayList<VideoBeanroshanappsdownlaoderapps> video_list = new ArrayList<VideoBeanroshanappsdownlaoderapps>();
	ArrayList<Bitmap> bitmap = new ArrayList<Bitmap>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tremer_downloaders);

		video_listview = (ListView) findViewById(R.id.videolist);
		b_myvideos = (Button) findViewById(R.id.myvideos);
		b_myvideos.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity_tremerdownlaoderapps.this, TotalVideodownlaoderapps.class);
				// Finishing before starting the next screen takes main off the back stack, and
				// VideoJobsTest checks that it is finishing. The start still goes through, because
				// finish() only marks the activity.
				finish();
				startActivity(i);
			}
		});

		// Loading runs before the adapter is created, so the adapter receives lists that are
		// already filled.
		loadVideos();
		video_listview.setAdapter(new VideoAdapterdownlaoderapps(this, video_list, R.layout.tremer_vdo_itm_downloaders, bitmap));
	}

	/**
	 * Fills video_list and bitmap from MediaStore. A null cursor leaves both empty.
	 */
	private void loadVideos() {
		Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		// A null projection asks for every column. Each getColumnIndexOrThrow below throws
		// IllegalArgumentException if its column is absent.
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null)
			return;
		while (cursor.moveToNext()) {
			String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
			video_list.add(new VideoBeanroshanappsdownlaoderapps(
					cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)),
					Uri.withAppendedPath(uri, ContentUtilesdownlaoderapps.getLong(cursor)), path,
					ContentUtilesdownlaoderapps.getTime(cursor, MediaStore.Video.Media.DURATION),
					cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))));
			// The thumbnail is made synchronously for every row while onCreate runs.
			// ThumbnailUtils gives null for a file it cannot decode, and that null is still added
			// to keep the lists aligned.
			bitmap.add(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MICRO_KIND));
		}
		cursor.close();
	}
}
