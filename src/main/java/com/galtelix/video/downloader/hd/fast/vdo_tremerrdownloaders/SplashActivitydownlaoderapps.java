/*
 * Shows the splash layout, then a background thread sleeps 3000 ms and starts the main activity.
 * An interruption during the sleep is swallowed and skips that start.
 */
package com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtelix.video.downloader.hd.fast.R;

public class SplashActivitydownlaoderapps extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_tremer_downloaders);

		Thread t = new Thread() {
			public void run() {
				try {
					sleep(3000);

					Intent ii = new Intent(SplashActivitydownlaoderapps.this, MainActivity_tremerdownlaoderapps.class);
					startActivity(ii);

				} catch (Exception e) {

				}

			}
		};
		t.start();
	}

}
