/*
 * Loads every nation from a JSON asset, keeps those whose continent contains the "conti" extra,
 * and shows each as a card with its flag, country and capital. onCreate parses the asset once to
 * fill nations. miseentable then rebuilds nationsrecherche from that list, and ajoutcards turns
 * the filtered list into cards in the same order. Because card positions match nationsrecherche
 * indexes, changepage picks the tapped nation by index and sends all its fields to DetailActivity
 * as string extras.
 */
package com.quarovio.nations;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.afollestad.cardsui.Card;
import com.afollestad.cardsui.CardAdapter;
import com.afollestad.cardsui.CardBase;
import com.afollestad.cardsui.CardListView;
import com.startapp.android.publish.StartAppAd;
import com.quarovio.nations.domain.Nations;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends Activity implements Card.CardMenuListener<Card> {
	Drawable image;
	/**
	 * Holds every parsed nation; it is filled once in onCreate.
	 */
	List<Nations> nations = new ArrayList<Nations>();
	/**
	 * Holds the nations shown on screen; entry i is the nation behind card i.
	 */
	List<Nations> nationsrecherche = new ArrayList<Nations>();
	 CardAdapter<Card> cardsAdapter;
	 /**
	  * These are scratch values, overwritten for each card in ajoutcards.
	  */
	 int imageResource;
	 String uri;
	 private StartAppAd startAppAd = new StartAppAd ( this );
	 @SuppressLint("NewApi")
		protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Permits disk and network work on the main thread without StrictMode penalties.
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
       // The click index is used directly as an index into nationsrecherche.
       cardsList.setOnCardClickListener(new CardListView.CardClickListener() {
			
			@Override
			public void onCardClick(int index, CardBase card, View view) {
				 Log.i("title", card.getTitle());
				 changepage(index);
				
			}
		});
       // This is null if reading the asset failed.
       String jsonText =loadJSONFromAsset();
       
       
       // Any failure in this block, such as null text, a missing key or a non-numeric id, is
       // swallowed; nations keeps the entries added before the one that failed.
       try {
           JSONObject json = new JSONObject(jsonText);
           // The asset must hold an object with a "Country" array, and every element needs all
           // twelve keys read below, or getString throws.
           JSONArray Country = json.getJSONArray("Country");
          
           for(int i =0;i<Country.length();i++)
           {
          	 
          	 Nations nat=new Nations();
           JSONObject  jsonchildnode = Country.getJSONObject(i);
               String Tabid=jsonchildnode.getString("id");
               String Tabcountry=jsonchildnode.getString("country");
               String Tabcontinent=jsonchildnode.getString("continent");
               String Tabareakm=jsonchildnode.getString("area_km");
               String Tabareamile=jsonchildnode.getString("area_mile");
               String Tabpopulation=jsonchildnode.getString("population");
               String TabLanguage=jsonchildnode.getString("Official_Language");
               String TabMonnaie=jsonchildnode.getString("monnaie");
               String Tabdescription=jsonchildnode.getString("description");
               String Tabcapital=jsonchildnode.getString("capital");
               String Tabflag=jsonchildnode.getString("flag");
               String Tabname=jsonchildnode.getString("name");
               // The id string must parse as an int; for example, "12" gives 12.
               nat.setId(Integer.parseInt(Tabid));
               nat.setCountry(Tabcountry);
               nat.setContinent(Tabcontinent);
               nat.setArea_km(Tabareakm);
               nat.setArea_mile(Tabareamile);
               nat.setPopulation(Tabpopulation);
               nat.setOfficial_Language(TabLanguage);
               nat.setMonnaie(TabMonnaie);
               nat.setDescription(Tabdescription);
               nat.setCapital(Tabcapital);
               nat.setFlag(Tabflag);
               nat.setName(Tabname);
               System.out.println(nat.getFlag());
               // Keep the flag name up to the first '.'
               String lien="";
               // Copies characters up to the first '.', so "france.png" becomes "france". Setting
               // j past the length ends the loop at the dot, and a flag with no dot is kept whole.
               // The result is a bare drawable name that getIdentifier can look up.
               for(int j=0;j<nat.getFlag().length();j++){
            	   if((nat.getFlag().charAt(j)+"").equalsIgnoreCase(".")){
            		   j=nat.getFlag().length()+1;
            	   }
            	   else{
            		   lien=lien+nat.getFlag().charAt(j);
            	   }
               }
               nat.setFlag(lien);
           
           nations.add(nat);
           }
          
          
           
       } catch (Exception e) {}
       // The filter is a plain substring test, so an empty value keeps every nation. A null value
       // would make String.contains throw on the first nation.
       String cont=getIntent().getStringExtra("conti");
       // Filtering must run before ajoutcards, which reads nationsrecherche.
       miseentable(cont);
       ajoutcards();
       
	 
       
	}
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }

		 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        item.getItemId();
			return super.onOptionsItemSelected(item);
	        
	        
	       
	       }
		 public String loadJSONFromAsset() {
		        String json = null;
		        try {
		          
		        	InputStream is = getAssets().open("nation.txt");
		           System.out.println(""+is);
		            // available() sets the buffer size; the asset is then read with one read call
		            // into that buffer and decoded as UTF-8.
		            int size = is.available();
		            System.out.println(""+size);
		            byte[] buffer = new byte[size];
		            is.read(buffer);
		            is.close();
		          json = new String(buffer, "UTF-8");
		        
		        }
		    	  catch (IOException ex) {
		    		    ex.printStackTrace();
		    		    // On a read error the caller gets null, and the JSON parse then fails
		    		    // inside its catch.
		    		    return null;
		    		  }
		     
		        return json;
		    }

		@Override
		public void onMenuItemClick(Card card, MenuItem item) {
			
			
		}
		 /**
		  * Copies each field of the tapped nation into an extra under the key DetailActivity
		  * reads; "descption" must be spelled the same way on both sides. The index stays within
		  * nationsrecherche because every card comes from that list.
		  */
		 public void changepage(int index){
  		
			
			String acount,aconti,areakm,areamile,apopu,afflan,amonnaie,adesc,acapital,aflag,aname;
					
				int aid=nationsrecherche.get(index).getId();
				 acount=nationsrecherche.get(index).getCountry();
				 aconti=nationsrecherche.get(index).getContinent();
				 areakm=nationsrecherche.get(index).getArea_km();
				 areamile=nationsrecherche.get(index).getArea_mile();
				 apopu=nationsrecherche.get(index).getPopulation();
				 afflan=nationsrecherche.get(index).getOfficial_Language();
				 amonnaie=nationsrecherche.get(index).getMonnaie();
				 adesc=nationsrecherche.get(index).getDescription();
				 acapital=nationsrecherche.get(index).getCapital();
				 aflag=nationsrecherche.get(index).getFlag();
				 aname=nationsrecherche.get(index).getName();
			 Intent myIntent = new Intent(MainActivity.this, DetailActivity.class);
	   		 myIntent.putExtra("country",acount);
	   		 myIntent.putExtra("continent",aconti);
	   		myIntent.putExtra("areakm",areakm);
	   		myIntent.putExtra("areamilles",areamile);
	   		myIntent.putExtra("population",apopu);
	   		myIntent.putExtra("officiallang",afflan);
	   		myIntent.putExtra("monnaie",amonnaie);
	   		myIntent.putExtra("descption",adesc);
	   		myIntent.putExtra("capital",acapital);
	   		myIntent.putExtra("flag",aflag);
	   		myIntent.putExtra("name",aname);
	             startActivity(myIntent);
			
		}
		 public void miseentable(String cont){
			
			 // A new list is created rather than the old one cleared, so each call starts empty.
			 nationsrecherche=new ArrayList<Nations>();
			 for(int i=0;i<nations.size();i++){
      		   // This is a substring match: a nation whose continent is "North America" is kept
      		   // for "North America" and also for "America".
      		   if(nations.get(i).getContinent().contains(cont)){
      			  nationsrecherche.add(nations.get(i));
      		   }
      		 }
		 }
		 public void ajoutcards(){
			 for(int i=0;i<nationsrecherche.size();i++){
	     		 
	     		 System.out.println(""+nationsrecherche.get(i).getCapital()+"             "+ nationsrecherche.get(i).getFlag());
	     		 // Looks up the trimmed flag name among this package's drawables; a name with no
	     		 // match gives 0.
	     		 imageResource= getResources().getIdentifier(nationsrecherche.get(i).getFlag(), "drawable", getPackageName());
	     		image = getResources().getDrawable(imageResource);
				 // The card's title is the country and its content is the capital; cards are added
				 // in list order, so card i matches nationsrecherche entry i.
				 cardsAdapter.add(new Card(nationsrecherche.get(i).getCountry(),nationsrecherche.get(i).getCapital()).setThumbnail(image)
			                 .setPopupMenu(-1, null));
	     		  
	     	
			 }
		
		 }
		
		 @Override
		    public void onPause() { // To display the StartApp Ad
		        super.onPause();
		        // Passes the pause event to the ad SDK.
		        startAppAd.onPause();
		    }
		    @Override
		    public void onResume() { // To display the StartApp Ad
		            super.onResume();
		            // Passes the resume event to the ad SDK.
		            startAppAd.onResume();
		      
		     }
		 
}
