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
 * Shows the Buddhist stories category in a WebView, with an interstitial ad on leaving for users
 * not marked premium.
 */
public class Buddhist extends Activity {
    private InterstitialAd interstitial;
    private SharedPreferences pref;
    private SharedPreferences.Editor edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buddhist);

        // inistialize the web view control
        WebView myWebView = (WebView) findViewById(R.id.webView);

        // enable JavaScript
        myWebView.getSettings().setJavaScriptEnabled(true);

        // set web view client
        myWebView.setWebViewClient(new WebViewClient());

        // open webpage in the app
        myWebView.loadUrl("https://mindfulblog.example/category/buddhist-stories/");
        // Premium state is reread from "SETTINGS" on every creation; a missing "ISPREMIUM" key
        // means not premium.
        pref = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        edit = pref.edit();
        // is user a premium user?
        DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.

        AdRequest adRequest = new AdRequest.Builder().build();
        // With no load for premium users, isLoaded stays false and onBackPressed never shows them
        // an ad.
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

            // go to the previous page
            myWebView.goBack();

            // prevent the default behavior
            return true;

        }

        // return the default hardware button click event
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Reached only after onKeyDown lets the back key through, which happens once the WebView has
     * no earlier page to return to.
     */
    @Override
    public void onBackPressed() {

        // Try to show the interstitial automatically.
        if (interstitial.isLoaded() && !DataHandler.isPremium()){
            interstitial.show();
        }
        super.onBackPressed();
    }



}
