/*
 * Splash screen that fades in a text view, waits on a background thread, then finishes itself and
 * opens WwtbmActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.torbeno.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class Welcome extends Activity {
	protected boolean _active = true;
	/**
	 * Milliseconds to wait; the loop sleeps 100 ms per pass, so 6000 gives 60 passes.
	 */
	protected int _splashTime = 6000;
	ImageView floatingImage;
	TextView txtCrore,txtcopy;
	String copyright = "Powered by Devon";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.welcome);
		Animation animationFadeIn = AnimationUtils.loadAnimation(this,R.anim.fadein);
		txtCrore = findViewById(R.id.txtCrore);
		txtcopy = findViewById(R.id.txtcopy);
		txtcopy.setText(copyright);
		txtCrore.startAnimation(animationFadeIn);
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					while (_active && (waited < _splashTime)) {
						sleep(100);
						// waited grows only while _active is true, and the loop condition also
						// exits once it turns false.
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// the finally block still opens the main screen
				} finally {
					// Runs after a full wait and after an interruption alike, so the main screen
					// opens in both cases.
					finish();
					Intent intent = new Intent();
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent.setClass(Welcome.this,WwtbmActivity.class));
				}
			}
		};
		splashTread.start();
	}
	@Override
	public void onBackPressed() {
		finish();
	}
}
