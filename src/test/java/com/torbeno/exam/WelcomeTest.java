/*
 * Checks that the launcher entry resolves to the Welcome splash and that the splash fades in its
 * title and shows its footer text. It also checks that after a wait the splash starts the quiz and
 * finishes itself.
 */
package com.torbeno.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
	@Test
	public void launcherStartsSplashThatOpensTheQuiz() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.torbeno.exam");
		assertEquals(Welcome.class.getName(), launch.getComponent().getClassName());
		// Only create runs at first, so the animation is seen as set before start, resume and
		// visible.
		ActivityController<Welcome> controller = Robolectric.buildActivity(Welcome.class, launch).create();
		Welcome welcome = controller.get();
		assertTrue(welcome.findViewById(R.id.txtCrore).getAnimation() instanceof AlphaAnimation);
		controller.start().resume().visible();
		assertEquals("Powered by Devon", ((TextView) welcome.findViewById(R.id.txtcopy)).getText().toString());

		Intent next = null;
		// The loop sleeps in real time without idling the looper, waiting up to 15 seconds in 100
		// ms steps for the quiz to be started.
		for (int waited = 0; next == null && waited < 15000; waited += 100) {
			Thread.sleep(100);
			next = shadowOf(welcome).getNextStartedActivity();
		}
		assertEquals(WwtbmActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}
}
