/*
 * Menu of guided meditation sessions. onCreate reads the premium flag from SETTINGS, loads an
 * interstitial ad for users who are not premium and gives eight buttons the e.ttf asset font. Each
 * public (View) handler builds an explicit Intent for one screen, either Premium or one of seven
 * session activities, and starts it, leaving this menu on the back stack. Back shows the ad when
 * it has loaded.
 */
package com.obnerio.peacestarter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obnerio.Premium;

public class Guidedmed extends Activity
{

	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guidedmed);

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

		// The font is read from the app's assets once and shared by all eight buttons.
		Typeface font = Typeface.createFromAsset(getAssets(),"e.ttf");
		Button but = (Button) findViewById(R.id.Buttonfree);
		but.setTypeface(font);
		Button breathing = (Button) findViewById(R.id.breat);
		breathing.setTypeface(font);
		Button thought = (Button) findViewById(R.id.tho);
		thought.setTypeface(font);
		Button external = (Button) findViewById(R.id.external);
		external.setTypeface(font);
		Button sens = (Button) findViewById(R.id.sens);
		sens.setTypeface(font);
		Button mental = (Button) findViewById(R.id.mental);
		mental.setTypeface(font);
		Button scan = (Button) findViewById(R.id.scan);
		scan.setTypeface(font);
		Button loving = (Button) findViewById(R.id.loving);
		loving.setTypeface(font);
	}

	/**
	 * onStart and onResume add nothing to the default behaviour.
	 */
	@Override
	protected void onStart() {  
		super.onStart();  

	}

	@Override
	protected void onResume() {   
		super.onResume();  

	}

	/**
	 * Opens the Premium screen; this menu stays underneath, so back returns here.
	 */
	public void support(View view) {

		
		Intent i = new Intent(getBaseContext(),Premium.class);
	
		
		startActivity(i);

	}

	// GUIDED MEDITATION

	public void breat(View view) {

		

		// Each handler names its target class directly, so that activity must be declared in the
		// manifest to start.
		Intent i = new Intent(getBaseContext(),MindfulBreathing.class);

		startActivity(i);

	}

	// GUIDED MEDITATION II
	public void tho(View view) {

		Intent i = new Intent(getBaseContext(),Thought.class);

		startActivity(i);

	}

	// GUIDED MEDITATION III
	public void external(View view) {

		Intent i = new Intent(getBaseContext(),External.class);

		startActivity(i);

	}

	// GUIDED MEDITATION IV
	public void sens(View view) {

		Intent i = new Intent(getBaseContext(),Sens.class);

		startActivity(i);

	}

	// GUIDED MEDITATION V
	public void mental(View view) {

		Intent i = new Intent(getBaseContext(),Mental.class);

		startActivity(i);

	}

	// GUIDED MEDITATION VI
	public void loving(View view) {

		Intent i = new Intent(getBaseContext(),Loving.class);

		startActivity(i);

	}

	// GUIDED MEDITATION VII
	public void scan(View view) {

		// The scan handler opens Boody, not a class named after scan.
		Intent i = new Intent(getBaseContext(),Boody.class);

		startActivity(i);

	}

	@Override
	public void onBackPressed() {

		// Shown only when loaded and the user is not premium; back navigation continues
		// regardless.
		if(interstitial.isLoaded()){
			if(!DataHandler.isPremium()){
				interstitial.show();
			}
		}

		
		super.onBackPressed();
	}

}
