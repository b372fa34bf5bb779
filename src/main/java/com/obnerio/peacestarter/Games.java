/*
 * Shows a web page in an embedded WebView with JavaScript on, and loads an interstitial ad for
 * users who are not premium. The back key first steps back through the page history. Only when no
 * history is left does it leave the screen, showing the ad on the way out if one is ready.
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

public class Games extends Activity 
{


	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_games);

		WebView myWebView = (WebView) findViewById(R.id.webView);
		myWebView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this view instead of handing them to a
		// browser.
		myWebView.setWebViewClient(new WebViewClient());
		myWebView.loadUrl("https://meditation.example/theb#!games/m13q0");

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
		WebView myWebView = (WebView) findViewById(R.id.webView);
		// Back with page history moves one page back and consumes the key; any other case goes to
		// default key handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
			myWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	





	@Override
	public void onBackPressed() {

		// Shown only when loaded and the user is not premium; leaving proceeds either way.
		if(interstitial.isLoaded()){
			if(!DataHandler.isPremium()){
				interstitial.show();
			}
		}

		super.onBackPressed();
	}

}
