/*
 * Sends the player's score, email and comment to a remote endpoint, then returns to End. A click
 * first checks for an active network; without one it opens wireless settings, otherwise it shows a
 * progress dialog and starts RequestThread. The thread builds the JSON, runs the POST and signals
 * handler, which dismisses the dialog and shows the result dialog. The dialog's OK button and
 * Cancel both reopen End with the extras this screen received.
 */
package com.torbeno.exam;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitScore extends Activity {
	Button btnSubmit, btnCancel;
	TextView txtTotal,txtcopy;
	EditText txtEmail, txtComment;
	String status, total, text, comment, email,jsonResponse, jsonResponseinfo;
	String copyright = "Powered by Devon";
	ProgressDialog pd;
	/**
	 * Built while the activity is constructed on the main thread, so it is bound to the main
	 * looper; the worker posts here because only the main thread may touch pd and build dialogs.
	 */
	Handler handler = new Handler(){
	@Override
		public void handleMessage(Message msg) {
			pd.dismiss();
			successDialog(btnSubmit);
	}};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submit_score);
		AdView adView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    txtcopy = findViewById(R.id.txtcopy);
		txtcopy.setText(copyright);
		btnSubmit = findViewById(R.id.btnSubmit);
		btnCancel = findViewById(R.id.btnCancel);
		txtEmail = findViewById(R.id.txtEmail);
		txtComment = findViewById(R.id.txtComment);
		txtTotal = findViewById(R.id.txtTotal);
		status = getIntent().getStringExtra("status");
		total = getIntent().getStringExtra("total");
		txtTotal.setText(total);
		btnSubmit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				ConnectivityManager cManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo ifaceInfo = cManager.getActiveNetworkInfo();
				// getActiveNetworkInfo returns null when there is no default network, so both null
				// and an unconnected network send the user to settings and nothing is submitted.
				if (ifaceInfo == null || !ifaceInfo.isConnected())
				{
				Toast.makeText(getApplicationContext(), "No network Found !",Toast.LENGTH_LONG).show();
				startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
				}
				else{
						// pd must be assigned before the thread starts because handleMessage
						// dismisses it; the last argument lets the back key cancel the dialog.
						pd = ProgressDialog.show(SubmitScore.this, "", "Submitting Score.....Give 5 Star to App", false, true);
						new RequestThread().start();
	
					}
			}
	
		});
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
				// Rebuilds End with the same extras, since End reads both in onCreate.
				Intent intent = new Intent();
				intent.putExtra("status",status);
				intent.putExtra("total",total);
				startActivity(intent.setClass(SubmitScore.this, End.class));
			}
		});
	}
	public void successDialog(View view) {
		new AlertDialog.Builder(this)
				.setMessage("Score Submission Successful")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
						Intent intent = new Intent();
						intent.putExtra("status",status);
						intent.putExtra("total",total);
						startActivity(intent.setClass(SubmitScore.this, End.class));
					}
				}).show();
	}
	class RequestThread extends Thread {
		public void run() {
			HttpClient httpclient = new DefaultHttpClient();
			// The endpoint can be overridden through the score.url system property; otherwise the
			// built-in default is used.
			HttpPost httppost = new HttpPost(System.getProperty("score.url", "http://scores.example/kbc_submitscore.php"));
			JSONObject json = new JSONObject();
			try {
					// org.json drops a key whose value is null, so a missing total omits score;
					// the comment gets a prefix, turning "hello" into "NEET:hello".
					json.put("score", total);
					json.put("email", txtEmail.getText().toString());
					json.put("comment","NEET:"+txtComment.getText().toString());
					JSONArray postjson = new JSONArray();
					postjson.put(json);
					// The object travels as a header named json and the one-element array as the
					// jsonpost request parameter.
					httppost.setHeader("json", json.toString());
					httppost.getParams().setParameter("jsonpost",postjson);
					System.out.print(json);
					HttpResponse response = httpclient.execute(httppost);
					
						// Any non-null response sets text, whatever its HTTP status code.
						if (null != response) {
							 text = "Score Submission Successful";
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (ClientProtocolException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Sent after the try block, so handleMessage runs and dismisses pd even when
					// one of the exceptions above was caught.
					handler.sendEmptyMessage(0);
			}
		}
}
