/*
 * Menu of sound screens. onCreate reads the premium flag from SETTINGS, loads an interstitial ad
 * for users who are not premium and sets the e.ttf asset font on seven buttons. Each public (View)
 * handler starts one activity by explicit class, either the Premium screen or one of six sound
 * screens, keeping this menu on the back stack. Back shows the ad when it has loaded.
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

public class Meditationmusic extends Activity 
{



	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meditationmusic);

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




		// One font instance read from the assets is shared by all seven buttons.
		Typeface font = Typeface.createFromAsset(getAssets(),"e.ttf");
		Button but = (Button) findViewById(R.id.Buttonfree);
		but.setTypeface(font);
		Button ocean = (Button) findViewById(R.id.Ocean);
		ocean.setTypeface(font);
		Button rain = (Button) findViewById(R.id.rain);
		rain.setTypeface(font);
		Button green = (Button) findViewById(R.id.Green);
		green.setTypeface(font);
		Button forest = (Button) findViewById(R.id.forest);
		forest.setTypeface(font);
		Button wind = (Button) findViewById(R.id.wind);
		wind.setTypeface(font);
		Button piano = (Button) findViewById(R.id.piano);
		piano.setTypeface(font);
	}


	/**
	 * onStart and onResume only call the default implementations.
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
	 * Opens the Premium screen on top of this menu, so back returns here.
	 */
	public void support(View view) {


		Intent i = new Intent(getBaseContext(),Premium.class);


		startActivity(i);

	}

	// OCEAN
	public void ocean(View view) {



		Intent i = new Intent(getBaseContext(),Ocean.class);

		startActivity(i);

	}

	// RAIN
	public void rain(View view) {


		// The rain handler opens Rainmeditation; the other sound handlers open classes named after
		// themselves.
		Intent i = new Intent(getBaseContext(),Rainmeditation.class);

		startActivity(i);

	}
	// GREEN
	public void green(View view) {

		Intent i = new Intent(getBaseContext(),Green.class);

		startActivity(i);

	}

	// FOREST
	public void forest(View view) {

		// Forest streams whatever address its track() method returns.
		Intent i = new Intent(getBaseContext(),Forest.class);

		startActivity(i);

	}
	// WIND
	public void wind(View view) {



		Intent i = new Intent(getBaseContext(),Wind.class);

		startActivity(i);

	}
	// PIANO
	public void piano(View view) {



		Intent i = new Intent(getBaseContext(),Piano.class);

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
