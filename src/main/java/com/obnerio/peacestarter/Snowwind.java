/*
 * Plays a streamed background sound over an animated image, with an interstitial ad preloaded
 * unless the stored premium flag is set. onCreate fetches the image with Ion, reads "ISPREMIUM"
 * from the private "SETTINGS" preferences and requests the ad. It then starts the stream through
 * initializeMediaPlayer. onBackPressed shows the loaded ad and stops the sound if it is playing,
 * and onDestroy releases the player.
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

public class Snowwind extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_snowwind);
		// Ion fetches the image in the background and fills this view when it arrives, so onCreate
		// does not wait for the download.
		ImageView addView = (ImageView) findViewById(R.id.addView);
		// Animated background image
		Ion.with(addView)
		.load("https://45.media.tumblr.com/e8157fed817f64bcc491ccf6f3b8e3ba/tumblr_o2p1y16QH21smadc7o1_500.gif");
		
		// Getting Shared Prefernces
		pref = getSharedPreferences("SETTINGS", MODE_PRIVATE);
		edit = pref.edit();
		
		// Premium state and interstitial ad
		DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdRequest adRequest = new AdRequest.Builder().build();
		if(!DataHandler.isPremium()){
			interstitial.loadAd(adRequest);
		}
		
		initializeMediaPlayer();
	}

	private SharedPreferences pref;
	private SharedPreferences.Editor edit;
	// For music player
	private MediaPlayer player;
	private InterstitialAd interstitial;

	@Override
	public void onBackPressed() {
		if(interstitial.isLoaded() && !DataHandler.isPremium()){
			interstitial.show();
		}
	
		// If the sound is still preparing, isPlaying is false and nothing is stopped here;
		// onDestroy then releases the player.
		if (player.isPlaying())
			player.stop();
		super.onBackPressed();
	}

	// Streams the background sound and starts it once prepared
	private void initializeMediaPlayer() {
		this.player = new MediaPlayer();
		try {
			player.setDataSource("https://ia601500.us.archive.org/13/items/SnowyDayWindTreesAndSnow/Snowy%20Day%20%20Wind%20trees%20and%20snow.mp3");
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
				// percent is how much of the stream has buffered, logged under the "Buffering"
				// tag; for example, 42 is logged as the text "42".
				Log.i("Buffering", "" + percent);
			}
		});

		// prepareAsync returns at once, so the network fetch does not hold up onCreate; playback
		// begins only in onPrepared.
		player.prepareAsync();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				player.start();
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Released with the screen, so a stream still preparing never starts once it is gone.
		player.release();
		super.onDestroy();
	}
}
