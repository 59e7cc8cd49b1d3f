/*
 * Fills a list of device videos and opens the viewer screen when one is tapped. Each cell shows a
 * thumbnail, the name, a readable size and the duration. Thumbnails come from a separate bitmap
 * list matched by position, so it must hold at least as many bitmaps as there are videos. A tap
 * passes the path and position as extras and also stores the name and path in
 * Globaldownlaoderapps.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtelix.video.downloader.hd.fast.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class VideoAdapterdownlaoderapps extends BaseAdapter {

	Context context;
	private LayoutInflater infalter;
	/**
	 * Filled by addAll in the constructor, so it is a separate list from the caller's and
	 * removeItem changes only this adapter's rows.
	 */
	ArrayList<VideoBeanroshanappsdownlaoderapps> video_list = new ArrayList<VideoBeanroshanappsdownlaoderapps>();
	ArrayList<Bitmap> bitmap = new ArrayList<Bitmap>();
	int layout;

	public VideoAdapterdownlaoderapps(Context context, ArrayList<VideoBeanroshanappsdownlaoderapps> video_list, int layout, ArrayList<Bitmap> bitmap2) {
		this.context = context;
		// Kept as passed, not copied, and removeItem leaves it untouched, so positions line up
		// with video_list only while both change together.
		this.bitmap = bitmap2;
		this.layout = layout;
		infalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.video_list.addAll(video_list);
		Log.d("videosize", "" + this.video_list.size());
	}

	@Override
	public int getCount() {
		return video_list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return video_list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View CellView = infalter.inflate(R.layout.tremer_vdo_itm_downloaders, null);
		ViewHolder viewHolder = new ViewHolder();
		viewHolder.ivVideoThumb = (ImageView) CellView.findViewById(R.id.thumbnail);
		viewHolder.tvVideoName = (TextView) CellView.findViewById(R.id.tv_title_video);
		viewHolder.tvvediosize = (TextView) CellView.findViewById(R.id.videosize);
	
		viewHolder.tvvedioduration = (TextView)CellView.findViewById(R.id.vedio_dur);
		CellView.setTag(viewHolder);

		viewHolder.ivVideoThumb.setImageBitmap(bitmap.get(position));

		CellView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent share_video_activity = new Intent(context, ViewVideodownlaoderapps.class);

				share_video_activity.putExtra("videofilename", video_list.get(position).v_path);
				Globaldownlaoderapps.name = video_list.get(position).v_name;
				Globaldownlaoderapps.video_path = video_list.get(position).v_path;
				share_video_activity.putExtra("position", position);

				share_video_activity.putExtra("isfrommain", false);
				context.startActivity(share_video_activity);

			}
		});
		viewHolder.tvVideoName.setText(video_list.get(position).v_name);
		// v_size must be a decimal byte count; Long.parseLong throws NumberFormatException on null
		// or any other text.
		viewHolder.tvvediosize.setText(getFileSize(Long.parseLong(video_list.get(position).v_size)));
		viewHolder.tvvedioduration.setText(video_list.get(position).duration);
		return CellView;
	}

	/**
	 * pos must lie in 0 to getCount()-1, or remove throws; notifyDataSetChanged then redraws the
	 * list.
	 */
	public void removeItem(int pos) {
		video_list.remove(pos);
		this.notifyDataSetChanged();

	}

	/**
	 * Picks the unit from base-1024 digit groups. For 1500000 bytes, log10(1500000)/log10(1024) ≈
	 * 2.05, which truncates to 2, and 1500000/1024² ≈ 1.43 prints as "1.4 MB". A size of zero or
	 * below prints "0" with no unit.
	 */
	public static String getFileSize(long size) {
		if (size <= 0)
			return "0";
		final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
		int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
		return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}

	private class ViewHolder {
		TextView tvVideoName;
		TextView tvvediosize;
		TextView tvvedioduration;
		ImageView ivVideoThumb;
	}
}
