/*
 * Lists eight nature-sound titles and opens a matching player screen when one is tapped. The click
 * handler reads the tapped row's text, shows it in a toast, and compares it with each title to
 * choose the target activity; a title with no match starts nothing. support opens the Premium
 * screen. All setup in onCreate sits in one try block, so a failure there is only printed.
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

import com.obnerio.peacestarter.Autogenic;
import com.obnerio.peacestarter.Gentleriver;
import com.obnerio.peacestarter.R;
import com.obnerio.peacestarter.Snowwind;
import com.obnerio.peacestarter.Winterwaterfall;

public class Purenature extends Activity {
	ListView myList;
	/**
	 * These titles double as lookup keys: the click handler matches these exact strings, so
	 * renaming one here needs the same change there.
	 */
	private String[] listview_array = { "Electric Storm At The Night",
			"Snowy Day", "Winter Waterfall", "Rainy Day", "Gentle River",
			"In The Ocean", "Rain On The Ocean", "Fireplace" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Activity c = Purenature.this;

		try {
			setContentView(R.layout.activity_purenature);

			Typeface font = Typeface.createFromAsset(getAssets(), "e.ttf");

			Button but = (Button) findViewById(R.id.Buttonfree);
			but.setTypeface(font);

			

					myList = (ListView) findViewById(R.id.listView);

					myList.setAdapter(new ArrayAdapter(c,
							android.R.layout.simple_list_item_1, listview_array));

					
					
					
				
					Helper.getListViewSize(myList);

					myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {

							// Stays null unless a title matches. The checks are separate ifs, but
							// the titles are distinct, so at most one sets it.
							Intent intent = null;
							// The cast relies on android.R.layout.simple_list_item_1, whose row
							// view is a single TextView.
							Toast.makeText(getApplicationContext(),
									((TextView) view).getText(),
									Toast.LENGTH_SHORT).show();
							// Get The Current Value
							String sText = ((TextView) view).getText()
									.toString();

							if (sText.equals("Rainy Day")) {
								intent = new Intent(getBaseContext(), Echoes.class);

							}
							if (sText.equals("In The Ocean")) {
								intent = new Intent(getBaseContext(),
										Evening.class);

							}
							if (sText.equals("Rain On The Ocean")) {
								intent = new Intent(getBaseContext(), Streamside.class);

							}
							if (sText.equals("Fireplace")) {
								intent = new Intent(getBaseContext(), Shores.class);

							}
							if (sText.equals("Electric Storm At The Night")) {
								intent = new Intent(getBaseContext(), Autogenic.class);

							}
							if (sText.equals("Snowy Day")) {
								intent = new Intent(getBaseContext(), Snowwind.class);

							}
							if (sText.equals("Winter Waterfall")) {
								intent = new Intent(getBaseContext(), Winterwaterfall.class);

							}
							if (sText.equals("Gentle River")) {
								intent = new Intent(getBaseContext(), Gentleriver.class);

							}

							if (intent != null) {

								startActivity(intent);
							}

						}
					});
					
			
						}

		catch (Exception e) {
			e.printStackTrace();

		}
	}

	@Override
	protected void onResume() {

		super.onResume();

	}
	
	
	/**
	 * Public with a single View parameter, the signature needed for an onClick handler named in a
	 * layout.
	 */
	public void support(View v)
	{
        Intent intent2 = new Intent(getBaseContext(), Premium.class);
        startActivity(intent2);
	}
	
	
}
