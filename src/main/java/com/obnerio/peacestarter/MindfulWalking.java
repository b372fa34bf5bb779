/*
 * Holds one text field and a clear action for it. onCreate reads the premium flag from SETTINGS,
 * loads an interstitial ad for users who are not premium and looks up the field. Back shows the ad
 * when it has loaded.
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

public class MindfulWalking extends Activity
{

	
	public EditText editText1;	
	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mindful_walking);
		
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
			
		editText1 = (EditText) findViewById(R.id.editText1);

	}
	/**
	 * A public (View) method for a layout onClick; it empties the single field and relies on
	 * onCreate having found it.
	 */
	public void clear(View v) {

		editText1.setText("");

	}


	
	
	@Override
	public void onBackPressed() {

		// The ad appears only if loaded and the user is not premium; leaving proceeds either way.
		if(interstitial.isLoaded()){
			if(!DataHandler.isPremium()){
				interstitial.show();
			}
		}
		super.onBackPressed();
	}
}
