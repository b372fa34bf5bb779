/*
 * Shows an animated image fetched through Ion while a remote audio track streams, and preloads a
 * full-screen ad for users whose saved ISPREMIUM flag is false. The flag is copied from SETTINGS
 * into DataHandler before the ad decision, and the player is built last in onCreate. It starts on
 * its own once asynchronous preparation completes. Pressing back shows a loaded ad, stops audio
 * that is playing and finishes the screen; onDestroy frees the player.
 */
package com.obnerio.peacestarter;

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

import java.io.IOException;

public class Autogenic extends Activity {

    /**
     * Assigned in every onCreate call before onBackPressed or onDestroy can run, which is why
     * neither checks it for null.
     */
    private MediaPlayer player;
    private InterstitialAd interstitial;
    private SharedPreferences pref;
    private SharedPreferences.Editor edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autogenic);

        ImageView gif = (ImageView) findViewById(R.id.addView);
        Ion.with(gif)
            .load("https://49.media.tumblr.com/8892c5dd17dbe84f15df30d07599f727/tumblr_o2p1r9Q7IH1smadc7o1_500.gif");
        // The same preference file name and ISPREMIUM key are read by the other ad-showing screens
        // here, so they all see one premium setting.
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
        // Errors from setDataSource are printed rather than thrown, which lets onCreate complete.
        try {
            player.setDataSource("https://ia601509.us.archive.org/7/items/ThunderstormAtTheNight/thunderstorm%20%20at%20the%20night.mp3");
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
        player.prepareAsync();//prepare async to not block main thread
        // Playback begins with no user action as soon as the stream is ready.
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
        // Only a stream that is playing is stopped here; the player is released later in onDestroy
        // whatever its state.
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
