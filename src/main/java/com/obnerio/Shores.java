/*
 * Streams a fireplace sound from a remote file while Ion loads an animated image into the screen,
 * with the same premium-gated interstitial as the other screens. initializeMediaPlayer sets the
 * data source and prepares asynchronously, and playback starts from the prepared callback. Back
 * shows the ad if it loaded and stops playback, and onDestroy releases the player.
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

public class Shores extends Activity {
	private MediaPlayer player;
	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shores);

		ImageView addView = (ImageView) findViewById(R.id.addView);

		Ion.with(addView)
				.load("https://38.media.tumblr.com/c1994d035d6615f458d16ff30dc14274/tumblr_np9i71lG2w1sizp3mo1_500.gif");

		pref = getSharedPreferences("SETTINGS", MODE_PRIVATE);
		edit = pref.edit();
		// Premium flag copied into DataHandler from SETTINGS, where the purchase screen stores it.
		DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// Load ads into Interstitial Ads
		if (!DataHandler.isPremium()) {
			interstitial.loadAd(adRequest);
		}
		initializeMediaPlayer();
	}

	private void initializeMediaPlayer() {
		player = new MediaPlayer();
		// Each failure is printed and execution continues to the listeners and prepareAsync below.
		try {
			player.setDataSource("https://ia601504.us.archive.org/30/items/fireplace-3-hours/fireplace-3-hours.mp3");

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
				// Logs the buffered percentage while the stream loads.
				Log.i("Buffering", "" + percent);
			}
		});

		// prepareAsync returns at once; playback begins in onPrepared when the stream is ready.
		player.prepareAsync();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				player.start();
			}
		});
	}

	@Override
	public void onBackPressed() {
		if (interstitial.isLoaded() && !DataHandler.isPremium()) {
			interstitial.show();
		}
		// Stops only while playing; a player still preparing is left for onDestroy to release.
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
