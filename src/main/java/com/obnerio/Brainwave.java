/*
 * Shows four brainwave tracks as a tappable list and opens the screen for the entry the user taps.
 * onCreate inflates the layout, applies the e.ttf asset font to the Buttonfree button and fills
 * the list from listview_array. It then installs a click listener that maps the tapped row's text
 * to Alpha, Beta, Delta or Theta. support opens Premium.
 */
package com.obnerio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obnerio.peacestarter.R;

public class Brainwave extends Activity {

	  ListView myList ;
	  /**
	   * Row texts double as routing keys: the click listener compares the tapped row against these
	   * exact strings, so editing one here without its equals check leaves that row opening
	   * nothing. The Alpha entry ends in a space, and its check has that space too.
	   */
	  private String[] listview_array = { "Alpha Waves - The Gateway to Relaxation, Deep Stress Relief and Creativity ", "Beta Waves - Brain Power, High Focus, Deep Concentration" , "Delta Waves - Deep Sleep, Healing Body, Reprogram your Mind","Theta Waves - Success, Motivation, Deep Learning, Gratitude, Positivity" };
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// An exception in setup, such as a missing asset or view id, is printed and skips the
		// remaining steps, so the list can end up without an adapter or listener.
		try {
			setContentView(R.layout.activity_brainwave);
			Typeface font = Typeface.createFromAsset( getAssets(), "e.ttf" );
			Button but = (Button) findViewById (R.id.Buttonfree);
			but.setTypeface(font);
			
			myList = (ListView)findViewById(R.id.listView);
		      
		        myList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,listview_array));
		        
		        Helper.getListViewSize(myList);
		        
		        // Opens the activity matching the tapped item's text
		        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        	
		            @Override
		            public void onItemClick( AdapterView<?> parent, View view, int position,long id) {
		            	
		            	Toast.makeText(getApplicationContext(), ((TextView)view).getText(), Toast.LENGTH_SHORT).show();
		            	String sText = ((TextView)view).getText().toString();  
		            	
		            	// The checks are separate ifs, but the four strings differ, so at most one
		            	// matches; tapping the Beta row, for example, sets an Intent for Beta
		            	// only.
		            	Intent intent = null;
		            	if(sText.equals("Alpha Waves - The Gateway to Relaxation, Deep Stress Relief and Creativity ")){
		            		 intent = new Intent(getBaseContext(), Alpha.class);
		            	}
		            	if(sText.equals("Beta Waves - Brain Power, High Focus, Deep Concentration")){
		            		 intent = new Intent(getBaseContext(), Beta.class);
		            	}
		            	if(sText.equals("Delta Waves - Deep Sleep, Healing Body, Reprogram your Mind")){
		            		 intent = new Intent(getBaseContext(), Delta.class);
		            	}
		            	if(sText.equals("Theta Waves - Success, Motivation, Deep Learning, Gratitude, Positivity")){
		            		 intent = new Intent(getBaseContext(), Theta.class);
		            	} 
		            	// A text that matches none of the four leaves intent null, and the tap
		            	// only shows the toast.
		            	if(intent != null)startActivity(intent);
		         
		            }
		        });	
			
		} catch (Exception e) { 
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}


	/**
	 * Takes a View to fit the public void name(View) form Android uses for layout click handlers.
	 */
	public void support(View view){
		Intent intent2 = new Intent(getBaseContext(), Premium.class);
		startActivity(intent2);
	}
}
