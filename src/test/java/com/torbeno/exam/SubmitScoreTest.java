/*
 * Robolectric tests for the score submission screen. They cover a network submission checked end
 * to end against a local HTTP server run in a separate JVM, the no-network branch, and cancel.
 * Each path must start End with the total and status it received and finish itself, which
 * assertEnd checks.
 */
package com.torbeno.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubmitScoreTest {
	SubmitScore submit;

	@Before
	public void startSubmitScore() {
		Intent intent = new Intent().putExtra("total", "Correct answers 7").putExtra("status", "Well Done!");
		submit = Robolectric.buildActivity(SubmitScore.class, intent).setup().get();
		assertEquals("Correct answers 7", ((TextView) submit.findViewById(R.id.txtTotal)).getText().toString());
	}

	@Test
	public void submissionReachesTheScoreServerAndReturnsToEnd() throws Exception {
		int port;
		// Opens and closes a socket on port 0 only to learn a free port number for the server.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		File scores = File.createTempFile("scores", ".txt");
		// Only the unique path is wanted, so the file is deleted and the server creates it on its
		// first write.
		scores.delete();
		// Runs the server source file directly, so the relative path must resolve from the test's
		// working directory.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/server/ScoreServer.java", String.valueOf(port), scores.getPath()).start();
		try {
			BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
			// Blocks until the server prints its start line, so the click cannot send before the
			// server listens.
			assertTrue(out.readLine().startsWith("Score server on"));
			// Points the submission at the local server; finally clears the property so other
			// tests are unaffected.
			System.setProperty("score.url", "http://127.0.0.1:" + port + "/kbc_submitscore.php");
			((EditText) submit.findViewById(R.id.txtEmail)).setText("student@example.com");
			((EditText) submit.findViewById(R.id.txtComment)).setText("good quiz");
			submit.findViewById(R.id.btnSubmit).performClick();
			// A progress dialog is showing while the request is in flight.
			assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

			// The server prints each recorded JSON line, so this read waits until the request has
			// arrived.
			JSONObject json = new JSONObject(out.readLine());
			assertEquals("Correct answers 7", json.getString("score"));
			assertEquals("student@example.com", json.getString("email"));
			// The typed comment arrives with a fixed prefix, so "good quiz" is recorded as
			// "NEET:good quiz".
			assertEquals("NEET:good quiz", json.getString("comment"));
			// Parsing both sides and comparing toString checks that the file line holds the same
			// JSON the server printed.
			assertEquals(json.toString(), new JSONObject(Files.readAllLines(scores.toPath()).get(0)).toString());

			AlertDialog success = null;
			// The success dialog comes only after the response returns, so the loop polls every
			// 100 ms for up to 10 seconds. Each pass idles the main looper to run posted
			// callbacks.
			for (int waited = 0; success == null && waited < 10000; waited += 100) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
				success = ShadowAlertDialog.getLatestAlertDialog();
			}
			assertEquals("Score Submission Successful", shadowOf(success).getMessage().toString());
			success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEnd(shadowOf(submit).getNextStartedActivity());
		} finally {
			// Stops the server and removes the property and the file even when an assertion fails.
			server.destroy();
			System.clearProperty("score.url");
			scores.delete();
		}
	}

	@Test
	public void noNetworkSendsNothingAndOpensWirelessSettings() {
		ConnectivityManager connectivity = (ConnectivityManager) submit.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the screen see no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		submit.findViewById(R.id.btnSubmit).performClick();
		assertEquals("No network Found !", ShadowToast.getTextOfLatestToast());
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(submit).getNextStartedActivity().getAction());
		// No dialog at all means no submission was started.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void cancelReturnsToEnd() {
		submit.findViewById(R.id.btnCancel).performClick();
		assertEnd(shadowOf(submit).getNextStartedActivity());
	}

	/**
	 * Checks that the intent returns to End carrying the original total and status, and that
	 * SubmitScore is finishing.
	 */
	void assertEnd(Intent end) {
		assertEquals(End.class.getName(), end.getComponent().getClassName());
		assertEquals("Correct answers 7", end.getStringExtra("total"));
		assertEquals("Well Done!", end.getStringExtra("status"));
		assertTrue(submit.isFinishing());
	}
}
