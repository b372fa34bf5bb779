/*
 * Plays a streamed audio file while Ion shows an animated image, with an interstitial ad for
 * non-premium users. onCreate reads ISPREMIUM from the SETTINGS preferences into DataHandler,
 * requests the ad only when that flag is false, and then starts the stream. Back stops playback
 * before leaving, and onDestroy frees the player.
 */
package com.obnerio;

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
import com.obnerio.peacestarter.R;

import java.io.IOException;

public class Echoes extends Activity {
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;
	private MediaPlayer player;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_echoes);
		
		ImageView gif = (ImageView) findViewById(R.id.addView);
		Ion.with(gif).load("https://45.media.tumblr.com/861b5f10d15926459273f519e93fad2f/tumblr_nztc2w6apU1s0ppw3o1_500.gif");
		// Mode 0 is MODE_PRIVATE; the stored premium flag defaults to false, so a fresh install
		// gets ads.
		pref = getSharedPreferences("SETTINGS", 0);
		edit = pref.edit();
		DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		if(!DataHandler.isPremium())interstitial.loadAd(adRequest);
		
		initializeMediaPlayer();
	}
	
	/**
	 * Builds the player and starts it asynchronously: prepareAsync returns at once, and the
	 * prepared listener calls start when the stream is ready, so onCreate does not wait for
	 * buffering.
	 */
	private void initializeMediaPlayer() {
		player = new MediaPlayer();
		 String url = "https://ia601507.us.archive.org/12/items/RainSounds_201602/Rain%20sounds.mp3";
		try {
			player.setDataSource(url);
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
				// percent is how much of the stream is buffered, from 0 to 100, logged under the
				// Buffering tag.
				Log.i("Buffering", "" + percent);
			}
		});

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
		// For premium users no ad was requested, so isLoaded is false as well; the premium check
		// still holds if the flag changed after onCreate.
		if(interstitial.isLoaded() && !DataHandler.isPremium()) interstitial.show();
	 
		if(player.isPlaying())player.stop();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Released with the screen, so a stream still preparing never starts once it is gone.
		player.release();
		super.onDestroy();
	}
}
