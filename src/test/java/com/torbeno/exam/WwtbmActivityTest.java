/*
 * Robolectric tests for the quiz screen. startQuiz launches the activity and reads the whole bank
 * into a map from question text to answer text. With that map, option can pick the right or a
 * wrong button for whatever question is showing. Tests click or tap options and advance the main
 * looper clock with idle to pass answer delays and the timer. They then check the End intent, the
 * score text or the music.
 */
package com.torbeno.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WwtbmActivityTest {
	/**
	 * The order in which option searches the buttons.
	 */
	static final int[] OPTIONS = { R.id.btnOptionA, R.id.btnOptionB, R.id.btnOptionC, R.id.btnOptionD };
	ActivityController<WwtbmActivity> screen;
	WwtbmActivity quiz;
	/**
	 * Keyed by question text, so questions with equal text would share one entry.
	 */
	Map<String, String> answers = new HashMap<String, String>();

	@Before
	public void startQuiz() {
		// The host's part: Robolectric's MediaPlayer needs media info to play the raw sounds.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		screen = Robolectric.buildActivity(WwtbmActivity.class).setup();
		quiz = screen.get();
		// Opens a separate adapter on the same database the activity uses, only to learn the
		// answers.
		DatabaseAdapter bank = new DatabaseAdapter(quiz).open();
		for (Question q : bank.getQuestion()) {
			answers.put(q.getQs(), q.getAns());
		}
		bank.close();
	}

	@Test
	public void questionBankIsReadWhole() {
		ArrayList<Question> questions = new DatabaseAdapter(quiz).open().getQuestion();
		// The bank holds 30 questions, and the first is checked field by field to confirm the
		// column order.
		assertEquals(30, questions.size());
		Question first = questions.get(0);
		assertEquals("What is the SI unit of electric charge?", first.getQs());
		assertEquals("Ampere", first.getOptiona());
		assertEquals("Ohm", first.getOptiond());
		assertEquals("Coulomb", first.getAns());
	}

	@Test
	public void rightAnswerGoesOnAndWrongAnswerEndsWithTheCount() {
		// 25 is the count needed to win, as twentyFiveRightAnswersWin shows.
		assertEquals("Correct Answer 0/25", text(R.id.txtrupi));
		assertNotNull(((TextView) quiz.findViewById(R.id.txtTime)).getTypeface());
		String first = text(R.id.txtqs);
		Button right = option(true);
		right.performClick();
		assertEquals(R.drawable.btn_currect, shadowOf(right.getBackground()).getCreatedFromResId());
		// Five seconds of looper time covers the delay before the next question loads.
		idle(5);
		assertEquals("Correct Answer 1/25", text(R.id.txtrupi));
		assertNotEquals(first, text(R.id.txtqs));

		Button green = option(true);
		Button wrong = option(false);
		wrong.performClick();
		assertEquals(R.drawable.btn_wrong, shadowOf(wrong.getBackground()).getCreatedFromResId());
		// A wrong click also marks the right option green.
		assertEquals(R.drawable.btn_currect, shadowOf(green.getBackground()).getCreatedFromResId());
		idle(2);
		// One right answer before the wrong one gives a total of 1, and a loss still carries "Well
		// Done!".
		assertEnd("Correct answers 1", "Well Done!");
	}

	@Test
	public void twentyFiveRightAnswersWin() {
		for (int level = 0; level < 25; level++) {
			option(true).performClick();
			idle(5);
		}
		assertEnd("U WILL CLEAR NEET", "You WIN");
	}

	@Test
	public void timeUpEndsTheGame() {
		// 180 seconds runs the timer out; the extra second then lets the game move to End.
		idle(180);
		assertEquals("Sorry Time's Up !", text(R.id.txtTimeup));
		idle(1);
		assertEnd("Correct answers 0", "Well Done!");
	}

	@Test
	public void secondQuickTapOnTheRightAnswerCountsOnce() {
		Button right = option(true);
		// The second tap comes before idling, so it counts only if the first left the button
		// disabled. performClick would skip that check, which is why tap is used.
		tap(right);
		tap(right);
		idle(5);
		assertEquals("Correct Answer 1/25", text(R.id.txtrupi));
	}

	@Test
	public void backDuringTheAnswerDelayOpensEndOnce() {
		option(false).performClick();
		// Back during the wrong-answer delay must lead to exactly one End start; the null check
		// below proves no second one.
		quiz.onBackPressed();
		idle(2);
		Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(End.class.getName(), end.getComponent().getClassName());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void musicAndTimerGoOnWhenTheScreenComesBack() {
		option(true).performClick();
		// Pausing and resuming must leave the music playing and the timer running, checked after
		// the next question and after 180 seconds.
		screen.pause().resume();
		idle(5);
		assertTrue(quiz.mp.isPlaying());
		screen.pause().resume();
		assertTrue(quiz.mp.isPlaying());
		idle(180);
		assertEquals("Sorry Time's Up !", text(R.id.txtTimeup));
	}

	String text(int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	Button option(boolean right) {
		// Finds the answer for the showing question. Returns the first button whose text equals
		// it, ignoring case, when right is true, or the first that differs when false.
		String answer = answers.get(text(R.id.txtqs));
		for (int id : OPTIONS) {
			Button button = (Button) quiz.findViewById(id);
			if (answer.equalsIgnoreCase(button.getText().toString()) == right) {
				return button;
			}
		}
		throw new AssertionError("no such option");
	}

	// A user's tap, which a disabled button does not take.
	void tap(View button) {
		long now = SystemClock.uptimeMillis();
		// A down and an up at one point form a click that passes through the view's enabled check.
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	void idle(int seconds) {
		// Advances the main looper's clock, running each delayed message due in that span without
		// real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	void assertEnd(String total, String status) {
		// Reads starts recorded on the application, where the quiz's End intent is expected.
		Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(End.class.getName(), end.getComponent().getClassName());
		assertEquals(total, end.getStringExtra("total"));
		assertEquals(status, end.getStringExtra("status"));
		assertTrue(quiz.isFinishing());
	}
}
