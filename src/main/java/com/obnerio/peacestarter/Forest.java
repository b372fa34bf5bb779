/*
 * Streams one remote audio track behind a play button and a stop button. onCreate reads the
 * premium flag from the SETTINGS preferences, prepares an interstitial ad, wires both buttons and
 * builds an idle MediaPlayer from track(). Play disables itself, shows a blocking progress dialog
 * and prepares the player asynchronously, and the prepared callback closes the dialog and starts
 * the sound. Stop, or a playback error, releases the player and builds a new one, so each play
 * begins on a fresh player.
 */
package com.obnerio.peacestarter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obnerio.Premium;

import java.io.IOException;

public class Forest extends Activity implements View.OnClickListener

{

	private MediaPlayer player;
	ProgressDialog pDialog;
	private ImageButton buttonPlay;
	private ImageButton buttonStopPlay;
	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forest);
		Typeface font = Typeface.createFromAsset(getAssets(),"e.ttf");
		Button but = (Button) findViewById(R.id.Buttonfree);
		but.setTypeface(font);

		// Mode 0 is the private mode, so only this app reads the SETTINGS file; a missing
		// ISPREMIUM key counts as not premium.
		pref = getSharedPreferences("SETTINGS", 0);
		edit = pref.edit();
		DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));


			// The ad object is built even for premium users, so onBackPressed can query it without
			// a null check; for them it simply never loads.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest adRequest = new AdRequest.Builder().build();
				

			if(!DataHandler.isPremium()){
				// Load ads into Interstitial Ads
				interstitial.loadAd(adRequest);
			}


		initializeUIElements();

		initializeMediaPlayer();




	}

	@Override
	public void onResume() {		
		super.onResume();
	}

	private void initializeUIElements() {
		buttonPlay = (ImageButton) this.findViewById(R.id.imageButton1);
		buttonPlay.setOnClickListener(this);

		buttonStopPlay = (ImageButton) this.findViewById(R.id.imageButton2);
		// Nothing plays yet, so only play starts enabled; from here on the two buttons are kept in
		// opposite states.
		buttonStopPlay.setEnabled(false);
		buttonStopPlay.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Compares by identity with the two stored buttons; clicks from any other view do nothing.
		if (v == buttonPlay) {
			startPlaying();
		} else if (v == buttonStopPlay) {
			stopPlaying();
		}
	}

	private void startPlaying() {
		// Disabling play at once keeps a second tap from preparing the same player twice while the
		// stream loads.
		buttonStopPlay.setEnabled(true);
		buttonPlay.setEnabled(false);

		pDialog = new ProgressDialog(this);
		pDialog.setTitle("Get a comfortable position");
		pDialog.setMessage("And relax...");
		pDialog.setIndeterminate(false);
		// The dialog cannot be cancelled. Only the prepared or error callback dismisses it.
		pDialog.setCancelable(false);
		pDialog.show();



		player.prepareAsync();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer player) {
				pDialog.dismiss();
				player.start();
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// A stream that fails ends the wait and offers play again.
				pDialog.dismiss();
				stopPlaying();
				// Returning true marks the error as handled, so MediaPlayer does not also report
				// completion.
				return true;
			}
		});

	}

	private void stopPlaying() {
		// A player that is still preparing is not stopped; it goes straight to release.
		if (player.isPlaying()) {
			player.stop();
		}
		// A stopped or finished MediaPlayer needs preparing again, so it is released and a fresh
		// one with the same source is built for the next play.
		player.release();
		initializeMediaPlayer();

		buttonPlay.setEnabled(true);
		buttonStopPlay.setEnabled(false);

	}

	/**
	 * The address of the track that this screen streams; each sound screen that extends Forest
	 * returns its own.
	 */
	protected String track() {
		return "https://ia801506.us.archive.org/1/items/ForestMeditationHarpMusic/Forest%20Meditation%20Harp%20Music.mp3";
	}

	private void initializeMediaPlayer() {
		player = new MediaPlayer();


		// Failures here are only printed, and the player keeps its buffering listener either way.
		try {
			player.setDataSource(track());
		} catch (IllegalArgumentException e) {

			e.printStackTrace();
		} catch (IllegalStateException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}

		player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			@Override
			public void onBufferingUpdate(MediaPlayer mp, int percent) {

				// Logs the buffered share of the stream, for example "45" when 45 percent has
				// loaded.
				Log.i("Buffering", "" + percent);

			}
		});


	}

	/**
	 * The public (View) signature is the form a layout onClick attribute calls; it opens the
	 * Premium screen.
	 */
	public void support(View view) {

		Intent i = new Intent(getBaseContext(),Premium.class);


		startActivity(i);

	}




	@Override
	public void onBackPressed() {
		// The ad shows only when it finished loading and the user is not premium; back navigation
		// goes ahead either way.
		if(interstitial.isLoaded()){
			if(!DataHandler.isPremium()){
				interstitial.show();
			}
		}

		// Stops the sound before the screen closes; the player itself is released in onDestroy.
		if (player.isPlaying()) {
			player.stop();
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// The player is let go with the screen.
		player.release();
		super.onDestroy();
	}
}
