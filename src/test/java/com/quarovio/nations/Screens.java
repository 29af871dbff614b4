package com.quarovio.nations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.afollestad.cardsui.CardBase;

/** What the tests share: starting a screen, finding its lists, tapping a row, reading nation.txt. */
final class Screens {

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup() runs the lifecycle through resume and makes the window visible, so isShown() can
		// report true.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> screen, String key, String value) {
		// The intent targets the screen and carries one string extra.
		return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value));
	}

	/** The intent the package manager gives for starting the app: the manifest's launcher. */
	static Intent launchIntent() {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, and callers then fail on
		// getComponent().
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	static ListView menu(Activity activity) {
		return (ListView) activity.findViewById(R.id.side_navigation_view);
	}

	static ListView cards(Activity activity) {
		return (ListView) activity.findViewById(R.id.cardsList);
	}

	/** The intent that the screen started last, checked to open the given screen. */
	static Intent started(Activity from, Class<?> screen) {
		// This takes the intent off the queue, so a second call sees the next one. If nothing was
		// started it is null and the next line throws.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Taps a row as the list does: its click listener gets the row's view and position. */
	static void tap(ListView list, int position) {
		// The row view is built through the adapter and the click goes straight to the listener,
		// so the row need not be laid out or on screen.
		list.performItemClick(list.getAdapter().getView(position, null, list), position,
				list.getItemIdAtPosition(position));
	}

	static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			Object row = list.getItemAtPosition(i);
			// Side menu rows are plain titles, while card rows are CardBase.
			titles.add(row instanceof CardBase ? ((CardBase) row).getTitle() : row.toString());
		}
		return titles;
	}

	/** The countries of nation.txt whose continent contains the given text, in file order. */
	static List<JSONObject> countries(String continent) throws Exception {
		InputStream in = RuntimeEnvironment.getApplication().getAssets().open("nation.txt");
		// The "\A" delimiter makes the whole stream one token. The file is a JSON object whose
		// "Country" array lists the countries.
		JSONArray all = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("Country");
		List<JSONObject> kept = new ArrayList<JSONObject>();
		for (int i = 0; i < all.length(); i++) {
			// The match is on a substring, so "" keeps every country and "America" keeps both
			// North and South America.
			if (all.getJSONObject(i).getString("continent").contains(continent)) {
				kept.add(all.getJSONObject(i));
			}
		}
		return kept;
	}
}
