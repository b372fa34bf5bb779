/*
 * Holds three text fields for journal entries and a clear action that empties all of them.
 * onCreate reads the premium flag from SETTINGS, loads an interstitial ad for users who are not
 * premium and looks up the fields. Back shows that ad when it has loaded.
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

public class GratitudeJournal extends Activity
{


	public EditText editText1;
	public EditText editText2;
	public EditText editText3;
	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gratitude_journal);
		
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
			
		// The fields are looked up after setContentView, so clear works only once onCreate has
		// finished.
		editText1 = (EditText) findViewById(R.id.editText1);
		editText2 = (EditText) findViewById(R.id.editText2);
		editText3 = (EditText) findViewById(R.id.editText3);

	}
	/**
	 * A public (View) method for a layout onClick; it sets each of the three fields to empty text.
	 */
	public void clear(View v) {

		editText1.setText("");
		editText2.setText("");
		editText3.setText("");
	}


	
	
	@Override
	public void onBackPressed() {

		if(interstitial.isLoaded()){
			if(!DataHandler.isPremium()){
				interstitial.show();
			}
		} 

		super.onBackPressed();
	}
}
