/*
 * Lists fourteen music and video titles and starts the screen tied to the tapped one after a short
 * toast of its label. onCreate does all setup in a single try block. A failure while inflating the
 * layout, loading the font or filling the list is printed, and the remaining setup is skipped. The
 * support and youtube handlers both open the same channel link through an ACTION_VIEW intent.
 */
package com.obnerio.peacestarter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obnerio.Helper;

public class CalmNow extends Activity {
    ListView myList;
    /**
     * Every label here has one exact-text test in the click handler, so texts and tests must
     * change together; the first and last entries look alike but open Playlist and Peacecalm
     * respectively.
     */
    private String[] listview_array = { "Peace, Calm & Memories : A Collection of Music","Watch Snow From My Window","Destination Unknown : Chance, Luck, Errors in Nature","Waterfall, Sun and Peace","Hear the Soft Pattern of Rain on the Window","Long Journey, Actually Like","Coffee Time","Far The Days Come","Ocean, Mountain and Ambient Soothing Music","Watch Rain From My Window","Winter Forest","First of the Last : Feel the Sky","Timelapse of Stockholm at Night","Peace, Calm and Memories"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{setContentView(R.layout.activity_calm_now);
            // Loaded from assets and applied to both buttons; if e.ttf is missing this throws, and
            // the list below is never set up.
            Typeface font = Typeface.createFromAsset( getAssets(), "e.ttf" );

            Button youtube = (Button) findViewById(R.id.youtube);
            youtube.setTypeface(font);

            Button music = (Button) findViewById(R.id.music);
            music.setTypeface(font);
            // A view id absent from this layout would cause a NullPointerException at first use,
            // which the catch below absorbs along with the rest of setup.
            myList = (ListView) findViewById(R.id.listView);
            // The adapter shows listview_array in order, one row per string.
            myList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listview_array));
            Helper.getListViewSize(myList);
            myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The toast uses the row's own text, so it matches exactly what was tapped.
                    Toast.makeText(getApplicationContext(),
                            ((TextView) view).getText(), Toast.LENGTH_SHORT).show();


                    // Rows from simple_list_item_1 are TextViews, so the cast holds; the label
                    // text, not the position, picks the target.
                    String sText = ((TextView) view).getText().toString();
                    Intent intent=null;
                    // Each test stands alone and at most one label matches, so their order does
                    // not matter; unmatched text leaves intent null and nothing starts.
                    if (sText.equals("Watch Snow From My Window")) {
                        intent = new Intent(getBaseContext(), Snow.class);}
                    if (sText.equals("Destination Unknown : Chance, Luck, Errors in Nature")) {
                        intent = new Intent(getBaseContext(), Destination.class);}
                    if (sText.equals("Waterfall, Sun and Peace")) {
                        intent = new Intent(getBaseContext(), Waterfall.class);}
                    if (sText.equals("Hear the Soft Pattern of Rain on the Window")) {
                        intent = new Intent(getBaseContext(), Hear.class);}
                    if (sText.equals("Long Journey, Actually Like")) {
                        intent = new Intent(getBaseContext(), Longjourney.class);}
                    if (sText.equals("Coffee Time")) {
                        intent = new Intent(getBaseContext(), Coffee.class);}
                    if (sText.equals("Far The Days Come")) {
                        intent = new Intent(getBaseContext(), Farday.class);}
                    if (sText.equals("Ocean, Mountain and Ambient Soothing Music")) {
                        intent = new Intent(getBaseContext(), Oceanmountain.class);}
                    if (sText.equals("Watch Rain From My Window")) {
                        intent = new Intent(getBaseContext(), Watchrainmy.class);}
                    if (sText.equals("Winter Forest")) {
                        intent = new Intent(getBaseContext(), Winterforest.class);}
                    if (sText.equals("First of the Last : Feel the Sky")) {
                        intent = new Intent(getBaseContext(), Firstoflast.class);}
                    if (sText.equals("Timelapse of Stockholm at Night")) {
                        intent = new Intent(getBaseContext(), Timelapse.class);}
                    if (sText.equals("Peace, Calm and Memories")) {
                        intent = new Intent(getBaseContext(), Peacecalm.class);}
                    if (sText.equals("Peace, Calm & Memories : A Collection of Music")) {
                        intent = new Intent(getBaseContext(), Playlist.class);}
                    if(intent!=null){
                        startActivity(intent);}
                }
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }



    }








    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Sends the same intent as youtube, so both buttons lead to the same page; the system chooses
     * the browser or app that handles the link.
     */
    public void support(View view) {

        String url = "https://www.youtube.com/channel/CHANNEL_ID?sub_confirmation=1";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Builds a new intent on each call from the hard-coded channel URL.
     */
    public void youtube(View view)
    {
        String url = "https://www.youtube.com/channel/CHANNEL_ID?sub_confirmation=1";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
