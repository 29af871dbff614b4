/*
 * Runs a multiple-choice flag quiz for one continent. It loads every nation from a JSON asset and
 * keeps those whose continent contains the intent's "cont" string. It then shows one flag image
 * with three country names as cards. onCreate parses the asset, filters through miseentable and
 * starts the first round with questionnaire, which draws an unused index and passes it to question
 * to build the cards and set bonneRepindex. Each card click is scored against bonneRepindex and
 * either starts the next round or, once every filtered nation has been asked, calls finPartie,
 * which animates the score on a progress wheel.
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
import com.todddavies.components.progressbar.ProgressWheel;
import com.quarovio.nations.domain.Nations;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionnaireDreapeauCont extends Activity implements Card.CardMenuListener<Card> {

	CardAdapter<Card> cardsAdapter;
	/**
	 * Continent filter taken from the "cont" intent extra; matched as a case-sensitive substring
	 * of each nation's continent.
	 */
	String cont;
	ProgressWheel pw_two;
	boolean running;
	private StartAppAd startAppAd = new StartAppAd(this);
	List<Nations> nations = new ArrayList<Nations>();
	/**
	 * Every nation parsed from the asset; nations holds the filtered subset that the quiz indexes
	 * into.
	 */
	List<Nations> nationsrecherche = new ArrayList<Nations>();
	List<Integer> dejamis = new ArrayList<Integer>();
	/**
	 * Indices into nations already asked, filled in draw order up to dejamisetaille; the fixed 250
	 * slots bound how many rounds one quiz can hold.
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
	/**
	 * Count of correct clicks, passed to finPartie as the score.
	 */
	int bonneRep = 0;
	int progress = 0;
	int cal;
	int nombre = 0;
	/**
	 * Adapter position (0 to 2) of the card showing the correct country, set by question for the
	 * current round.
	 */
	int bonneRepindex;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questionnairedrapeau);

		//couleur de la barre
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						android.R.color.holo_blue_dark)));
		getActionBar().setDisplayShowHomeEnabled(true);

		// permet les connexions
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
		.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		cont = getIntent().getStringExtra("cont");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		cardsAdapter = new CardAdapter<Card>(QuestionnaireDreapeauCont.this)
		.setAccentColorRes(android.R.color.holo_blue_dark)
		.setPopupMenu(R.menu.card_popup, this);

		CardListView cardsList = (CardListView) findViewById(R.id.cardsList);
		cardsList.setAdapter(cardsAdapter);

		cardsList.setOnCardClickListener(new CardListView.CardClickListener() {
			@Override
			public void onCardClick(int index, CardBase card, View view) {
				Log.i("title",card.getTitle());
				if (index == bonneRepindex) {
					bonneRep = bonneRep + 1;
					System.out.println("Bonne Reponse");
					Toast.makeText(QuestionnaireDreapeauCont.this.getApplicationContext(), "Good Answer :)",
							Toast.LENGTH_LONG).show();
				} else {
					System.out.println("Mauvaise Reponse");
					Toast.makeText(QuestionnaireDreapeauCont.this.getApplicationContext(), "Bad Answer :/",
							Toast.LENGTH_LONG).show();
				}
				// dejamisetaille already counts the question just answered, so with 5 nations the
				// fifth click sees 5 == 5 and ends the quiz instead of drawing again; this check
				// also keeps questionnaire from looping with no index left.
				if (dejamisetaille == nations.size()) {
					System.out.println("bonne rep" + bonneRep + "taille" + nations.size());
					finPartie(bonneRep, nations.size());
				} else {
					TextView txtInfo = (TextView) findViewById(R.id.txtinfo);
					// Label is set before questionnaire increments the count, so after the first
					// answer (count 1) it reads "Question 2/n".
					txtInfo.setText("Question " + (dejamisetaille + 1  ) + "/" + nations.size());
					questionnaire();
				}
			}
		});
		//lecture des nations depuis le fichier JSON
		String jsonText = loadJSONFromAsset();
		JSONArray Country = null;

		JSONObject obj;
		// A missing key makes getString throw, which lands in the catch below and ends parsing;
		// nations read before that entry stay in nationsrecherche.
		try {
			obj = new JSONObject(jsonText);
			Country = obj.getJSONArray("Country");

			for (int j = 0; j < Country.length(); j++) {
				JSONObject d;
				Nations nat = new Nations();
				d = Country.getJSONObject(j);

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
				System.out.println(nat.getFlag());
				// Keeps only the characters before the first '.', so "abc.png" becomes "abc", a
				// name usable as a drawable resource; setting i past the end stops the loop.
				String lien = "";
				for (int i = 0; i < nat.getFlag().length(); i++) {
					String ch = nat.getFlag().charAt(i) + "";
					if (ch.equalsIgnoreCase(".")) {
						i = nat.getFlag().length() + 1;
					} else {
						lien = lien + nat.getFlag().charAt(i);
					}
				}
				nat.setFlag(lien);
				nationsrecherche.add(nat);

			}
		} catch (Exception e) {

		}
		//les nations en questionnaire
		miseentable(cont);

		TextView txtInfo = (TextView) findViewById(R.id.txtinfo);
		txtInfo.setText("Question " + (dejamisetaille + 1) + "/" + nations.size());
		questionnaire();

	}
	@Override
	public void onMenuItemClick(Card card, MenuItem item) {

		Log.i("title", "je suis entrer");
	}
	//charge le fichier JSON des nations depuis les assets
	public String loadJSONFromAsset() {
		String json = null;
		try {

			InputStream is = getAssets().open("nation.txt");
			System.out.println("" + is);
			// available() is taken as the whole asset size and read in one call; the bytes are
			// then decoded as UTF-8. Returns null if opening or reading throws IOException.
			int size = is.available();
			System.out.println("" + size);

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();
			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}
	//metode questionnaire pour extraire les cas
	public void questionnaire() {
		System.out.println(nations.size() + "");
		Random rand = new Random();
		int n = 0;

		int dejaTire = 0;
		int l = 0;

		// Redraws until n is absent from the first dejamisetaille entries of dejamise; the caller
		// must ensure an unasked index remains or this never exits.
		boolean bloquage = true;
		while (bloquage) {

			dejaTire = 0;
			n = rand.nextInt(nations.size());
			for (l = 0; l < dejamisetaille; l++) {
				if (n == dejamise[l]) {
					dejaTire = 1;

				}

			}
			if (dejaTire != 1) {
				bloquage = false;
			}
		}
		// Records the draw so later rounds skip it, and advances the count the click handler
		// compares with nations.size().
		dejamise[dejamisetaille] = n;
		dejamisetaille = dejamisetaille + 1;
		System.out.println(dejamisetaille + "deja mis taille");

		System.out.println(n + "");
		question(n);
		System.out.println("Je suis sortis alex");
	}
	//metode question pour definir la question et les reponses
	public void question(int j) {

		cardsAdapter.clear();

		boolean bloquage = true;
		Random rand = new Random();
		int cardOrder = 0;
		String flag;
		flag = nations.get(j).getFlag();

		int testnb1;
		int nb1 = 0;
		int nb2 = 0;

		// Picks a wrong answer nb1 different from j; with fewer than two nations no such index
		// exists and this loop does not end.
		while (bloquage) {
			testnb1 = 0;

			nb1 = rand.nextInt(nations.size());
			if (nb1 == j) {
				testnb1 = 1;
			}
			if (testnb1 != 1) {
				bloquage = false;
			}

		}

		boolean blocage1 = true;

		// Picks a second wrong answer distinct from both j and nb1, so the filtered list needs at
		// least three nations.
		while (blocage1) {
			testnb1 = 0;
			nb2 = rand.nextInt(nations.size());

			if (nb2 == j) {
				testnb1 = 1;
			}
			if (nb2 == nb1) {
				testnb1 = 1;
			}

			if (testnb1 != 1) {

				blocage1 = false;
			}

		}
		System.out.println(nations.get(j).getCountry() + "     "
				+ nations.get(nb1).getCountry() + "    "
				+ nations.get(nb2).getCountry());

		cardOrder = rand.nextInt(6);

		System.out.println(cardOrder + "");

		// Each branch sets bonneRepindex to the slot where the next switch adds nations.get(j):
		// values 0 and 1 put it first, 2 and 5 second, 3 and 4 third, so each slot is chosen for
		// two of the six values.
		switch (cardOrder) {

		case 0:
			bonneRepindex=0;

			break;
		case 1:
			bonneRepindex=0;

			break;
		case 2:
			bonneRepindex=1;

			break;
		case 3:
			bonneRepindex=2;

			break;
		case 4:
			bonneRepindex=2;

			break;
		case 5:
			bonneRepindex=1;

			break;
		}
		switch (cardOrder) {

		case 0:
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
			.setPopupMenu(-1, null));

			break;
		case 1:
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
			.setPopupMenu(-1, null));
			break;
		case 2:
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
			.setPopupMenu(-1, null));
			break;
		case 3:
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
			.setPopupMenu(-1, null));
			break;
		case 4:
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
			.setPopupMenu(-1, null));
			break;
		case 5:
			cardsAdapter.add(new Card(nations.get(nb2).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(j).getCountry(), "")
			.setPopupMenu(-1, null));
			cardsAdapter.add(new Card(nations.get(nb1).getCountry(), "")
			.setPopupMenu(-1, null));
			break;
		}
		try {
			String uri = "drawable/" + flag;
			// getIdentifier returns 0 when no drawable has that name; getDrawable(0) then throws,
			// the catch swallows it and the ImageView keeps its previous flag.
			int imageResource = getResources().getIdentifier(uri, null,
					getPackageName());

			Drawable image = getResources().getDrawable(imageResource);
			ImageView mImg = (ImageView) findViewById(R.id.imgo);
			mImg.setImageDrawable(image);

		} catch (Exception e) {
		}

	}

	//table de base qui recherche les continents ex. "europe","asia"
	public void miseentable(String cont) {
		// Rebuilt from scratch on each call, keeping nationsrecherche order for every nation whose
		// continent contains cont.
		nations = new ArrayList<Nations>();
		for (int g = 0; g < nationsrecherche.size(); g++) {
			if (nationsrecherche.get(g).getContinent().contains(cont)) {
				nations.add(nationsrecherche.get(g));
			}

		}

	}
	//methode qui affiche la fin du questionnaire en pourcentage
	public void finPartie(int score, int nbquesion) {
		TextView txtInfo = (TextView) findViewById(R.id.txtinfo);
		// INVISIBLE hides the question text and flag while still keeping their layout space.
		txtInfo.setVisibility(View.INVISIBLE);

		ImageView mImg = (ImageView) findViewById(R.id.imgo);
		mImg.setVisibility(View.INVISIBLE);

		cardsAdapter.clear();
		pw_two = (ProgressWheel) findViewById(R.id.progressBarTwo);
		pw_two.setVisibility(View.VISIBLE);
		// Integer division runs before the widening to double, so 3 right out of 4 gives 75.0, and
		// 2 of 3 gives 66 rather than 66.67.
		double cal = ((score * 100) / nbquesion);
		System.out.println(cal + "poucentage");
		// Scales the percentage to steps out of a 360-step wheel: 75% becomes 270 increments.
		int steps = (int) (cal * 3.6);
		System.out.println(nombre + "Calcul tarrrrr");
		// Resets the shared counter the animation thread compares with nombre.
		progress = 0;
		Runnable r = new Runnable() {
			@Override
			public void run() {
				running = true;
				// Advances one step every 15 ms until nombre is reached, so 270 steps take about
				// four seconds.
				while (progress < nombre) {
					pw_two.incrementProgress();
					progress++;
					// 0.2777... is 100/360, turning the step count back into a percentage for the
					// label; rounding makes the last label read the score (237 steps shows 66%).
					double pro = progress * 0.2777777777777778;
					int percent = (int) Math.round(pro);
					pw_two.setText(percent + "%");
					try {

						Thread.sleep(15);

					} catch (InterruptedException e) {

						e.printStackTrace();
					}
				}
				running = false;
			}
		};

		// The method that fires the progress
		if (!running) {
			nombre = steps;
			Thread s = new Thread(r);
			s.start();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Forwards the activity's resume to the ad object created with this activity.
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Forwards the pause in the same way, keeping the ad object in step with the activity
		// lifecycle.
		startAppAd.onPause();
	}
}
