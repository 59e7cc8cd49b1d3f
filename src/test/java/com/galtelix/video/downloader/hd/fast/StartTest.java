/*
 * Robolectric test of the app's start. It reads the launcher activity's class from the package
 * manager instead of naming it, runs it, and waits in real time for it to start another screen.
 * That screen must be the main one, with its list, its labelled button and an adapter in place.
 */
package com.galtelix.video.downloader.hd.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.galtelix.video.downloader.hd.fast.vdo_tremerrdownloaders.MainActivity_tremerdownlaoderapps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher activity, then after 3 s the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensMainScreenAfterSplash() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> splash = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Robolectric.buildActivity(splash, launch).setup();

		Intent started = null;
		// Polls up to 50 times at 100 ms, about 5 s in all, which leaves room for a 3 s splash
		// delay; the loop stops at the first started intent.
		for (int i = 0; i < 50 && started == null; i++) {
			Thread.sleep(100);
			started = shadowOf(app).getNextStartedActivity();
		}
		assertNotNull("no screen started after the splash", started);
		assertEquals(MainActivity_tremerdownlaoderapps.class.getName(), started.getComponent().getClassName());

		// The main screen is built from the very intent the launcher activity sent, so any extras
		// it carries reach onCreate.
		Activity main = Robolectric.buildActivity(MainActivity_tremerdownlaoderapps.class, started).setup().get();
		assertNotNull(main.findViewById(R.id.videolist));
		// The label is compared exactly, so changing the button text in resources breaks this
		// check.
		assertEquals("My Videos", ((Button) main.findViewById(R.id.myvideos)).getText().toString());
		assertNotNull(((ListView) main.findViewById(R.id.videolist)).getAdapter());
	}
}
