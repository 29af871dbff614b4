/*
 * Shows one card per continent, each with a thumbnail. Tapping a card opens MainActivity with that
 * continent's name in the "conti" extra. A side navigation menu, opened and closed by the action
 * bar home button, leads to this screen, the flag quiz or the practice screen, or shows an ad and
 * closes. onCreate sets up the side menu and card list before affichecont fills the adapter. The
 * card order in affichecont must match the index switch in lancepage. The ad object is passed the
 * activity's resume and pause events.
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

public class ContinentActivity extends Activity implements Card.CardMenuListener<Card>, ISideNavigationCallback {

	    private SideNavigationView sideNavigationView;
	     CardAdapter<Card> cardsAdapter;
	    /**
	     * Built with this activity during field initialisation, so it exists before onCreate and
	     * before any lifecycle call is passed to it.
	     */
	    private StartAppAd startAppAd = new StartAppAd ( this );
	    @SuppressLint("NewApi")
		protected void onCreate(Bundle savedInstanceState){
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);
	        // Permits every operation on the main thread, so disk or network work done here
	        // triggers no StrictMode penalties.
	        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	        StrictMode.setThreadPolicy(policy);
	        ColorDrawable gradient = new ColorDrawable(getResources().getColor(android.R.color.holo_blue_dark));
	        getActionBar().setBackgroundDrawable(gradient);
	        // Show the home icon in the action bar.
	        getActionBar().setDisplayShowHomeEnabled(true);
	        // Next line is required, only if you need side navigation.
	        sideNavigationView = (SideNavigationView) findViewById(R.id.side_navigation_view);
	        
	        // Loads the side menu entries from a menu resource; onSideNavigationItemClick switches
	        // on the ids of those entries.
	        sideNavigationView.setMenuItems(R.menu.side_navigation_menu);
	        sideNavigationView.setMenuClickCallback(this);
	   
	        // Set up the action bar.
	        getActionBar().setDisplayHomeAsUpEnabled(true);
	        // The adapter must exist before affichecont runs, since that method adds cards to it
	        // directly.
	        cardsAdapter = new CardAdapter<Card>(this)
	                .setAccentColorRes(android.R.color.holo_blue_dark)
	                .setPopupMenu(R.menu.card_popup, this);
	        CardListView cardsList = (CardListView) findViewById(R.id.cardsList);
	        cardsList.setAdapter(cardsAdapter);
	        // The click index is the card's position in the adapter, and lancepage maps that
	        // position back to a continent name.
	        cardsList.setOnCardClickListener(new CardListView.CardClickListener() {
				
				@Override
				public void onCardClick(int index, CardBase card, View view) {
					 Log.i("title", card.getTitle());
					 lancepage(index);
					
				}
			});
	      
	       
	        	// Runs last, so the list view already has its adapter when the cards are added.
	        	affichecont();
	        
	    }
	    
	    @Override
	    public void onMenuItemClick(Card card, MenuItem item) {
	    }

	    public void affichecont(){

	      
	       
	    	// Cards are added in the order 0 Africa through 5 South America, and lancepage depends
	    	// on this order.
	    	cardsAdapter.add(new Card("Africa", "").setThumbnail(this, R.drawable.africa)
	                           .setPopupMenu(-1, null));
	    	cardsAdapter.add(new Card("Asia", "").setThumbnail(this,R.drawable.asia)
	                           .setPopupMenu(-1, null));
	    	cardsAdapter.add(new Card("Europe", "").setThumbnail(this, R.drawable.europe)
	                           .setPopupMenu(-1, null));
	    	cardsAdapter.add(new Card("North America", "").setThumbnail(this, R.drawable.north_america)
	                           .setPopupMenu(-1, null));
	    	cardsAdapter.add(new Card("Oceania", "").setThumbnail(this, R.drawable.oceania)
	                           .setPopupMenu(-1, null));
	    	cardsAdapter.add(new Card("South America", "").setThumbnail(this, R.drawable.south_america)
	                           .setPopupMenu(-1, null));
	

	    }
	    /**
	     * Turns a card position back into a continent name; for example, index 3 gives "North
	     * America". An index outside 0 to 5 leaves the name empty, and MainActivity then filters
	     * with that empty text.
	     */
	    public void lancepage(int ind){
	    	String lien="";
	    	switch(ind) {
	        
	    	case 0: lien="Africa";
	        break; 
	    	
	    	case 1: lien="Asia";
	            break; 
	    	case 2: lien="Europe";
        break; 
	    	case 3: lien="North America";
        break; 
	    	case 4: lien="Oceania";
        break; 
	    	case 5: lien="South America";
        break; 
	    	}
	    	 // The name is sent under the key "conti", which MainActivity reads to choose which
	    	 // nations to list.
	    	 Intent myIntent = new Intent(ContinentActivity.this, MainActivity.class);
	    	 myIntent.putExtra("conti",lien);
	         startActivity(myIntent);
	    }

		@Override
		public void onSideNavigationItemClick(int itemId) {
			
			switch(itemId){
			
			// Each screen is started with no transition animation, and the finish call below
			// closes this activity so screens do not pile up; item1 relaunches this same activity.
			case R.id.side_navigation_menu_item1:
	        	 Intent intent = new Intent(this, ContinentActivity.class); 
	             startActivity(intent);
	    		  overridePendingTransition(0, 0);
	        	break;
			case R.id.side_navigation_menu_item2:
				Intent intent4 = new Intent(this, QuestionnaireDrapeau.class);
				startActivity(intent4);
				overridePendingTransition(0, 0);
				break;
			case R.id.side_navigation_menu_item5:
				// Shows the current ad, then asks for the next one before closing.
				startAppAd.showAd();
		   	     startAppAd.loadAd();
		   	     this.finish();
		   	     break;
			
			case R.id.side_navigation_menu_item3:
				Intent intent2 = new Intent(this, PracticeContinentActivity.class); 
	            startActivity(intent2);
				overridePendingTransition(0, 0);
				break;
			}
			
			// Runs for every item id, including ids that match no case.
			finish();

		}
		  @Override
		    public void onBackPressed() {
		        // When the menu is visible it is hidden first, and the default back handling runs
		        // either way.
		        if (sideNavigationView.isShown()) {
		            sideNavigationView.hideMenu();
		            super.onBackPressed();
		        } else {
		            super.onBackPressed();
		        }
		    }

			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				switch(item.getItemId()){
				// The home button, shown as up in onCreate, opens or closes the side menu instead
				// of navigating up.
				case android.R.id.home:
		        	sideNavigationView.toggleMenu();
		        	return true;
		        default:
		            return super.onOptionsItemSelected(item);
		        	
				}
			}
			@Override
			 public void onResume() { // To display the StartApp Logo/Ad
			         super.onResume();
			         // Passes the resume event to the ad SDK so it can show its logo or ad.
			         startAppAd.onResume();
			     }
		     @Override
		     public void onPause() { // To display the StartApp Ad
		         super.onPause();
		         startAppAd.onPause();
		     }
	
	
}
