/*
 * Runs a flag quiz: it loads every country from the nation.txt asset, then shows one flag at a
 * time with three country-name cards, one of them right. onCreate parses the JSON into nations,
 * trimming each flag to its drawable name, and calls questionnaire, which draws a not-yet-asked
 * index. question then fills the cards in a random order and records where the right one sits in
 * bonneRepindex. The card click listener compares the tapped index with bonneRepindex, shows a
 * toast with the result and asks the next question until every nation has been asked.
 */
package com.quarovio.nations;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionnaireDrapeau extends Activity implements
		Card.CardMenuListener<Card>
{

	List<Nations> nations = new ArrayList<Nations>();
	List<Integer> dejamis = new ArrayList<Integer>();
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Index in nations of the current right answer, set by questionnaire.
	 */
	int bonneRep;
	int bonneRepindex;
	/**
	 * Indexes already asked, in order; only the first dejamisetaille slots are used, so at most
	 * 250 questions can be recorded.
	 */
	int dejamise[] = new int[250];
	int dejamisetaille = 0;
	int fauxAfrica = 0;
	int fauxAsia = 0;
	int fauxEurope = 0;
	int fauxNorthAmerica = 0;
	int fauxOceania = 0;
	int fauxSouthAmerica = 0;

	int vraiAfrica = 0;
	int vraiAsia = 0;
	int vraiEurope = 0;
	int vraiNorthAmerica = 0;
	int vraiOceania = 0;
	int vraiSouthAmerica = 0;
	CardAdapter<Card> cardsAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questionnairedrapeau);
		this.getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						android.R.color.holo_blue_dark)));
		this.getActionBar().setDisplayShowHomeEnabled(true);

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		cardsAdapter = new CardAdapter<Card>(this)
				.setAccentColorRes(android.R.color.holo_blue_dark)
				.setPopupMenu(R.menu.card_popup, this);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		CardListView cardsList = (CardListView) findViewById(R.id.cardsList);
		cardsList.setAdapter(cardsAdapter);
		

		cardsList.setOnCardClickListener(new CardListView.CardClickListener()
		{

			@Override
			public void onCardClick(int index, CardBase card, View view)
			{
				Log.i("title", card.getTitle());
				// bonneRepindex is a card position from 0 to 2, not an index into nations.
				if (index == bonneRepindex)
				{
					System.out.println("Bonne Reponse");
					Toast.makeText(getApplicationContext(), "Good Answer :)",
							Toast.LENGTH_LONG).show();
				} else
				{
					System.out.println("Mauvaise Reponse");
					Toast.makeText(getApplicationContext(), "Bad Answer :/",
							Toast.LENGTH_LONG).show();
				}
				// Stops once every nation has been asked, which also keeps questionnaire from
				// looping with no unused index left. Example with 200 nations: after the first
				// answer dejamisetaille is 1, so the label reads Question 2/200 before the next
				// pick.
				if (dejamisetaille != nations.size())
				{
					TextView txtInfo = (TextView) findViewById(R.id.txtinfo);
					txtInfo.setText("Question " + (dejamisetaille + 1) + "/"
							+ nations.size());
					questionnaire();
				}
			}
		});
		// A null result or malformed JSON throws inside the try and is swallowed, leaving nations
		// with the countries parsed so far.
		String jsonText = loadJSONFromAsset();
		try
		{
			JSONObject obj = new JSONObject(jsonText);
			JSONArray Country = obj.getJSONArray("Country");
			for (int j = 0; j < Country.length(); j++)
			{
				Nations nat = new Nations();
				JSONObject d = Country.getJSONObject(j);
				// The id is read as text and parsed, so a non-numeric id throws and ends loading
				// at that country.
				nat.setId(Integer.parseInt(d.getString("id")));
				nat.setCountry(d.getString("country"));
				nat.setContinent(d.getString("continent"));
				nat.setArea_km(d.getString("area_km"));
				nat.setArea_mile(d.getString("area_mile"));
				nat.setPopulation(d.getString("population"));
				nat.setOfficial_Language(d.getString("Official_Language"));
				nat.setMonnaie(d.getString("monnaie"));
				nat.setDescription(d.getString("description"));
				nat.setCapital(d.getString("capital"));
				nat.setFlag(d.getString("flag"));
				String lien="";
				System.out.println(nat.getFlag());
				// keep only the flag name before the first '.'
				for (int i = 0; i < nat.getFlag().length(); i++)
				{
					String ch = nat.getFlag().charAt(i) + "";
					if (ch.equalsIgnoreCase("."))
					{
						// Setting i past the end exits the loop at the first dot; for example a
						// flag value of xx.png becomes xx.
						i = nat.getFlag().length() + 1;
						
						
					} else
						lien=lien+nat.getFlag().charAt(i);
				}
				nat.setFlag(lien);
				 
								
				nations.add(nat);
			}
			

		} catch (Exception e)
		{
		}
		TextView txtInfo = (TextView) findViewById(R.id.txtinfo);
		txtInfo.setText("Question " + (dejamisetaille + 1) + "/" + nations.size());
		// The first question is asked only after parsing, since questionnaire draws from nations.
		questionnaire();
		
	}

	@Override
	public void onMenuItemClick(Card card, MenuItem item)
	{
		Log.i("title", "je suis entrer");
	}

	public String loadJSONFromAsset()
	{
		String json = null;
		try
		{

			InputStream is = this.getAssets().open("nation.txt");
			System.out.println("" + is);
			// The whole asset is read in one call into a buffer sized by available(), then decoded
			// as UTF-8; on IOException the trace is printed and null is returned.
			int size = is.available();
			System.out.println(size + "");
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();

			json = new String(buffer, "UTF-8");

		} catch (IOException ex)
		{
			ex.printStackTrace();
			return null;
		}
		return json;
	}

	public void questionnaire()
	{
		System.out.println(nations.size() + "");
		int n;
		Random rand = new Random();
		boolean verifdej;
		// pick a nation that has not been asked yet
		do
		{
			verifdej = false;
			// Redraws until the index is not among the dejamisetaille already asked; nations must
			// be non-empty, as nextInt(0) throws, and must hold an unused index, or this never
			// ends.
			n = rand.nextInt(nations.size());
			for (int l = 0; l < dejamisetaille; l++)
			{

				if (n == dejamise[l])
				{
					verifdej = true;

				}
			}
		} while (verifdej == true);

		// Recording the pick before question runs is what makes later calls skip it.
		dejamise[dejamisetaille] = n;
		dejamisetaille++;
		System.out.println(dejamisetaille + "deja mis taille");
		System.out.println(n + "");
		this.bonneRep = n;

		question(n);
		System.out.println("Je suis sortis jdoe");
	}

	public void question(int j)
	{
		// The previous question's cards are removed so the adapter holds only the three built
		// below.
		cardsAdapter.clear();
		Random rand = new Random();
		int nb1, nb2;
		boolean bonc = false;
		// The flag name is kept for the drawable lookup at the end; the loops below need at least
		// three nations, or they never find two other distinct indexes.
		String flag=nations.get(j).getFlag();
		// pick two distinct wrong answers
		do
		{
			bonc = false;
			nb1 = rand.nextInt(nations.size());
			if (nb1 == j)
			{
				bonc = true;
			}
		} while (bonc == true);
		do
		{
			bonc = false;
			nb2 = rand.nextInt(nations.size());
			if (nb2 == j)
			{
				bonc = true;
			}
			if (nb2 == nb1)
			{
				bonc = true;
			}
		} while (bonc == true);

		System.out.println(nations.get(j).getCountry() + "     "
				+ nations.get(nb1).getCountry() + "    "
				+ nations.get(nb2).getCountry());

		// The six values choose a layout: 0 and 1 both put the right answer first, 2 and 5 put it
		// second, 3 and 4 third, and bonneRepindex is set to match in each case.
		int cardOrder = rand.nextInt(6);
		System.out.println(cardOrder + "");
		switch (cardOrder)
		{

		case 0:
			this.bonneRepindex = 0;

			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
					.setPopupMenu(-1, null));
			break;
		case 1:
			this.bonneRepindex = 0;

			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
					.setPopupMenu(-1, null));
			break;
		case 2:
			this.bonneRepindex = 1;
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
					.setPopupMenu(-1, null));

			break;

		case 3:
			this.bonneRepindex = 2;

			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
					.setPopupMenu(-1, null));

			break;

		case 4:
			this.bonneRepindex = 2;
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
					.setPopupMenu(-1, null));

			break;
		case 5:
			this.bonneRepindex = 1;

			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
					.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
					.setPopupMenu(-1, null));

			break;
		

		}
		
		try{
			

			// getIdentifier returns 0 when no drawable has that name, and getDrawable(0) throws,
			// so the catch leaves the previous flag on screen.
			String uri = "drawable/"+flag;
		    int imageResource = getResources().getIdentifier(uri, null, getPackageName());
		    Drawable image = getResources().getDrawable(imageResource);
		    ImageView mImg = (ImageView)findViewById(R.id.imgo);
		    mImg.setImageDrawable(image);
		    
		} catch (Exception e){}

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
