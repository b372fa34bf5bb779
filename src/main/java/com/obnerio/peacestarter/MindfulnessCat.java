/*
 * Shows a web page inside the screen and, unless the stored premium flag is set, preloads a
 * full-screen interstitial ad. The back key first steps back through the page's history in
 * onKeyDown. Once there is no history left, onBackPressed shows the ad if it has loaded and then
 * closes the screen.
 */
package com.obnerio.peacestarter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MindfulnessCat extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_mindfulness_cat);
		WebView myWebView = (WebView) findViewById(R.id.webView);
		myWebView.getSettings().setJavaScriptEnabled(true);
		// Without a WebViewClient, links the user taps would leave the app instead of loading in
		// this view.
		myWebView.setWebViewClient(new WebViewClient());
		myWebView.loadUrl("https://peaceblog.example/");
		
		// Getting Shared Prefernces
		pref = getSharedPreferences("SETTINGS", MODE_PRIVATE);
		edit = pref.edit();
		
		// Premium state and interstitial ad
		DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdRequest adRequest = new AdRequest.Builder().build();
		// A missing "ISPREMIUM" key reads as false, so with nothing stored the ad is requested.
		if(!DataHandler.isPremium()){
			interstitial.loadAd(adRequest);
		}
	}
	
	
		

		  /**
		   * Returning true after goBack consumes the key, so onBackPressed, and with it the ad,
		   * waits until the first page is reached.
		   */
		  @Override
		  public boolean onKeyDown(int keyCode, KeyEvent event) {
		    WebView myWebView = (WebView) findViewById(R.id.webView);
		    if ((keyCode == KeyEvent.KEYCODE_BACK)
		        && myWebView.canGoBack()) {
		      myWebView.goBack();
		      return true;
		    }
		    return super.onKeyDown(keyCode, event);
		  }

	private SharedPreferences pref;
	private SharedPreferences.Editor edit;
	private MediaPlayer player;
	private InterstitialAd interstitial;

	@Override
	public void onBackPressed() {
		
		if(interstitial.isLoaded() && !DataHandler.isPremium()){
			interstitial.show();
		}
	
		super.onBackPressed();
	}
}
