/*
 * Shows an animated image loaded through Ion and preloads a full-screen ad unless the ISPREMIUM
 * preference in SETTINGS is true. onCreate copies that flag into DataHandler before deciding
 * whether to request the ad. When back is pressed, onBackPressed shows the ad if it has loaded and
 * the user is still not premium, and then the screen finishes.
 */
package com.obnerio.peacestarter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.koushikdutta.ion.Ion;

public class MindfulBreathing extends Activity {

    private MediaPlayer player;
    private InterstitialAd interstitial;
    private SharedPreferences pref;
    private SharedPreferences.Editor edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breathing);

        // Ion fills the image view in the background, so onCreate continues without waiting for
        // the download.
        ImageView gif = (ImageView) findViewById(R.id.addView);
        Ion.with(gif)
            .load("http://3.bp.blogspot.com/-U0g-r2pqaUA/VjMzRmoDGOI/AAAAAAAAFH0/iuDOwuuh1zY/s1600-r/43c0bf31c89138912ab5b35cb07bc04825f133dcbe113b52c3d4aea2b086c059_1.gif");
        pref = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        edit = pref.edit();
        // is user a premium user?
        DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // No ad is requested for premium users, and onBackPressed checks the flag again before
        // showing one.
        if (!DataHandler.isPremium()) {
            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
        }
    }

    @Override
    public void onBackPressed() {

        // Try to show the interstitial automatically.
        if (interstitial.isLoaded() && !DataHandler.isPremium()){
            interstitial.show();
        }
        // this screen never creates a player
        if(player != null && player.isPlaying())
        {
            player.stop();
        }
        super.onBackPressed();
    }

}
