/*
 * Shows one country's details as a column of cards, with its flag image above them. Each value is
 * read as a string extra under the keys that MainActivity.changepage writes. Those keys, including
 * the spelling "descption", must stay in step with that method. The flag extra is a drawable name
 * that is looked up at run time; tapping a card only logs its title.
 */
package com.quarovio.nations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.cardsui.Card;
import com.afollestad.cardsui.CardAdapter;
import com.afollestad.cardsui.CardBase;
import com.afollestad.cardsui.CardListView;
import com.startapp.android.publish.StartAppAd;

public class DetailActivity extends Activity implements Card.CardMenuListener<Card>  {

    CardAdapter<Card> cardsAdapter;
    /**
     * Created with this activity when the object is built, before onCreate; it receives the resume
     * and pause events below.
     */
    private StartAppAd startAppAd = new StartAppAd ( this );
    @SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
       
       super.onCreate(savedInstanceState);
       setContentView(R.layout.detailactivity);
       // Lets disk and network work run on the main thread without StrictMode penalties.
       StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
       StrictMode.setThreadPolicy(policy);
       ColorDrawable gradient = new ColorDrawable(getResources().getColor(android.R.color.holo_blue_dark));
       getActionBar().setBackgroundDrawable(gradient);
       // Show the home icon in the action bar.
       getActionBar().setDisplayShowHomeEnabled(true);
      
       cardsAdapter = new CardAdapter<Card>(this)
               .setAccentColorRes(android.R.color.holo_blue_dark)
               .setPopupMenu(R.menu.card_popup, this);
       CardListView cardsList = (CardListView) findViewById(R.id.cardsList);
       cardsList.setAdapter(cardsAdapter);
       // Tapping a detail card only writes its title to the log; nothing is opened from here.
       cardsList.setOnCardClickListener(new CardListView.CardClickListener() {
			
			@Override
			public void onCardClick(int index, CardBase card, View view) {
				 Log.i("title", card.getTitle());
				  
				
			}
		});
       
       String continent;
       // A missing extra gives null, and that null is then passed as the card's content.
       String country=getIntent().getStringExtra("country");
		 continent=getIntent().getStringExtra("continent");
		 String areakm=getIntent().getStringExtra("areakm");
		 String areamilles=getIntent().getStringExtra("areamilles");
		 String population= getIntent().getStringExtra("population");
		 String officiallang= getIntent().getStringExtra("officiallang");
		 String monnaie= getIntent().getStringExtra("monnaie");
		 String description= getIntent().getStringExtra("descption");
		 String capital=getIntent().getStringExtra("capital");
		 String flag=getIntent().getStringExtra("flag");
		 String name=getIntent().getStringExtra("name");
		 
		 int imageResource;
		 Drawable image;
		 String uri;
		 try{
			 // The "drawable/name" form lets getIdentifier find the resource without a separate
			 // type argument; for a flag of "france" it looks up drawable/france in this package.
			 uri= "drawable/"+flag;
	          // getIdentifier returns 0 when no drawable has that name, and getDrawable then
	          // throws; the empty catch absorbs this, so the image view keeps whatever the layout
	          // gave it.
	          imageResource= getResources().getIdentifier(uri, null, getPackageName());
		 image = getResources().getDrawable(imageResource);
		 ImageView mImg = (ImageView) findViewById(R.id.imgo);
		 mImg.setImageDrawable(image);
		 }catch(Exception e){} ;
       // The "Country" card shows the name extra; cards appear in the order they are added here.
       cardsAdapter.add(new Card("Country",name)
                   .setPopupMenu(-1, null));
       cardsAdapter.add(new Card("Capital",capital)
               .setPopupMenu(-1, null));
       cardsAdapter.add(new Card("Continent", continent)
               .setPopupMenu(-1, null));
       cardsAdapter.add(new Card("Area km", areakm)
               .setPopupMenu(-1, null));
       cardsAdapter.add(new Card("Area milles", areamilles)
               .setPopupMenu(-1, null));
       cardsAdapter.add(new Card("population", population)
               .setPopupMenu(-1, null));
       cardsAdapter.add(new Card("official language", officiallang)
               .setPopupMenu(-1, null));
       
       cardsAdapter.add(new Card("Monnaie",monnaie )
               .setPopupMenu(-1, null));
       cardsAdapter.add(new Card("Description", description)
               .setPopupMenu(-1, null));
       
   	   }

	@Override
	public void onMenuItemClick(Card card, MenuItem item) {
	}
	@Override
    public void onResume() { // To display the StartApp Logo/Ad
            super.onResume();
            // Passes the resume event to the ad SDK.
            startAppAd.onResume();
        }
    @Override
    public void onPause() { // To display the StartApp Ad
        super.onPause();
        // Passes the pause event to the ad SDK.
        startAppAd.onPause();
    }

}
