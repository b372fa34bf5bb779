/*
 * Shows an animated image and streams a remote audio track, and preloads a full-screen ad for
 * users without the saved premium flag. onCreate loads the image through Ion, copies the ISPREMIUM
 * preference from SETTINGS into DataHandler, requests the ad only when that flag is false, and
 * then builds the player, which starts itself once asynchronous preparation ends. Pressing back
 * shows a loaded ad, stops playback and finishes the screen; onDestroy releases the player.
 */
package com.obnerio;

import android.app.Activity;
import android.content.Context;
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

public class Streamside extends Activity {


    /**
     * Set once in onCreate through initializeMediaPlayer, so onBackPressed and onDestroy can use
     * it without a null check.
     */
    private MediaPlayer player;
    private InterstitialAd interstitial;
    private SharedPreferences pref;
    private SharedPreferences.Editor edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streamside);

        ImageView gif = (ImageView) findViewById(R.id.addView);
        Ion.with(gif)
           .load("https://49.media.tumblr.com/d992a6039893ac5246bff167005e488c/tumblr_nztbud8E2K1s0ppw3o1_500.gif");
        // getBoolean falls back to false, so a missing ISPREMIUM key counts as a non-premium user
        // and the ad is requested.
        pref = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        edit = pref.edit();
        // is user a premium user?
        DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        if (!DataHandler.isPremium()) {
            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
        }

        initializeMediaPlayer();
    }
    private void initializeMediaPlayer()
    {

        player=new MediaPlayer();
        // Any failure from setDataSource is printed and swallowed, so onCreate still finishes and
        // the screen opens.
        try {
            player.setDataSource("https://ia801507.us.archive.org/12/items/simplethunder-rain-ocean/simplethunder-rain-ocean.mp3");
        } catch (IllegalArgumentException e) {

            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Logs the buffered share under the tag Buffering; for example, a callback with 40 writes
        // the message 40.
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                Log.i("Buffering", "" + percent);

            }
        });
        player.prepareAsync();//prepare async to not block main thread
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                player.start();

            }
        });
    }
    @Override
    public void onBackPressed() {

        // Try to show the interstitial automatically.
        if (interstitial.isLoaded() && !DataHandler.isPremium()){
            interstitial.show();
        }
        // stop runs only while audio is playing, so a stream that is still preparing is not
        // stopped here.
        if(player.isPlaying())
        {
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
