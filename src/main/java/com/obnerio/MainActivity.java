/*
 * Serves as the home menu: a list of nine sections, each opening its own activity, plus buttons
 * for premium, social, art and gift screens and four links opened in an external viewer. onCreate
 * loads the premium flag from the SETTINGS preferences into the shared DataHandler, applies the
 * e.ttf font to the title and four buttons, and wires the list. Routing compares the tapped row's
 * text with fixed strings, so the array and those checks must stay in step.
 */
package com.obnerio;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvilia.util.DataHandler;
import com.obnerio.peacestarter.AppRater;
import com.obnerio.peacestarter.BernArt;
import com.obnerio.peacestarter.BlogActivity;
import com.obnerio.peacestarter.CalmNow;
import com.obnerio.peacestarter.GiftShop;
import com.obnerio.peacestarter.Guidedmed;
import com.obnerio.peacestarter.Meditationmusic;
import com.obnerio.peacestarter.MindfulnessCat;
import com.obnerio.peacestarter.Nihilo;
import com.obnerio.peacestarter.R;
import com.sixfifty.UnalarmingActivity;

public class MainActivity extends Activity implements View.OnClickListener{
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;
	 ListView myList ;
	  /**
	   * Nine entries, each with a matching equals check in the click listener below; order here
	   * sets display order only, since routing uses the text, not the position.
	   */
	  private String[] listview_array = { "Universe Meditation - Positive Affirmation", "Guided Mindfulness Meditation" ,"Do Nothing 'Can you do that?'", "Meditation Music","Pure Nature","The Ultimate Brainwaves And Binaural Beats","Calm Now","30 DAY TO CHANGE","Blog Posts - Get insight, advice, and support"};
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppRater.app_launched(this);
		pref = getSharedPreferences("SETTINGS", 0);
		edit = pref.edit();
		// An exception anywhere in setup, for example a missing font asset or view id, is printed
		// and skips the later steps, leaving the screen partly wired.
		try {
			setContentView(R.layout.activity_main);
			
			pref = getSharedPreferences("SETTINGS", 0);
			edit = pref.edit();
			// DataHandler holds the flag statically for the whole app, so later screens see this
			// value until one reloads it from preferences.
			DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));
			Typeface font = Typeface.createFromAsset( getAssets(), "e.ttf" );
		
			TextView tv = (TextView) findViewById(R.id.textView1);
		
			tv.setTypeface(font);
	
			Button but = (Button) findViewById (R.id.Buttonfree);
			but.setTypeface(font);
			Button social = (Button) findViewById (R.id.socialnetwork);
			social.setTypeface(font);
			Button bernart = (Button) findViewById (R.id.Buttonbernart);
			bernart.setTypeface(font);
			Button gift = (Button) findViewById (R.id.gift);
			gift.setTypeface(font);
			ImageButton TWIT = (ImageButton) findViewById(R.id.twit);
			ImageButton FACE = (ImageButton) findViewById(R.id.face);
			ImageButton GOOG = (ImageButton) findViewById(R.id.goog);
			ImageButton YOUTUB = (ImageButton) findViewById(R.id.youtub);
			
			myList = (ListView)findViewById(R.id.listView);
		      
	        myList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,listview_array));
	        
	        Helper.getListViewSize(myList);
	        
	        // Opens the activity matching the tapped item's text
	        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        	
	            @Override
	            public void onItemClick( AdapterView<?> parent, View view, int position,long id) {
	            	
	            	Toast.makeText(getApplicationContext(), ((TextView)view).getText(), Toast.LENGTH_SHORT).show();
	            	String sText = ((TextView)view).getText().toString();  
	            	
	            	// The checks run in a different order than the list, but the strings are
	            	// distinct, so at most one matches: tapping 'The Ultimate Brainwaves And
	            	// Binaural Beats' picks Brainwave, which shows its own four-row list.
	            	Intent intent = null;
	            	if(sText.equals("Universe Meditation - Positive Affirmation")){
	            		 intent = new Intent(getBaseContext(), Positive.class);
	            	}
	            	if(sText.equals("Calm Now")){
	            		 intent = new Intent(getBaseContext(), CalmNow.class);
	            	}
	            	if(sText.equals("Pure Nature")){
	            		 intent = new Intent(getBaseContext(), Purenature.class);
	            	}
	            	if(sText.equals("The Ultimate Brainwaves And Binaural Beats")){
	            		 intent = new Intent(getBaseContext(), Brainwave.class);
	            	}
	            	if(sText.equals("Meditation Music")){
	            		 intent = new Intent(getBaseContext(), Meditationmusic.class);
	            	}
	            	if(sText.equals("Guided Mindfulness Meditation")){
	            		 intent = new Intent(getBaseContext(), Guidedmed.class);
	            	}
	            	if(sText.equals("Do Nothing 'Can you do that?'")){
	            		 intent = new Intent(getBaseContext(), UnalarmingActivity.class);
	            	}
	            	if(sText.equals("30 DAY TO CHANGE")){
	            		 intent = new Intent(getBaseContext(), MindfulnessCat.class);
	            	}
	            	 
	            	if(sText.equals("Blog Posts - Get insight, advice, and support")){
		            		 intent = new Intent(getBaseContext(), BlogActivity.class);
	            	}
	            	
	            	// A row text with no matching check leaves intent null, and the tap just shows
	            	// the toast.
	            	if(intent != null)startActivity(intent);
	         
	            }
	        });	
			
		} catch (Exception e) { 
			e.printStackTrace();
		}
	}
	
	/**
	 * onStart, onResume and onBackPressed only defer to the framework and add no behavior.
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
		 * support, social, bernart and gift take a View to fit the public void name(View) form
		 * used for layout click handlers; each opens one fixed activity.
		 */
		public void support(View view){
		Intent intent2 = new Intent(getBaseContext(), Premium.class);
		startActivity(intent2);
	}
		public void social(View view){
			Intent intent2 = new Intent(getBaseContext(), Nihilo.class);
			startActivity(intent2);
		}
		public void bernart(View view){
			Intent intent2 = new Intent(getBaseContext(), BernArt.class);
			startActivity(intent2);
		}
		public void gift(View view){
			Intent intent2 = new Intent(getBaseContext(), GiftShop.class);
			startActivity(intent2);
		}
		
		/**
		 * The four link methods hand a fixed URL to ACTION_VIEW, so the system picks an installed
		 * app, such as a browser, to show it.
		 */
		public void facebook(View view){
			String url = "https://facebook.example/sample-page";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
		public void twitter(View view){
			String url = "https://twitter.example/sample_user";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
		public void google(View view){
			String url = "https://plus.google.example/u/0/000000000000000000000/posts";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
		
		public void youtube(View view){
			String url = "https://youtube.example/channel/sample-channel?sub_confirmation=1";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}

	/**
	 * Required by View.OnClickListener; the body is empty, so any view given this activity as its
	 * listener does nothing on click.
	 */
	@Override
	public void onClick(View v) {
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
