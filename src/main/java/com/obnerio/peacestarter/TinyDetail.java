/*
 * A screen with one text box that clear empties, plus an interstitial ad preloaded when the stored
 * premium flag is unset. onCreate sets the layout, reads "ISPREMIUM" from the private "SETTINGS"
 * preferences, requests the ad, and then finds the text box. On back, the loaded ad shows before
 * the screen finishes.
 */
package com.obnerio.peacestarter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TinyDetail extends Activity {
	public EditText editText1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_tiny_detail);
		
		// Intialize Shared prefs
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
		editText1 = (EditText) findViewById(R.id.editText1);
		
	
	}

	/**
	 * Its public void (View) signature lets a layout's onClick attribute call it. editText1 must
	 * already be set by onCreate.
	 */
	public void clear(View v) {
		editText1.setText("");
	}

		private SharedPreferences pref;
		private SharedPreferences.Editor edit;
		private InterstitialAd interstitial;

		@Override
		public void onBackPressed() {
			

			if(interstitial.isLoaded() && !DataHandler.isPremium()){
				interstitial.show();
			}
		
			super.onBackPressed();
		}

}
