/*
 * Lists trimmed videos from the VideoTrim folder on external storage in a grid and opens the
 * player for a tapped one. onCreate loads a banner and an interstitial ad, then starts LoadVedio
 * only if the folder exists. That task scans the folder off the UI thread: it keeps names starting
 * with trimvideo in f_list and their full paths in Globaldownlaoderapps.array, then hands f_list
 * to AlbumAdapter. Each exit (system back, the back button or a grid tap) finishes this screen,
 * starts the next one, and shows the interstitial if it is loaded, else a fallback ad.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtelix.video.downloader.hd.fast.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TotalVideodownlaoderapps extends Activity {

	Context context;
	GridView vGrid;
	TextView header_title;
	Button b_back;
	private List<String> file_names;
	/**
	 * The folder the scan reads; LoadVedio sets it just before calling getFileListfromSDCard,
	 * which dereferences it.
	 */
	private File file;
	/**
	 * Rebuilt on each scan; index i here and index i in Globaldownlaoderapps.array name the same
	 * file, because both are filled in the same loop pass.
	 */
	List<String> f_list;
	ProgressDialog progressDialog;
	private InterstitialAd mInterstitialAd;
	private AdView adView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.totalvideos_activity_tremer_downloaders);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Creates mInterstitialAd, which the back and item-click handlers dereference.
		InterstitialAdmob();

		context = this;
		vGrid = (GridView) findViewById(R.id.trimmerVideogrid);

		header_title = (TextView) findViewById(R.id.title);
		header_title.setText("My Videos");
		b_back = (Button) findViewById(R.id.back);
		b_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, MainActivity_tremerdownlaoderapps.class);
				finish();
				startActivity(i);

				// A loaded interstitial is shown; otherwise the fallback ad is shown, so every
				// exit tries to show an ad.
				if (mInterstitialAd.isLoaded()) {

					mInterstitialAd.show();

				} else {

					StartAppAd.showAd(TotalVideodownlaoderapps.this);

				}

			}
		});

		// The same folder LoadVedio scans; if it is missing, the task never runs and only a toast
		// appears.
		File path = new File(Environment.getExternalStorageDirectory() + "/VideoTrim");

		if (path.exists() && path.isDirectory()) {

			new LoadVedio().execute();
		} else {

			Toast.makeText(getApplicationContext(), "No Video Found", Toast.LENGTH_LONG).show();

		}

		if (isNetworkAvailable()) {
		}

	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, which counts as offline
		// here.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();

	}

	private List<String> getFileListfromSDCard() {
		String extStorageState = Environment.getExternalStorageState();

		this.f_list = new ArrayList<String>();

		// With storage not mounted, the method returns an empty list and the grid shows nothing.
		if (extStorageState.equals(Environment.MEDIA_MOUNTED)) {

			if (file.isDirectory()) {

				File[] listFiles = file.listFiles();
				int lenghtOfListFile = listFiles.length;
				// Cleared on each scan, so the shared array holds only this scan's matches, in the
				// same order as f_list.
				Globaldownlaoderapps.array.clear();
				for (int i = 0; i < lenghtOfListFile; i++) {

					// Keeps only files whose names start with trimvideo, e.g. trimvideo1.mp4 is
					// listed and clip.mp4 is skipped.
					if (listFiles[i].getName().startsWith("trimvideo")) {
						f_list.add(listFiles[i].getName());
						Globaldownlaoderapps.array.add(Environment.getExternalStorageDirectory() + "/VideoTrim/" + listFiles[i].getName());

					}

				}

			}
		}

		return f_list;
	}

	public void InterstitialAdmob() {

		mInterstitialAd = new InterstitialAd(TotalVideodownlaoderapps.this);
		mInterstitialAd.setAdUnitId(Globaldownlaoderapps.ADMOB_ID);

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Loads a fresh ad after each close, so a later exit can show one again.
				requestNewInterstitial();
			}
		});

		requestNewInterstitial();

	}

	protected void requestNewInterstitial() {

		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

	}

	/**
	 * Runs the scan behind a non-cancelable dialog that blocks input until onPostExecute dismisses
	 * it.
	 */
	class LoadVedio extends AsyncTask<String, String, Boolean> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("Please wait...");
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Boolean doInBackground(String... args) {

			// Must be assigned before the scan below, which reads file.
			file = new File(Environment.getExternalStorageDirectory() + "/VideoTrim/");

			file_names = getFileListfromSDCard();
			return null;
		}

		protected void onPostExecute(Boolean result) {

			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}

			// Runs on the UI thread after the scan, so f_list is already filled.
			vGrid.setAdapter(new AlbumAdapter(TotalVideodownlaoderapps.this, f_list));

		}
	}

	/**
	 * One cell per file name; every getView call inflates a fresh cell and builds its thumbnail
	 * from the video file.
	 */
	class AlbumAdapter extends BaseAdapter {
		List<String> name = new ArrayList<String>();
		Context mContext;
		private LayoutInflater infalter;

		public AlbumAdapter(Activity a, List<String> f_list) {

			this.mContext = a;
			this.name = f_list;
			infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		@Override
		public int getCount() {
			return name.size();
		}

		@Override
		public Object getItem(int position) {
			return name.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View CellView = infalter.inflate(R.layout.totalvideo_item_row_tremer_downloaders, null);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.ivVideoThumb = (ImageView) CellView.findViewById(R.id.thumbnail);
			viewHolder.tvVideoName = (TextView) CellView.findViewById(R.id.filename);
			CellView.setTag(viewHolder);
			// createVideoThumbnail returns null when the file cannot be decoded, which leaves the
			// image empty.
			viewHolder.ivVideoThumb.setImageBitmap(ThumbnailUtils.createVideoThumbnail(Environment.getExternalStorageDirectory() + "/VideoTrim/" + name.get(position), MediaStore.Images.Thumbnails.MICRO_KIND));

			viewHolder.tvVideoName.setText(name.get(position));

			CellView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent share_video_activity = new Intent(mContext, VideoPlayerdownlaoderapps.class);
					// position also goes into file_v_int, and it indexes the same file in
					// Globaldownlaoderapps.array.
					String v_path = Environment.getExternalStorageDirectory() + "/VideoTrim/" + name.get(position);
					Globaldownlaoderapps.stop_two = 0;
					Globaldownlaoderapps.file_o_name = v_path;
					Globaldownlaoderapps.file_v_int = position;
					finish();
					mContext.startActivity(share_video_activity);

					if (mInterstitialAd.isLoaded()) {

						mInterstitialAd.show();

					} else {

						StartAppAd.showAd(TotalVideodownlaoderapps.this);

					}
				}
			});

			return CellView;
		}

		private class ViewHolder {
			TextView tvVideoName;
			ImageView ivVideoThumb;
		}
	}

	/**
	 * super.onBackPressed already finishes the activity; the lines after it start the main screen
	 * and show an ad.
	 */
	public void onBackPressed() {
		super.onBackPressed();

		Intent i = new Intent(context, MainActivity_tremerdownlaoderapps.class);
		finish();
		startActivity(i);
		if (mInterstitialAd.isLoaded()) {

			mInterstitialAd.show();

		} else {

			StartAppAd.showAd(TotalVideodownlaoderapps.this);

		}
	}

}
