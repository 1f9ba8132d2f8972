/*
 * Closing screen of a quiz run: it reads the "total" and "status" extras, shows them and loads a
 * banner ad. Its buttons restart the quiz in WwtbmActivity, forward both extras to SubmitScore
 * (which sends them back when it reopens End), stop the shared wrong-answer player and close, or
 * open a store page. The back key is swallowed, and EmSend builds a share chooser with the app
 * logo and recommendation text.
 */
package com.torbeno.exam;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;

@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class End extends Activity{
	Button btnPlayAgain, btnQuit, btnSubmitScore;
	TextView txtStatus, txtTotal,txtcopy;
	/**
	 * text is the share subject used by EmSend; link is overwritten in onCreate with text placed
	 * before it and the score placed after it.
	 */
	String status, total, text = "I recommend this android App : NEET 2013-14 \nhttps://play.google.com/store/apps/details?id=com.torbeno.exam", link = "***";
	String copyright = "Powered by Devon";
	MediaPlayer mp;
	ProgressDialog pDialog;
	private static final List<String> PERMISSIONS = Arrays.asList("publish_stream");
	Button more;
	Handler handler = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.end);
		AdView adView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    txtcopy = findViewById(R.id.txtcopy);
		txtcopy.setText(copyright);
		btnPlayAgain = findViewById(R.id.btnPlayAgain);
		btnSubmitScore = findViewById(R.id.btnSubmitScore);
		btnQuit = findViewById(R.id.btnQuit);
		more = findViewById(R.id.more);
		total = getIntent().getStringExtra("total");
		// Joins text, a newline, the previous link value and the score, so a total of "40" ends
		// the string with "Beat my NEET Score : 40"; a missing extra makes getStringExtra return
		// null and the string end in "null".
		link=text+"\n"+link+" Beat my NEET Score : "+total;
		txtTotal = findViewById(R.id.txtTotal);
		txtStatus = findViewById(R.id.txtStatus);
		status = getIntent().getStringExtra("status");
		txtTotal.setText(total);
		txtStatus.setText(status);
		btnPlayAgain.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					// finish() only schedules this activity's removal, so the next screen still
					// starts and End is not left on the back stack beneath it.
					finish();
					Intent intent = new Intent();
					startActivity(intent.setClass(End.this, WwtbmActivity.class));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		btnSubmitScore.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					finish();
					Intent intent = new Intent();
					// SubmitScore keeps these two values and passes them back when it reopens End,
					// so this screen is rebuilt with the same score.
					intent.putExtra("status",status);
					intent.putExtra("total",total);
					startActivity(intent.setClass(End.this, SubmitScore.class));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		btnQuit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					// mpwrong is a static player owned by WwtbmActivity; any exception from it,
					// such as a NullPointerException when it was never set, is printed and the
					// activity still finishes.
					WwtbmActivity.mpwrong.stop();
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
				finish();
			}
		});
		more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showLaunchMarket();
			}
		});
	}
	 public void showLaunchMarket() {
         // The market: scheme is resolved by an installed store app; when none handles it,
         // ActivityNotFoundException is caught and a toast appears instead.
         Uri uri = Uri.parse("market://details?id=com.example.cet");
         Log.e("TAG", getPackageName());
         Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
         try {
             startActivity(myAppLinkToMarket);
         } catch (ActivityNotFoundException e) {
             Toast.makeText(End.this, " unable to find market app",
                     Toast.LENGTH_LONG).show();
         }
	 }
	/**
	 * Left empty so the back key does nothing; the screen is left only through its buttons.
	 */
	@Override
	public void onBackPressed() {
	}
	public void EmSend(View mView) {
		Intent sharingIntent=new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("image/*");
		// Each call decodes the logo and inserts it as a new gallery image, because EXTRA_STREAM
		// needs a content URI rather than a drawable resource.
		Bitmap icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),R.drawable.logoapp);
		String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "title", null);
		Uri screenshotUri = Uri.parse(path);
		sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		sharingIntent.putExtra(Intent.EXTRA_STREAM,screenshotUri);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, text);
		startActivity(Intent.createChooser(sharingIntent,"Share via"));
	}
}
