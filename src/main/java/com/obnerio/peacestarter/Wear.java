/*
 * Starts HomeBaseAPI with this activity, then applies the typeface from the "e.ttf" asset to
 * textView1, which is looked up after setContentView so it can be found.
 */
package com.obnerio.peacestarter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.widdit.homebase.api.HomeBaseAPI;

public class Wear extends Activity  {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wear);
		HomeBaseAPI.start(this);

		Typeface font = Typeface.createFromAsset(getAssets(), "e.ttf");
		// Intialize Fonts
		TextView tv = (TextView) findViewById(R.id.textView1);
		tv.setTypeface(font);

	}

}
