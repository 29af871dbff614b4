package com.quarovio.nations;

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
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	private static ListView menu(Activity activity) {
		return (ListView) activity.findViewById(R.id.side_navigation_view);
	}

	@Test
	public void launcherStartsFromTheManifestWithItsActionBar() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(PrincipaleActivity.class.getName(), launch.getComponent().getClassName());
		PrincipaleActivity activity = start(PrincipaleActivity.class, launch);
		assertNotNull(activity.getActionBar());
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
		for (Class<? extends Activity> screen : new Class[] { PrincipaleActivity.class, ContinentActivity.class,
				PracticeContinentActivity.class }) {
			Activity activity = start(screen, new Intent());
			shadowOf(activity).clickMenuItem(android.R.id.home);
			activity.onBackPressed();
			assertFalse(menu(activity).isShown());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void eachSideMenuItemOpensItsScreenAndClosesThisOne() {
		Class<?>[] opened = { ContinentActivity.class, QuestionnaireDrapeau.class, PracticeContinentActivity.class, null };
		for (Class<? extends Activity> screen : new Class[] { PrincipaleActivity.class, ContinentActivity.class,
				PracticeContinentActivity.class }) {
			for (int item = 0; item < opened.length; item++) {
				Activity activity = start(screen, new Intent());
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
