/*
 * Robolectric tests of the side menu shared by the screens in MENU_SCREENS: the launcher comes
 * from the manifest, the action bar's home item toggles the menu, Back closes both menu and
 * screen, and each menu item starts its screen and finishes the current one. The menu starts
 * hidden, so tests click android.R.id.home through the activity's shadow to open it before acting
 * on it.
 */
package com.quarovio.nations;

import static com.quarovio.nations.Screens.launchIntent;
import static com.quarovio.nations.Screens.menu;
import static com.quarovio.nations.Screens.start;
import static com.quarovio.nations.Screens.started;
import static com.quarovio.nations.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/** The screens that offer the side menu. */
	private static final Class<?>[] MENU_SCREENS = { PrincipaleActivity.class, ContinentActivity.class,
			PracticeContinentActivity.class };

	@Test
	public void launcherStartsFromTheManifestWithItsActionBar() {
		Intent launch = launchIntent();
		assertEquals(PrincipaleActivity.class.getName(), launch.getComponent().getClassName());
		PrincipaleActivity activity = start(PrincipaleActivity.class, launch);
		assertNotNull(activity.getActionBar());
		// The menu must start hidden.
		assertFalse(menu(activity).isShown());
	}

	@Test
	public void homeItemOpensAndClosesTheSideMenu() {
		PrincipaleActivity activity = start(PrincipaleActivity.class, new Intent());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(menu(activity).isShown());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertFalse(menu(activity).isShown());
	}

	@Test
	public void backHidesTheOpenMenuAndLeaves() {
		for (Class<?> screen : MENU_SCREENS) {
			Activity activity = start(screen.asSubclass(Activity.class), new Intent());
			shadowOf(activity).clickMenuItem(android.R.id.home);
			// One Back press with the menu open must both hide it and finish the activity.
			activity.onBackPressed();
			assertFalse(menu(activity).isShown());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void eachSideMenuItemOpensItsScreenAndClosesThisOne() {
		// Expected screen for each menu position; null marks the fourth item, which starts nothing
		// yet must still finish the screen.
		Class<?>[] opened = { ContinentActivity.class, QuestionnaireDrapeau.class, PracticeContinentActivity.class, null };
		for (Class<?> screen : MENU_SCREENS) {
			for (int item = 0; item < opened.length; item++) {
				// A fresh activity for each item, since every tap finishes the one it acts on.
				Activity activity = start(screen.asSubclass(Activity.class), new Intent());
				shadowOf(activity).clickMenuItem(android.R.id.home);
				tap(menu(activity), item);
				if (opened[item] == null) {
					assertNull(shadowOf(activity).getNextStartedActivity());
				} else {
					started(activity, opened[item]);
				}
				assertFalse(menu(activity).isShown());
				assertTrue(screen.getSimpleName() + " item " + item, activity.isFinishing());
			}
		}
	}
}
