/*
 * Embeds a web page in a WebView with JavaScript on and loads an interstitial ad for users who are
 * not premium. Back steps through the page history first. It leaves the screen only when no
 * history is left, showing the ad on the way out if it has loaded.
 */
package com.obnerio.peacestarter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LiveTheLifeYouLove extends Activity

{

	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_the_life_you_love);

		WebView myWebView = (WebView) findViewById(R.id.webView);
		myWebView.getSettings().setJavaScriptEnabled(true);
		// Keeps clicked links inside this WebView rather than opening an external browser.
		myWebView.setWebViewClient(new WebViewClient());
		myWebView.loadUrl("https://mindfulness.example/category/mindfulness-meditation/");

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


	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The view is looked up by id on every key press rather than kept in a field.
		WebView myWebView = (WebView) findViewById(R.id.webView);
		// Only a back key with history to return to is consumed; every other key, and a back with
		// nothing to return to, goes to default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
			myWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	








	@Override
	public void onBackPressed() {

		// The ad shows only if loaded and the user is not premium; back navigation follows either
		// way.
		if(interstitial.isLoaded()){
			if(!DataHandler.isPremium()){
				interstitial.show();
			}
		}
		super.onBackPressed();
	}

}
