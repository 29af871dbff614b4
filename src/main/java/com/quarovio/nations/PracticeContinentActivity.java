/*
 * Shows a list of six continent cards and, when one is tapped, opens QuestionnaireDreapeauCont
 * with that continent's name in the "cont" extra. onCreate builds the side menu and the card
 * adapter, then affichecont fills the adapter. The card click listener passes the tapped index to
 * lancepage, which maps it back to the same name. The side menu callback launches one of three
 * screens or shows an ad, then finishes this activity, and the home button toggles that menu. The
 * ad object is told of each resume and pause.
 */
package com.quarovio.nations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.afollestad.cardsui.Card;
import com.afollestad.cardsui.CardAdapter;
import com.afollestad.cardsui.CardBase;
import com.afollestad.cardsui.CardListView;
import com.devspark.sidenavigation.ISideNavigationCallback;
import com.devspark.sidenavigation.SideNavigationView;
import com.startapp.android.publish.StartAppAd;

public class PracticeContinentActivity extends Activity implements
		Card.CardMenuListener<Card>, ISideNavigationCallback
{
	/**
	 * Filled once by affichecont; its positions 0 to 5 must stay in the order that lancepage's
	 * switch expects.
	 */
	CardAdapter<Card> cardsAdapter;

	private SideNavigationView sideNavigationView;
	private StartAppAd startAppAd = new StartAppAd(this);
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practicecontinenet);

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		this.getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						android.R.color.holo_blue_dark)));
		this.getActionBar().setDisplayShowHomeEnabled(true);

		// The layout must be set first, since findViewById looks inside it; the menu callback
		// points back at this activity's onSideNavigationItemClick.
		sideNavigationView = (SideNavigationView) findViewById(R.id.side_navigation_view);
		sideNavigationView.setMenuItems(R.menu.side_navigation_menu);
		sideNavigationView.setMenuClickCallback(this);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		cardsAdapter = new CardAdapter<Card>(this)
				.setAccentColorRes(android.R.color.holo_blue_dark)
				.setPopupMenu(R.menu.card_popup, this);

		CardListView cardsList = (CardListView) findViewById(R.id.cardsList);
		cardsList.setAdapter(cardsAdapter);
		cardsList.setOnCardClickListener(new CardListView.CardClickListener()
		{

			@Override
			public void onCardClick(int index, CardBase card, View view)
			{
				Log.i("title", card.getTitle());
				// The tapped position, not the card title, picks the continent, so the list order
				// and the switch in lancepage must agree.
				lancepage(index); 
				
				
			}
		});
		affichecont();

	}

	@Override
	public void onMenuItemClick(Card card, MenuItem item)
	{
	}

	public void affichecont()
	{
		// Cards are added in the order Africa, Asia, Europe, North America, Oceania, South
		// America, which gives them indexes 0 to 5.
		cardsAdapter.add(new Card("Africa", "").setThumbnail(this,
				R.drawable.africa).setPopupMenu(-1, null));
		cardsAdapter.add(new Card("Asia", "").setThumbnail(this,
				R.drawable.asia).setPopupMenu(-1, null));
		cardsAdapter.add(new Card("Europe", "").setThumbnail(this,
				R.drawable.europe).setPopupMenu(-1, null));
		cardsAdapter.add(new Card("North America", "").setThumbnail(this,
				R.drawable.north_america).setPopupMenu(-1, null));
		cardsAdapter.add(new Card("Oceania", "").setThumbnail(this,
				R.drawable.oceania).setPopupMenu(-1, null));
		cardsAdapter.add(new Card("South America", "").setThumbnail(this,
				R.drawable.south_america).setPopupMenu(-1, null));

	}

	public void lancepage(int ind)
	{
		// An index outside 0 to 5 matches no case, so lien keeps this initial value and is still
		// put in the intent.
		String lien = "";
		switch (ind)
		{
		case 0:
			lien = "Africa";

			break;
		case 1:
			lien = "Asia";
			break;
		case 2:
			lien = "Europe";
			break;
		case 3:
			lien = "North America";
			break;
		case 4:
			lien = "Oceania";
			break;
		case 5:
			lien = "South America";
			break;

		}
		// Example: tapping the third card gives index 2, so "Europe" goes in the "cont" extra read
		// by the quiz screen.
		Intent myIntent = new Intent(PracticeContinentActivity.this,
				QuestionnaireDreapeauCont.class);
		myIntent.putExtra("cont", lien);
		this.startActivity(myIntent);

	}

	@Override
	public void onSideNavigationItemClick(int itemId)
	{
		// Each matched item starts its screen with no transition animation; item3 restarts this
		// same activity.
		switch (itemId)
		{
		case R.id.side_navigation_menu_item1:
			Intent intent = new Intent(PracticeContinentActivity.this, ContinentActivity.class);
			startActivity(intent);
			overridePendingTransition(0, 0);				
			break;
		case R.id.side_navigation_menu_item2:
			Intent intent2 = new Intent(PracticeContinentActivity.this, QuestionnaireDrapeau.class);
			startActivity(intent2);
			overridePendingTransition(0, 0);
			break;
		case R.id.side_navigation_menu_item3:
			Intent intent3 = new Intent(PracticeContinentActivity.this, PracticeContinentActivity.class);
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
		// Runs for every item, matched or not, so picking anything from the side menu closes this
		// screen.
		finish();

	}

	@Override
	public void onBackPressed()
	{
		

		// Both branches end in super.onBackPressed(); an open side menu is only hidden first.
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
	    	// The home arrow enabled in onCreate toggles the side menu instead of navigating up.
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
