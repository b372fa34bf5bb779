package com.obnerio.peacestarter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one blog category inside a WebView, with an interstitial ad on leaving for users not
 * marked premium.
 */
public class Blog extends Activity {
    private InterstitialAd interstitial;
    private SharedPreferences pref;
    private SharedPreferences.Editor edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        // inistialize the web view control
        WebView myWebView = (WebView) findViewById(R.id.webView);

        // enable JavaScript
        myWebView.getSettings().setJavaScriptEnabled(true);

        // set web view client
        myWebView.setWebViewClient(new WebViewClient());

        // open webpage in the app
        myWebView.loadUrl("https://mindfulblog.example/category/mental-health/");
        // Premium state is reread from "SETTINGS" on each creation; an absent key means ads load.
        pref = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        edit = pref.edit();
        // is user a premium user?
        DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.

        AdRequest adRequest = new AdRequest.Builder().build();
        // Skipping the load for premium users keeps isLoaded false, so onBackPressed never shows
        // them an ad.
        if (!DataHandler.isPremium()) {
            // Begin loading your interstitial.

            interstitial.loadAd(adRequest);
        }
    }

    // detect 'back' hardware button
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // inistialize the web view control
        WebView myWebView = (WebView) findViewById(R.id.webView);

        // check if the key is the 'back' button
        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            // Returning true consumes the back key, so onBackPressed, and the ad with it, only
            // runs once the page history is used up.
            myWebView.goBack();
            return true;

        }

        // return the default hardware button click event
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // Try to show the interstitial automatically.
        if (interstitial.isLoaded() && !DataHandler.isPremium()){
            interstitial.show();
        }
        super.onBackPressed();
    }



}
