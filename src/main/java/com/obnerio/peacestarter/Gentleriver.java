/*
 * Plays a remote audio track as soon as the screen opens, while the Ion library loads an animated
 * image into an ImageView. There are no playback controls: onCreate builds the player, sets its
 * source and prepares it asynchronously, and it starts once prepared. Back stops it and onDestroy
 * releases it. Like the other screens, it reads the premium flag from SETTINGS and loads an
 * interstitial ad only for users who are not premium.
 */
package com.obnerio.peacestarter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.koushikdutta.ion.Ion;

import java.io.IOException;

public class Gentleriver extends Activity
{

	private MediaPlayer player;
	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gentleriver);
		ImageView gif = (ImageView) findViewById(R.id.addView);
		// Ion fetches the image and places it in the view asynchronously, so onCreate does not
		// wait for it.
		Ion
		.with(gif)
		.load("https://49.media.tumblr.com/31656bc901f796dc106a2f59be4855df/tumblr_o2pggt7Rml1smadc7o1_500.gif");


		pref = getSharedPreferences("SETTINGS", 0);
		edit = pref.edit();
		DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));


			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest adRequest = new AdRequest.Builder().build();
				

			if(!DataHandler.isPremium()){
				// Load ads into Interstitial Ads
				interstitial.loadAd(adRequest);
			}



		initializeMediaPlayer();
		
	}

	private void initializeMediaPlayer() {
		player = new MediaPlayer();


		// Errors from setting the source are only printed; the preparation below still runs on
		// this player.
		try {
			player.setDataSource("https://ia601507.us.archive.org/33/items/GentleRiver/Gentle%20River.mp3");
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

				Log.i("Buffering", "" + percent);

			}
		});

		// Preparing asynchronously keeps onCreate from blocking on the network; playback starts in
		// the callback.
		player.prepareAsync();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				player.start();
			}
		});

	}

	@Override
	public void onBackPressed() {

		if(interstitial.isLoaded()){
			if(!DataHandler.isPremium()){
				interstitial.show();
			}
		}

		// Only a playing player is stopped; one still preparing is left for onDestroy to release.
		if (player.isPlaying()) {
			player.stop();
		}
		super.onBackPressed();


	}

	@Override
	protected void onDestroy() {
		// Released with the screen, so a stream still preparing never starts once it is gone.
		player.release();
		super.onDestroy();
	}
}
