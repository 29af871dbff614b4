/*
 * Main screen: sets up the ad SDK, shows its splash and slider, then builds the side menu whose
 * items open the continent list, the flag quiz or the continent practice screen. The side menu
 * callback starts the chosen screen and then finishes this one, and the home button toggles the
 * menu. Back presses go to the ad object before the default handling, and resume and pause are
 * forwarded to it.
 */
package com.quarovio.nations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;

import com.devspark.sidenavigation.ISideNavigationCallback;
import com.devspark.sidenavigation.SideNavigationView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class PrincipaleActivity extends Activity implements
		ISideNavigationCallback
{
	private SideNavigationView sideNavigationView;
	
	// calling on Start App's SDK
	private StartAppAd startAppAd = new StartAppAd(this);

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		
		// Initialization runs before any other ad call in onCreate, and the splash is requested
		// before the layout is set.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
	    StartAppAd.showSplash(this, savedInstanceState);
	      
	    setContentView(R.layout.principale_activity);
		StartAppAd.showSlider(this);
		
		this.getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						android.R.color.holo_blue_dark)));
		this.getActionBar().setDisplayShowHomeEnabled(true);

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		this.getActionBar().setDisplayShowHomeEnabled(true);

		// setContentView above must already have run, or findViewById finds no side navigation
		// view.
		sideNavigationView = (SideNavigationView) findViewById(R.id.side_navigation_view);
		sideNavigationView.setMenuItems(R.menu.side_navigation_menu);
		sideNavigationView.setMenuClickCallback(this);

		getActionBar().setDisplayHomeAsUpEnabled(true);
				
	}

	

	@Override
	public void onSideNavigationItemClick(int itemId)
	{
		switch (itemId)
		{
		// Same item mapping as the practice screen; each case skips the transition animation.
		case R.id.side_navigation_menu_item1:
			Intent intent = new Intent(PrincipaleActivity.this, ContinentActivity.class);
			startActivity(intent);
			overridePendingTransition(0, 0);				
			break;
		case R.id.side_navigation_menu_item2:
			Intent intent2 = new Intent(PrincipaleActivity.this, QuestionnaireDrapeau.class);
			startActivity(intent2);
			overridePendingTransition(0, 0);
			break;
		case R.id.side_navigation_menu_item3:
			Intent intent3 = new Intent(PrincipaleActivity.this, PracticeContinentActivity.class);
			startActivity(intent3);
			overridePendingTransition(0, 0);
			break;
			
		case R.id.side_navigation_menu_item5:
			startAppAd.showAd(); // show the ad
		    startAppAd.loadAd();
			finish();
			break;

		default:
			break;
		}
		// Every item, including unmatched ones, closes this screen after its action, so the main
		// screen is not kept beneath the one it opened.
		finish();

	}

	@Override
	public void onBackPressed()
	{
		// The ad object sees the back press first; the activity's own back handling still runs in
		// both branches below.
		startAppAd.onBackPressed();
		if (sideNavigationView.isShown())
		{
			sideNavigationView.hideMenu();
			super.onBackPressed();
		} else
		{
			super.onBackPressed();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result = false;
	    switch (item.getItemId()) {
	    case android.R.id.home:
	    	sideNavigationView.toggleMenu();
	        result = true;
	        break;
	    default:
	        result = super.onOptionsItemSelected(item);
	    }
	    return result;
	}
	@Override
	public void onResume()
	{
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		startAppAd.onPause();
	}
	
	
	
	
	

}
