/*
 * Offers a text field that the clear handler empties, and preloads a full-screen ad unless the
 * ISPREMIUM preference in SETTINGS is true. onCreate passes that flag to DataHandler before
 * deciding whether to request the ad. onBackPressed shows the ad only when it has loaded and the
 * flag is still false.
 */
package com.obnerio.peacestarter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActOfKindness extends Activity {
    private InterstitialAd interstitial;
    private SharedPreferences pref;
    private SharedPreferences.Editor edit;
    public EditText editText1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_of_kindness);
        pref = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        edit = pref.edit();
        // is user a premium user?
        DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        if (!DataHandler.isPremium()) {
            // Begin loading your interstitial.
            interstitial.loadAd(adRequest);
        }

        editText1 = (EditText) findViewById(R.id.editText1);
    }
    /**
     * Takes a View and returns void, which is the shape an XML onClick handler needs; the argument
     * is ignored.
     */
    public void clear(View v) {
        editText1.setText("");
    }
    @Override
    public void onBackPressed() {

        // Try to show the interstitial automatically.
        if (interstitial.isLoaded() && !DataHandler.isPremium()){
            // Shown before super.onBackPressed finishes the activity.
            interstitial.show();
        }
        super.onBackPressed();
    }
}
