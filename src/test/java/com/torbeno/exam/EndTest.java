/*
 * Robolectric tests for the End screen. Each test starts End with a total and a status extra and
 * clicks one button. It then inspects the activity start that was recorded, the media player state
 * or the toast. started removes one queued start per call, so the tests read the starts in order.
 */
package com.torbeno.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EndTest {
	End end;

	@Before
	public void startEnd() {
		// These extras are the exact strings that End is expected to show and pass on, and the
		// assertions compare against them.
		Intent intent = new Intent().putExtra("total", "Correct answers 3").putExtra("status", "Well Done!");
		end = Robolectric.buildActivity(End.class, intent).setup().get();
	}

	@Test
	public void showsTheScoreAndPlaysAgain() {
		assertEquals("Correct answers 3", ((TextView) end.findViewById(R.id.txtTotal)).getText().toString());
		assertEquals("Well Done!", ((TextView) end.findViewById(R.id.txtStatus)).getText().toString());
		end.findViewById(R.id.btnPlayAgain).performClick();
		// Play again must open the quiz and also finish End.
		assertEquals(WwtbmActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(end.isFinishing());
	}

	@Test
	public void submitScoreCarriesStatusAndTotal() {
		end.findViewById(R.id.btnSubmitScore).performClick();
		Intent submit = started();
		assertEquals(SubmitScore.class.getName(), submit.getComponent().getClassName());
		assertEquals("Correct answers 3", submit.getStringExtra("total"));
		assertEquals("Well Done!", submit.getStringExtra("status"));
	}

	@Test
	public void quitStopsTheWrongSoundAndCloses() {
		// Robolectric's MediaPlayer needs media info before create can prepare a raw sound, and an
		// empty MediaInfo is enough.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		// The test fills the quiz's static wrong-answer player itself, because Quit stops whatever
		// that shared field holds.
		WwtbmActivity.mpwrong = MediaPlayer.create(end, R.raw.wrong);
		WwtbmActivity.mpwrong.start();
		end.findViewById(R.id.btnQuit).performClick();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(WwtbmActivity.mpwrong).getState());
		assertTrue(end.isFinishing());
	}

	@Test
	public void shareOffersTheLogoAndRecommendation() {
		end.findViewById(R.id.btnShare).performClick();
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		Uri logo = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// Only the prefix is checked, since the logo's URI ends in an id given when it is inserted
		// into the external images store.
		assertTrue(logo.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
		assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("I recommend this android App"));
	}

	@Test
	public void moreOpensTheMarketOrSaysItCannot() {
		end.findViewById(R.id.more).performClick();
		Intent market = started();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://details?id=com.example.cet"), market.getData());

		// With checkActivities on, startActivity throws when nothing resolves the intent, as on a
		// device without a market app. End must then start nothing and show a toast.
		shadowOf(end.getApplication()).checkActivities(true);
		end.findViewById(R.id.more).performClick();
		assertNull(started());
		// The expected toast text begins with a space.
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Returns and removes the oldest activity start that End recorded, or null when none is left.
	 */
	Intent started() {
		return shadowOf(end).getNextStartedActivity();
	}
}
