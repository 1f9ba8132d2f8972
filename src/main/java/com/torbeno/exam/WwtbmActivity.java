/*
 * Runs a timed multiple-choice quiz screen. onCreate reads the questions through DatabaseAdapter,
 * shuffles them and shows the first through kbc, which fills the question text and four option
 * buttons via loadQuestion and starts a three-minute countdown. Each option's click handler
 * disables all four buttons, cancels the timer and compares the button's label with the question's
 * answer. A right answer raises level and, after five seconds, kbc shows the next question. A
 * wrong answer or the timer running out opens End after a short delay, with the current count in
 * the "total" extra, and 25 correct answers open End with the win status.
 */
package com.torbeno.exam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

public class WwtbmActivity extends Activity {

	/**
	 * Loaded from the app's assets in onCreate and applied only to the countdown text.
	 */
	Typeface digital;
	TextView txtqs, txtrupi, txtcopy, txtTime, txtTimeup;
	Button btnOptionA, btnOptionB, btnOptionC, btnOptionD;
	ArrayList<Question> questions, qss;
	Boolean answer;
	CountDownTimer timer;
	/**
	 * level counts correct answers and selects which list position kbc shows next. index is the
	 * position of the question on screen, which the click handlers read when they compare answers.
	 * kbc raises index by one for each level from 1 to 24, so the two are equal while a question
	 * is shown.
	 */
	Integer level = 0, ok = 0, index = 0;
	Handler handler;
	/**
	 * Background music. It is paused while an answer's result is shown, started again with the
	 * next question, and stopped on a wrong answer.
	 */
	public MediaPlayer mp = null;
	/**
	 * Sound players for a right and a wrong answer. Being static, they can be reached through the
	 * class name rather than an instance.
	 */
	public static MediaPlayer mpright = null;
	public static MediaPlayer mpwrong = null;
	public static MediaPlayer mpnewqs = null;
	DatabaseOpenHelper dbHelper;
	DatabaseAdapter dbAdapter;
	/**
	 * min and rs both hold the "Correct answers N" text set by kbc. min is what End receives as
	 * "total" after a wrong answer or a timeout, and rs is sent instead only when all 25 are
	 * answered.
	 */
	String min, rs, status;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Every setup step runs inside this try. An exception from any step is dropped by the
		// empty catch, and the steps after it are skipped.
		try {
			
	//ad mob	
			
			AdView mAdView = findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

		// Show over the lock screen and keep the screen on
			
			Window wind = getWindow();
			wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
			wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
			wind.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			digital = Typeface.createFromAsset(getAssets(), "fonts/DS-DIGIB.TTF");
			dbHelper = new DatabaseOpenHelper(this);
			dbHelper.createDataBase();
			dbHelper.openDataBase();

	//Time settings
			
			timer = new CountDownTimer(180000, 1000) {

				@Override
				public void onTick(long millisUntilFinished) {
					// Integer division drops the milliseconds, so 9500 ms left shows as 9, padded
					// to " 09" in red, while 45000 ms shows " 45" in green. The pad keeps two
					// digits under ten.
					if (millisUntilFinished / 1000 < 10) {
						txtTime.setTextColor(Color.RED);
						txtTime.setBackgroundResource(R.drawable.time_2);
						txtTime.setText(" 0" + millisUntilFinished / 1000);
					} else {
						txtTime.setTextColor(Color.GREEN);
						txtTime.setBackgroundResource(R.drawable.time_1);
						txtTime.setText(" " + millisUntilFinished / 1000);
					}
				}

				@Override
				public void onFinish() {
					// When time runs out, 00 stays on screen for one second before End opens with
					// the last count in min, for example "Correct answers 4" after four right
					// answers.
					txtTime.setText(" 00");
					txtTimeup.setText("Sorry Time's Up !");
					// handler is assigned a few lines after kbc first starts this timer. onFinish
					// runs only three minutes after a start, so by then the field is set.
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							Intent intent = new Intent();
							intent.putExtra("total", min);
							intent.putExtra("status", "Well Done!");
							finish();
							startActivity(intent.setClass(WwtbmActivity.this, End.class));
						}
					}, 1000);
				}
			};
			
	//DataBase and Button settings
			
			dbAdapter = new DatabaseAdapter(this);
			// The views are looked up before kbc is called, because kbc and loadQuestion write the
			// first question into them.
			txtcopy = findViewById(R.id.txtcopy);
			btnOptionA = findViewById(R.id.btnOptionA);
			btnOptionB = findViewById(R.id.btnOptionB);
			btnOptionC = findViewById(R.id.btnOptionC);
			btnOptionD = findViewById(R.id.btnOptionD);
			txtqs = findViewById(R.id.txtqs);
			txtrupi = findViewById(R.id.txtrupi);
			txtTime = findViewById(R.id.txtTime);
			txtTimeup = findViewById(R.id.txtTimeup);
			txtTime.setTypeface(digital);
			dbAdapter.open();
			questions = new ArrayList<Question>();
			// This local list shadows the questions field, and it is the list the click handlers
			// below capture. Answers are therefore checked against the same shuffled order that
			// kbc displays.
			ArrayList<Question> questions = dbAdapter.getQuestion();
			dbAdapter.close();
			// Shuffling gives each game a new order. kbc at level 0 shows the first entry and each
			// later level the next position, so a full game needs at least 25 entries.
			Collections.shuffle(questions);
			kbc(questions, level);
			// The Handler is bound to the main thread's looper here, so every Runnable posted
			// through it runs on the UI thread and may touch the views.
			handler = new Handler();
			// mp starts once the first question is up. The right and wrong players are started
			// only from the click handlers.
			mp = MediaPlayer.create(this, R.raw.main);
			mpright = MediaPlayer.create(this, R.raw.right);
			mpwrong = MediaPlayer.create(this, R.raw.wrong);
			mp.start();

			btnOptionA.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// All four options are disabled at once, so no second answer or second tap
					// can be taken while the result is shown. The timer is cancelled so it cannot
					// end the game during the feedback delay.
					btnOptionA.setEnabled(false);
					btnOptionB.setEnabled(false);
					btnOptionC.setEnabled(false);
					btnOptionD.setEnabled(false);
					timer.cancel();
					mp.pause();
					// The stored answer is compared with the button's current label, ignoring
					// case. The answer text must equal one of the four option texts for any button
					// to count as right.
					if (questions.get(index).getAns().equalsIgnoreCase(btnOptionA.getText().toString())) {
						// level counts correct answers. Raising it before the delayed call means
						// kbc receives the next level, for example 3 after the third correct
						// answer.
						level = level + 1;
						btnOptionA.setBackgroundResource(R.drawable.btn_currect);
						btnOptionA.setTextColor(Color.BLACK);
						mpright.start();
						// After five seconds the music resumes, the buttons come back on and
						// button A gets its normal look again. kbc then shows the question for the
						// new level, or ends the game with a win once level has reached 25.
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								mp.start();
								btnOptionA.setEnabled(true);
								btnOptionB.setEnabled(true);
								btnOptionC.setEnabled(true);
								btnOptionD.setEnabled(true);
								btnOptionA.setBackgroundResource(R.drawable.btna);
								btnOptionA.setTextColor(Color.WHITE);
								kbc(questions, level);
							}
						}, 5000);
					} else {
						// The chosen button takes the wrong-answer background and the music is
						// stopped rather than paused. The other three labels are then checked in
						// turn to mark the right one; if none matches, no button is marked.
						btnOptionA.setBackgroundResource(R.drawable.btn_wrong);
						btnOptionA.setTextColor(Color.BLACK);
						timer.cancel();
						mp.stop();
						if (questions.get(index).getAns().equalsIgnoreCase(btnOptionB.getText().toString())) {
							btnOptionB.setBackgroundResource(R.drawable.btn_currect);
							btnOptionB.setTextColor(Color.BLACK);
						} else if (questions.get(index).getAns().equalsIgnoreCase(btnOptionC.getText().toString())) {
							btnOptionC.setBackgroundResource(R.drawable.btn_currect);
							btnOptionC.setTextColor(Color.BLACK);
						} else if (questions.get(index).getAns().equalsIgnoreCase(btnOptionD.getText().toString())) {
							btnOptionD.setBackgroundResource(R.drawable.btn_currect);
							btnOptionD.setTextColor(Color.BLACK);
						}
						mpwrong.start();
						// After two seconds End opens with min, which still holds the count from
						// before this question. For example, a wrong answer on the fifth question
						// sends "Correct answers 4".
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								Intent intent = new Intent();
								intent.putExtra("total", min);
								intent.putExtra("status", "Well Done!");
								finish();
								startActivity(intent.setClass(WwtbmActivity.this, End.class));
							}
						}, 2000);
					}
				}
			});
			// Same flow as option A's handler, with B as the chosen button. On a wrong choice it
			// looks for the right answer among A, C and D, in that order.
			btnOptionB.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					btnOptionA.setEnabled(false);
					btnOptionB.setEnabled(false);
					btnOptionC.setEnabled(false);
					btnOptionD.setEnabled(false);
					timer.cancel();
					mp.pause();
					if (questions.get(index).getAns().equalsIgnoreCase(btnOptionB.getText().toString())) {
						
						level = level + 1;
						btnOptionB.setBackgroundResource(R.drawable.btn_currect);
						btnOptionB.setTextColor(Color.BLACK);
						mpright.start();
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								mp.start();
								btnOptionD.setEnabled(true);
								btnOptionC.setEnabled(true);
								btnOptionA.setEnabled(true);
								btnOptionB.setEnabled(true);
								btnOptionB.setBackgroundResource(R.drawable.btnb);
								btnOptionB.setTextColor(Color.WHITE);
								kbc(questions, level);
							}
						}, 5000);
					} else {
						
						btnOptionB.setBackgroundResource(R.drawable.btn_wrong);
						btnOptionB.setTextColor(Color.BLACK);
						timer.cancel();
						mp.stop();
						if (questions.get(index).getAns().equalsIgnoreCase(btnOptionA.getText().toString())) {
							btnOptionA.setBackgroundResource(R.drawable.btn_currect);
							btnOptionA.setTextColor(Color.BLACK);
						} else if (questions.get(index).getAns().equalsIgnoreCase(btnOptionC.getText().toString())) {
							btnOptionC.setBackgroundResource(R.drawable.btn_currect);
							btnOptionC.setTextColor(Color.BLACK);
						} else if (questions.get(index).getAns().equalsIgnoreCase(btnOptionD.getText().toString())) {
							btnOptionD.setBackgroundResource(R.drawable.btn_currect);
							btnOptionD.setTextColor(Color.BLACK);
						}
						mpwrong.start();
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								Intent intent = new Intent();
								intent.putExtra("total", min);
								intent.putExtra("status", "Well Done!");
								finish();
								startActivity(intent.setClass(WwtbmActivity.this, End.class));
								
							}
						}, 2000);
					}
				}
			});

			// Same flow as option A's handler, with C as the chosen button. A wrong choice checks
			// B, A and D, in that order, for the right answer.
			btnOptionC.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					btnOptionB.setEnabled(false);
					btnOptionA.setEnabled(false);
					btnOptionC.setEnabled(false);
					btnOptionD.setEnabled(false);
					timer.cancel();
					mp.pause();
					if (questions.get(index).getAns().equalsIgnoreCase(btnOptionC.getText().toString())) {
						level = level + 1;
						btnOptionC.setBackgroundResource(R.drawable.btn_currect);
						btnOptionC.setTextColor(Color.BLACK);
						mpright.start();
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								mp.start();
								btnOptionB.setEnabled(true);
								btnOptionD.setEnabled(true);
								btnOptionA.setEnabled(true);
								btnOptionC.setEnabled(true);
								btnOptionC.setBackgroundResource(R.drawable.btnc);
								btnOptionC.setTextColor(Color.WHITE);
								kbc(questions, level);
							}
						}, 5000);
					} else {
						btnOptionC.setBackgroundResource(R.drawable.btn_wrong);
						btnOptionC.setTextColor(Color.BLACK);
						timer.cancel();
						mp.stop();
						if (questions.get(index).getAns().equalsIgnoreCase(btnOptionB.getText().toString())) {
							btnOptionB.setBackgroundResource(R.drawable.btn_currect);
							btnOptionB.setTextColor(Color.BLACK);
						} else if (questions.get(index).getAns().equalsIgnoreCase(btnOptionA.getText().toString())) {
							btnOptionA.setBackgroundResource(R.drawable.btn_currect);
							btnOptionA.setTextColor(Color.BLACK);
						} else if (questions.get(index).getAns().equalsIgnoreCase(btnOptionD.getText().toString())) {
							btnOptionD.setBackgroundResource(R.drawable.btn_currect);
							btnOptionD.setTextColor(Color.BLACK);
						}
						mpwrong.start();
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								Intent intent = new Intent();
								intent.putExtra("total", min);
								intent.putExtra("status", "Well Done!");
								finish();
								startActivity(intent.setClass(WwtbmActivity.this, End.class));

							}
						}, 2000);
					}
				}
			});

			// Same flow as option A's handler, with D as the chosen button. A wrong choice checks
			// B, C and A, in that order, for the right answer.
			btnOptionD.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					btnOptionB.setEnabled(false);
					btnOptionC.setEnabled(false);
					btnOptionA.setEnabled(false);
					btnOptionD.setEnabled(false);
					timer.cancel();
					mp.pause();
					if (questions.get(index).getAns().equalsIgnoreCase(btnOptionD.getText().toString())) {
						level = level + 1;
						btnOptionD.setBackgroundResource(R.drawable.btn_currect);
						btnOptionD.setTextColor(Color.BLACK);
						mpright.start();
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								mp.start();
								btnOptionB.setEnabled(true);
								btnOptionC.setEnabled(true);
								btnOptionA.setEnabled(true);
								btnOptionD.setEnabled(true);
								btnOptionD.setBackgroundResource(R.drawable.btnd);
								btnOptionD.setTextColor(Color.WHITE);
								kbc(questions, level);
							}
						}, 5000);
					} else {
						btnOptionD.setBackgroundResource(R.drawable.btn_wrong);
						btnOptionD.setTextColor(Color.BLACK);
						timer.cancel();
						mp.stop();
						if (questions.get(index).getAns().equalsIgnoreCase(btnOptionB.getText().toString())) {
							btnOptionB.setBackgroundResource(R.drawable.btn_currect);
							btnOptionB.setTextColor(Color.BLACK);
						} else if (questions.get(index).getAns().equalsIgnoreCase(btnOptionC.getText().toString())) {
							btnOptionC.setBackgroundResource(R.drawable.btn_currect);
							btnOptionC.setTextColor(Color.BLACK);
						} else if (questions.get(index).getAns().equalsIgnoreCase(btnOptionA.getText().toString())) {
							btnOptionA.setBackgroundResource(R.drawable.btn_currect);
							btnOptionA.setTextColor(Color.BLACK);
						}
						mpwrong.start();
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								Intent intent = new Intent();
								intent.putExtra("total", min);
								intent.putExtra("status", "Well Done!");
								finish();
								startActivity(intent.setClass(WwtbmActivity.this, End.class));

							}
						}, 2000);
					}
				}
			});
		} catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancelling here keeps onTick and onFinish from touching the views or opening End while
		// the screen is paused. The music is paused, not stopped, so that it can start again.
		timer.cancel();
		mp.pause();
		timer.cancel();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The options are enabled only while a question waits for its answer, and then the music
		// and the question's timer start again.
		if (btnOptionA.isEnabled()) {
			timer.cancel();
			// Starting again gives the question a fresh three minutes, not the time left at the
			// pause. The cancel clears any pending countdown first, which matters on the first
			// resume after onCreate, when kbc has already started the timer.
			timer.start();
			mp.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Nothing posted may run on the released players. mpwrong stays, as End stops it.
		handler.removeCallbacksAndMessages(null);
		mp.release();
		mpright.release();
	}

	@Override
	public void onBackPressed() {
		// Leaving with Back opens End without the "total" or "status" extras, and drops what the
		// answer delay posted, so End opens once.
		timer.cancel();
		handler.removeCallbacksAndMessages(null);
		finish();
		Intent intent = new Intent();
		startActivity(intent.setClass(WwtbmActivity.this, End.class));
	}

	/**
	 * The countdown starts before the labels are filled. qs must hold an entry at index, as
	 * ArrayList.get throws IndexOutOfBoundsException otherwise.
	 */
	public void loadQuestion(ArrayList<Question> qs, int index) {
		timer.start();
		txtqs.setText(qs.get(index).getQs());
		btnOptionA.setText(qs.get(index).getOptiona());
		btnOptionB.setText(qs.get(index).getOptionb());
		btnOptionC.setText(qs.get(index).getOptionc());
		btnOptionD.setText(qs.get(index).getOptiond());
		dbAdapter.close();
	}

	// Shows the question for the given level, or ends the game after 25 correct answers
	public void kbc(ArrayList<Question> q, int index) {
		// The parameter index shadows the field: the parameter picks the branch and the list
		// entry, while this.index is the field the click handlers read. Level 0 leaves the field
		// at its starting value of 0.
		if (index == 0) {
			rs = "Correct answers 0";
			min = "Correct answers 0";
			// txtrupi shows progress out of 25, while min and rs hold the text that End later
			// receives.
			txtrupi.setText("Correct Answer 0/25");
			loadQuestion(q, index);
		}
		// Each branch from 1 to 24 adds one to the field. Each correct answer raises level by
		// exactly one before this call, so the field moves from 2 to 3 when kbc(3) runs, matching
		// the entry it loads. Values below 0 or above 25 match no branch and change nothing.
		if (index == 1) {
			this.index++;
			rs = "Correct answers 1";
			min = "Correct answers 1";
			txtrupi.setText("Correct Answer 1/25");
			loadQuestion(q, index);
		}
		if (index == 2) {
			this.index++;
			rs = "Correct answers 2";
			min = "Correct answers 2";
			txtrupi.setText("Correct Answer 2/25");
			loadQuestion(q, index);
		}
		if (index == 3) {
			this.index++;
			rs = "Correct answers 3";
			min = "Correct answers 3";
			txtrupi.setText("Correct Answer 3/25");
			loadQuestion(q, index);
		}
		if (index == 4) {
			this.index++;
			rs = "Correct answers 4";
			min = "Correct answers 4";
			txtrupi.setText("Correct Answer 4/25");
			loadQuestion(q, index);
		}
		if (index == 5) {
			this.index++;
			rs = "Correct answers 5";
			min = "Correct answers 5";
			txtrupi.setText("Correct Answer 5/25");
			loadQuestion(q, index);
		}
		if (index == 6) {
			this.index++;
			rs = "Correct answers 6";
			min = "Correct answers 6";
			txtrupi.setText("Correct Answer 6/25");
			loadQuestion(q, index);
		}
		if (index == 7) {
			this.index++;
			rs = "Correct answers 7";
			min = "Correct answers 7";
			txtrupi.setText("Correct Answer 7/25");
			loadQuestion(q, index);
		}
		if (index == 8) {
			this.index++;
			rs = "Correct answers 8";
			min = "Correct answers 8";
			txtrupi.setText("Correct Answer 8/25");
			loadQuestion(q, index);
		}
		if (index == 9) {
			this.index++;
			rs = "Correct answers 9";
			min = "Correct answers 9";
			txtrupi.setText("Correct Answer 9/25");
			loadQuestion(q, index);
		}
		if (index == 10) {
			this.index++;
			rs = "Correct answers 10";
			min = "Correct answers 10";
			txtrupi.setText("Correct Answer 10/25");
			loadQuestion(q, index);
		}
		if (index == 11) {
			this.index++;
			rs = "Correct answers 11";
			min = "Correct answers 11";
			txtrupi.setText("Correct Answer 11/25");
			loadQuestion(q, index);
		}
		if (index == 12) {
			this.index++;
			rs = "Correct answers 12";
			min = "Correct answers 12";
			txtrupi.setText("Correct Answer 12/25");
			loadQuestion(q, index);
		}
		if (index == 13) {
			this.index++;
			rs = "Correct answers 13";
			min = "Correct answers 13";
			txtrupi.setText("Correct Answer 13/25");
			loadQuestion(q, index);
		}
		if (index == 14) {
			this.index++;
			rs = "Correct answers 14";
			min = "Correct answers 14";
			txtrupi.setText("Correct Answer 14/25");
			loadQuestion(q, index);
		}
		if (index == 15) {
			this.index++;
			rs = "Correct answers 15";
			min = "Correct answers 15";
			txtrupi.setText("Correct Answer 15/25");
			loadQuestion(q, index);
		}
		if (index == 16) {
			this.index++;
			rs = "Correct answers 16";
			min = "Correct answers 16";
			txtrupi.setText("Correct Answer 16/25");
			loadQuestion(q, index);
		}
		if (index == 17) {
			this.index++;
			rs = "Correct answers 17";
			min = "Correct answers 17";
			txtrupi.setText("Correct Answer 17/25");
			loadQuestion(q, index);
		}
		if (index == 18) {
			this.index++;
			rs = "Correct answers 18";
			min = "Correct answers 18";
			txtrupi.setText("Correct Answer 18/25");
			loadQuestion(q, index);
		}
		if (index == 19) {
			this.index++;
			rs = "Correct answers 19";
			min = "Correct answers 19";
			txtrupi.setText("Correct Answer 19/25");
			loadQuestion(q, index);
		}
		if (index == 20) {
			this.index++;
			rs = "Correct answers 20";
			min = "Correct answers 20";
			txtrupi.setText("Correct Answer 20/25");
			loadQuestion(q, index);
		}
		if (index == 21) {
			this.index++;
			rs = "Correct answers 21";
			min = "Correct answers 21";
			txtrupi.setText("Correct Answer 21/25");
			loadQuestion(q, index);
		}
		if (index == 22) {
			this.index++;
			rs = "Correct answers 22";
			min = "Correct answers 22";
			txtrupi.setText("Correct Answer 22/25");
			loadQuestion(q, index);
		}
		if (index == 23) {
			this.index++;
			rs = "Correct answers 23";
			min = "Correct answers 23";
			txtrupi.setText("Correct Answer 23/25");
			loadQuestion(q, index);
		}
		if (index == 24) {
			this.index++;
			rs = "Correct answers 24";
			min = "Correct answers 24";
			txtrupi.setText("Correct Answer 24/25");
			loadQuestion(q, index);
		}
		// At 25 no question is loaded and the timer is not restarted, since the click handler has
		// already cancelled it. End receives rs with the win status instead of min.
		if (index == 25) {
			rs = "U WILL CLEAR NEET";
			Intent intent = new Intent();
			intent.putExtra("total", rs);
			intent.putExtra("status", "You WIN");
			finish();
			startActivity(intent.setClass(WwtbmActivity.this, End.class));

		}
	}

}
