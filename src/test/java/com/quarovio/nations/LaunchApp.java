package com.quarovio.nations;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (see README): starts the manifest's launcher activity, opens
 * its side menu and prints what the screen shows. Not part of the test run; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void start() throws Exception {
		Intent launch = Screens.launchIntent();
		// The class comes from the manifest's launcher entry, so this starts whatever screen the
		// manifest names.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Screens.start(launcher, launch);
		// The home item toggles the side menu, so one click opens it.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		ListView menu = Screens.menu(activity);
		System.out.println("Activity: " + activity.getClass().getSimpleName());
		System.out.println("Title:    " + activity.getActionBar().getTitle());
		System.out.println("Side menu (" + (menu.isShown() ? "open" : "closed") + "):");
		for (int i = 0; i < menu.getCount(); i++) {
			System.out.println("  - " + menu.getItemAtPosition(i));
		}
	}
}
