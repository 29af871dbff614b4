/*
 * Robolectric tests of the flag quizzes: picking a continent opens its quiz, the continent quiz
 * asks every country of that continent once and ends on a score wheel, and the all-countries quiz
 * opens from the side menu. The tests read the quiz fields bonneRepindex, nations, dejamise,
 * dejamisetaille, progress, nombre and running directly, so these must stay visible to this
 * package. Answers are given by tapping answer cards and judged by the latest toast.
 */
package com.quarovio.nations;

import static com.quarovio.nations.Screens.cards;
import static com.quarovio.nations.Screens.countries;
import static com.quarovio.nations.Screens.menu;
import static com.quarovio.nations.Screens.start;
import static com.quarovio.nations.Screens.started;
import static com.quarovio.nations.Screens.tap;
import static com.quarovio.nations.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.quarovio.nations.domain.Nations;
import com.todddavies.components.progressbar.ProgressWheel;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	private static String info(Activity activity) {
		return ((TextView) activity.findViewById(R.id.txtinfo)).getText().toString();
	}

	/**
	 * Gives the resource id the shown drawable was created from, so it can be compared with the id
	 * of the flag the quiz claims to show.
	 */
	private static int flagShown(Activity activity) {
		return shadowOf(((ImageView) activity.findViewById(R.id.imgo)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void practiceContinentOpensItsQuiz() {
		PracticeContinentActivity activity = start(PracticeContinentActivity.class, new Intent());
		// Position 4 of the practice list is expected to be Oceania.
		tap(cards(activity), 4);
		assertEquals("Oceania", started(activity, QuestionnaireDreapeauCont.class).getStringExtra("cont"));
	}

	@Test
	public void continentQuizAsksEachCountryOnceAndEndsOnTheScore() throws Exception {
		List<JSONObject> expected = countries("Oceania");
		Set<String> names = new HashSet<String>();
		for (JSONObject country : expected) {
			names.add(country.getString("country"));
		}
		QuestionnaireDreapeauCont quiz = start(QuestionnaireDreapeauCont.class, "cont", "Oceania");
		Set<String> asked = new HashSet<String>();
		for (int question = 1; question <= expected.size(); question++) {
			assertEquals("Question " + question + "/" + expected.size(), info(quiz));
			List<String> answers = titles(cards(quiz));
			// Each question must offer three distinct answers.
			assertEquals(3, new HashSet<String>(answers).size());
			String answer = answers.get(quiz.bonneRepindex);
			assertTrue("asked twice: " + answer, asked.add(answer));
			// The country just asked is the last entry of dejamise, an index into nations, so
			// dejamisetaille must already count it when the question is shown.
			Nations shown = quiz.nations.get(quiz.dejamise[quiz.dejamisetaille - 1]);
			assertEquals(answer, shown.getCountry());
			assertEquals(quiz.getResources().getIdentifier(shown.getFlag(), "drawable", quiz.getPackageName()),
					flagShown(quiz));
			// Only the first question is answered wrongly, by tapping the next card round modulo
			// 3; with bonneRepindex 2, the tap goes to card 0.
			boolean wrong = question == 1;
			tap(cards(quiz), wrong ? (quiz.bonneRepindex + 1) % 3 : quiz.bonneRepindex);
			assertEquals(wrong ? "Bad Answer :/" : "Good Answer :)", ShadowToast.getTextOfLatestToast());
		}
		// Every country of the continent must be asked, and none may be missing or added.
		assertEquals(names, asked);

		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.txtinfo).getVisibility());
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.imgo).getVisibility());
		ProgressWheel wheel = (ProgressWheel) quiz.findViewById(R.id.progressBarTwo);
		assertEquals(View.VISIBLE, wheel.getVisibility());
		// The score fields change on another thread while this one sleeps, so wait up to 30
		// seconds for progress to reach nombre and running to turn false.
		long deadline = System.currentTimeMillis() + 30000;
		while ((quiz.progress < quiz.nombre || quiz.running) && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
		// ProgressWheel.setText posts its text to the view, so the main looper must run those
		// posts before the text is read.
		shadowOf(Looper.getMainLooper()).idle();
		// One wrong answer out of n gives (n - 1) * 100 / n with integer division; with 14
		// countries, 1300 / 14 gives 92%.
		assertEquals((expected.size() - 1) * 100 / expected.size() + "%", wheel.getText().toString());
	}

	@Test
	public void allCountriesQuizOpensFromTheSideMenuAtQuestionOne() throws Exception {
		PrincipaleActivity home = start(PrincipaleActivity.class, new Intent());
		shadowOf(home).clickMenuItem(android.R.id.home);
		// Menu item 1 opens the all-countries quiz, the same position NavigationTest expects.
		tap(menu(home), 1);
		QuestionnaireDrapeau quiz = start(QuestionnaireDrapeau.class, started(home, QuestionnaireDrapeau.class));
		// Every string contains the empty string, so this keeps every entry of nation.txt.
		int all = countries("").size();
		assertEquals("Question 1/" + all, info(quiz));
		assertEquals(3, new HashSet<String>(titles(cards(quiz))).size());
		tap(cards(quiz), quiz.bonneRepindex);
		assertEquals("Good Answer :)", ShadowToast.getTextOfLatestToast());
		assertEquals("Question 2/" + all, info(quiz));
	}
}
