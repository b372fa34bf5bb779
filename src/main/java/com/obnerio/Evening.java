/*
 * Streams an audio track from a fixed URL while Ion shows an animated image in addView, and offers
 * a non-premium user an interstitial ad on leaving. The premium flag is copied from the SETTINGS
 * preferences into DataHandler before the ad load is decided. Playback begins only once
 * asynchronous preparation finishes.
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

public class Evening extends Activity {
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;
	private MediaPlayer player;
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evening);
		ImageView gif = (ImageView) findViewById(R.id.addView);
		Ion.with(gif).load("https://38.media.tumblr.com/83a65e6dbd05c79d1fccebb1f9d00191/tumblr_np9i6d6r1G1sizp3mo1_540.gif");
		pref = getSharedPreferences("SETTINGS", 0);
		edit = pref.edit();
		// DataHandler is static and shared by all screens, so re-reading the stored value here
		// keeps the flag current whenever this screen opens.
		DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		if(!DataHandler.isPremium())interstitial.loadAd(adRequest);
		
		initializeMediaPlayer();
	}
	
	private void initializeMediaPlayer() {
		// Each instance of this screen creates its own player, which onDestroy later releases.
		player = new MediaPlayer();
		 String url = "https://ia601505.us.archive.org/33/items/crashing-ocean-waves-3-hours-to-relax-sleep-or-meditate/crashing-ocean-waves-3-hours-to-relax-sleep-or-meditate.mp3";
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
				Log.i("Buffering", "" + percent);
			}
		});

		player.prepareAsync();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				// Uses the field rather than mp; both refer to the same player here.
				player.start();
			}
		});
	}

	@Override
	public void onBackPressed() {
		if(interstitial.isLoaded() && !DataHandler.isPremium()) interstitial.show();
	 
		// Stops playback only if it is running; super then finishes the screen, so onDestroy can
		// release the player.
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
