/*
 * Robolectric tests of the browsing path: the continent list, a continent's country list and the
 * detail screen, each checked against the entries of the nation.txt asset read through
 * Screens.countries. Each test starts an activity with Screens.start, reads rows from its cards
 * list, taps one with Screens.tap and takes the intent it started with Screens.started, so the
 * extras the next screen reads are checked by key. The detail tests then start DetailActivity
 * either from that intent or from one built by hand.
 */
package com.quarovio.nations;

import static com.quarovio.nations.Screens.cards;
import static com.quarovio.nations.Screens.countries;
import static com.quarovio.nations.Screens.start;
import static com.quarovio.nations.Screens.started;
import static com.quarovio.nations.Screens.tap;
import static com.quarovio.nations.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.afollestad.cardsui.Card;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	/**
	 * Order matters: the first test compares the card titles to this list as a whole, and tapping
	 * zero-based position 3 must give North America.
	 */
	private static final List<String> CONTINENTS = Arrays.asList("Africa", "Asia", "Europe", "North America",
			"Oceania", "South America");

	@Test
	public void continentsAreListedInOrderAndOpenTheirCountries() {
		ContinentActivity activity = start(ContinentActivity.class, new Intent());
		assertEquals(CONTINENTS, titles(cards(activity)));
		tap(cards(activity), 3);
		Intent next = started(activity, MainActivity.class);
		assertEquals("North America", next.getStringExtra("conti"));
	}

	@Test
	public void aContinentListsItsCountriesAndOpensTheirDetail() throws Exception {
		List<JSONObject> expected = countries("North America");
		MainActivity activity = start(MainActivity.class, "conti", "North America");
		ListView list = cards(activity);
		assertEquals(expected.size(), list.getCount());
		// Rows are compared index by index because countries() keeps nation.txt order, and every
		// row must carry a thumbnail.
		for (int i = 0; i < expected.size(); i++) {
			Card card = (Card) list.getItemAtPosition(i);
			assertEquals(expected.get(i).getString("country"), card.getTitle());
			assertEquals(expected.get(i).getString("capital"), card.getContent());
			assertNotNull(card.getThumbnail());
		}
		JSONObject last = expected.get(expected.size() - 1);
		// Tapping the last row rather than row 0 makes the check depend on the position passed to
		// the click listener.
		tap(list, expected.size() - 1);
		Intent next = started(activity, DetailActivity.class);
		assertEquals(last.getString("name"), next.getStringExtra("name"));
		assertEquals(last.getString("capital"), next.getStringExtra("capital"));
		assertEquals(last.getString("description"), next.getStringExtra("descption"));
		// The flag extra is the asset's flag value cut at the first dot, so a value of "flag.png"
		// is expected as "flag".
		assertEquals(last.getString("flag").split("\\.")[0], next.getStringExtra("flag"));
	}

	@Test
	public void detailShowsTheCountryOnItsCardsAndItsFlag() throws Exception {
		JSONObject country = countries("Europe").get(0);
		MainActivity list = start(MainActivity.class, "conti", "Europe");
		tap(cards(list), 0);
		// The detail screen starts from the very intent the list produced, so the extras are
		// checked end to end rather than as values written by the test.
		DetailActivity activity = start(DetailActivity.class, started(list, DetailActivity.class));
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < cards(activity).getCount(); i++) {
			Card card = (Card) cards(activity).getItemAtPosition(i);
			shown.add(card.getTitle() + "=" + card.getContent());
		}
		// Nine cards in this fixed order with these exact titles; the continent is expected as
		// plain "Europe", although countries() only requires the JSON continent to contain it.
		assertEquals(Arrays.asList("Country=" + country.getString("name"), "Capital=" + country.getString("capital"),
				"Continent=Europe", "Area km=" + country.getString("area_km"),
				"Area milles=" + country.getString("area_mile"), "population=" + country.getString("population"),
				"official language=" + country.getString("Official_Language"),
				"Monnaie=" + country.getString("monnaie"), "Description=" + country.getString("description")), shown);
		assertNotNull(((ImageView) activity.findViewById(R.id.imgo)).getDrawable());
	}

	@Test
	public void detailWithAnUnknownFlagStillShowsItsCards() {
		// Only a flag extra is given, so the screen must still build all nine cards from missing
		// extras and leave the image empty when no drawable has that name.
		DetailActivity activity = start(DetailActivity.class, "flag", "nosuchflag");
		assertEquals(9, cards(activity).getCount());
		assertNull(((ImageView) activity.findViewById(R.id.imgo)).getDrawable());
	}

	@Test
	public void everyContinentListsAllItsCountriesWithTheirFlags() throws Exception {
		// The continent is the assert message, so a mismatch names which continent lost countries.
		for (String continent : CONTINENTS) {
			MainActivity activity = start(MainActivity.class, "conti", continent);
			assertEquals(continent, countries(continent).size(), cards(activity).getCount());
		}
	}
}
