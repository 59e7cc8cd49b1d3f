/*
 * Drives the video screens end to end under Robolectric. Each test puts rows into the MediaStore
 * or files into a VideoTrim folder on external storage, and opens screens through the intents the
 * app itself sends. It then checks row texts, started intents and the static fields of
 * Globaldownlaoderapps, which carry the user's choice from one screen to the next.
 */
package com.galtelix.video.downloader.hd.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders.Globaldownlaoderapps;
import com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders.MainActivity_tremerdownlaoderapps;
import com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders.TotalVideodownlaoderapps;
import com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders.VideoPlayerdownlaoderapps;
import com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders.ViewVideodownlaoderapps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/** The screens' jobs, each run from its start through the app's own intents and views. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

	@Test
	public void mainScreenListsPhoneVideosAndOpensTappedOne() {
		// 1536 bytes is exactly 1.5 KB and 5000 ms is 00:05. 3 * 1024 * 1024 is 3 MB with no
		// decimal, and 3725000 ms is 1 h 2 min 5 s.
		insertVideo("clip.mp4", 1536, 5000);
		insertVideo("long.mp4", 3 * 1024 * 1024, 3725000);
		MainActivity_tremerdownlaoderapps main = Robolectric.buildActivity(MainActivity_tremerdownlaoderapps.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.videolist);
		// The rows are expected in insertion order, clip.mp4 first.
		assertEquals(2, list.getAdapter().getCount());
		assertRow(list, 0, "clip.mp4", "1.5 KB", "00:05");
		assertRow(list, 1, "long.mp4", "3 MB", "1:02:05");

		// getView with a null convertView inflates a fresh row. Because performClick on that row
		// must start the viewer, the row view itself has to carry the click listener.
		list.getAdapter().getView(1, null, list).performClick();
		Intent view = shadowOf(main).getNextStartedActivity();
		// Assumes the fresh provider gave the two inserted rows _IDs 1 and 2, so id 2 is long.mp4.
		// The expected path is whatever DATA the provider holds for it.
		String path = dataPathOf(2);
		assertEquals(ViewVideodownlaoderapps.class.getName(), view.getComponent().getClassName());
		assertEquals(path, view.getStringExtra("videofilename"));
		assertEquals("long.mp4", Globaldownlaoderapps.name);
		assertEquals(path, Globaldownlaoderapps.video_path);
	}

	@Test
	public void viewVideoPlaysGivenPath() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewVideodownlaoderapps.class)
				.putExtra("videofilename", "/storage/Movies/clip.mp4");
		Activity view = Robolectric.buildActivity(ViewVideodownlaoderapps.class, intent).setup().get();
		// Robolectric's VideoView shadow records the path given to setVideoPath, so the wiring is
		// checked without any playback.
		assertEquals("/storage/Movies/clip.mp4", shadowOf((VideoView) view.findViewById(R.id.videoview)).getVideoPath());
	}

	@Test
	public void myVideosListsTrimmedVideosAndPlaysTappedOne() throws Exception {
		// External storage is forced to the mounted state before VideoTrim is created under the
		// external storage directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File trim = new File(Environment.getExternalStorageDirectory(), "VideoTrim");
		trim.mkdirs();
		// notes.txt is not a video, and the count of 2 below shows that the grid leaves it out.
		for (String name : new String[] { "trimvideo1.mp4", "trimvideo2.mp4", "notes.txt" })
			new File(trim, name).createNewFile();

		TotalVideodownlaoderapps total = openMyVideosFromMain();
		GridView grid = (GridView) total.findViewById(R.id.trimmerVideogrid);
		// The adapter is not expected to be set by the time setup() returns. The loop sleeps 20 ms
		// and runs queued main-looper tasks, up to 100 times, until the grid has one.
		for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, grid.getAdapter().getCount());
		String[] names = { tileName(grid, 0), tileName(grid, 1) };
		// Names are compared as sets so the test does not rely on tile order; names then fixes the
		// order used in the checks below.
		assertEquals(new HashSet<String>(Arrays.asList("trimvideo1.mp4", "trimvideo2.mp4")), new HashSet<String>(Arrays.asList(names)));
		// Globaldownlaoderapps.array must hold full paths in tile order, each one the folder, a
		// slash and the file name.
		assertEquals(Arrays.asList(trim + "/" + names[0], trim + "/" + names[1]), Globaldownlaoderapps.array);

		// Tapping tile 1 must finish My Videos, store that tile's path and its index 1, and start
		// the player.
		grid.getAdapter().getView(1, null, grid).performClick();
		assertTrue(total.isFinishing());
		assertEquals(trim + "/" + names[1], Globaldownlaoderapps.file_o_name);
		assertEquals(1, Globaldownlaoderapps.file_v_int);
		Intent play = shadowOf(total).getNextStartedActivity();
		assertEquals(VideoPlayerdownlaoderapps.class.getName(), play.getComponent().getClassName());
		// The player is built from the started intent, but the path it plays comes only from
		// Globaldownlaoderapps.file_o_name.
		Activity player = Robolectric.buildActivity(VideoPlayerdownlaoderapps.class, play).setup().get();
		assertEquals(trim + "/" + names[1], shadowOf((VideoView) player.findViewById(R.id.videoview)).getVideoPath());
	}

	@Test
	public void myVideosWithoutFolderSaysNoVideoAndBothBacksReturnToMain() {
		TotalVideodownlaoderapps total = openMyVideosFromMain();
		// With no VideoTrim folder, My Videos shows this toast and leaves the grid without an
		// adapter.
		assertEquals("No Video Found", ShadowToast.getTextOfLatestToast());
		assertNull(((GridView) total.findViewById(R.id.trimmerVideogrid)).getAdapter());

		total.findViewById(R.id.back).performClick();
		assertReturnedToMain(total);
		// A fresh My Videos is built directly, not through main, so the system back key is tested
		// apart from the on-screen back button.
		total = Robolectric.buildActivity(TotalVideodownlaoderapps.class).setup().get();
		total.onBackPressed();
		assertReturnedToMain(total);
	}

	/**
	 * Opens main, taps My Videos, checks that main finishes and that the intent targets
	 * TotalVideodownlaoderapps, then builds that screen from the same intent.
	 */
	private TotalVideodownlaoderapps openMyVideosFromMain() {
		Activity main = Robolectric.buildActivity(MainActivity_tremerdownlaoderapps.class).setup().get();
		main.findViewById(R.id.myvideos).performClick();
		assertTrue(main.isFinishing());
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(TotalVideodownlaoderapps.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(TotalVideodownlaoderapps.class, intent).setup().get();
	}

	/**
	 * Both ways out of My Videos must finish it and start main again, since main finished itself
	 * when My Videos opened.
	 */
	private static void assertReturnedToMain(Activity total) {
		assertTrue(total.isFinishing());
		assertEquals(MainActivity_tremerdownlaoderapps.class.getName(), shadowOf(total).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Size is stored as a long and duration as an int. The main screen reads size back with
	 * getString, so the adapter receives it as text such as "1536".
	 */
	private static void insertVideo(String name, long size, int duration) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
		values.put(MediaStore.Video.Media.SIZE, size);
		values.put(MediaStore.Video.Media.DURATION, duration);
		RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
	}

	/**
	 * Reads back the DATA value the provider holds for one _ID, so the test compares against
	 * whatever path the provider assigned rather than a fixed one.
	 */
	private static String dataPathOf(long id) {
		Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Video.Media.DATA }, MediaStore.Video.Media._ID + "=?", new String[] { "" + id }, null);
		cursor.moveToFirst();
		String path = cursor.getString(0);
		cursor.close();
		return path;
	}

	/**
	 * Inflates the row afresh and compares the title, size and duration texts exactly, so any
	 * change to the adapter's formatting shows up here.
	 */
	private static void assertRow(ListView list, int position, String name, String size, String duration) {
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(name, ((TextView) row.findViewById(R.id.tv_title_video)).getText().toString());
		assertEquals(size, ((TextView) row.findViewById(R.id.videosize)).getText().toString());
		assertEquals(duration, ((TextView) row.findViewById(R.id.vedio_dur)).getText().toString());
	}

	private static String tileName(GridView grid, int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.filename)).getText().toString();
	}
}
