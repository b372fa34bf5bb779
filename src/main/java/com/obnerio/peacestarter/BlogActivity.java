/*
 * Lists four reading topics and opens the screen tied to the tapped one, first showing its label
 * in a short toast. All of onCreate's setup sits in one try block. An exception from the layout,
 * font or list code is printed, and the rest of the setup is skipped. The support handler opens
 * the Premium screen.
 */
package com.obnerio.peacestarter;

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

import com.obnerio.Helper;
import com.obnerio.Premium;

public class BlogActivity extends Activity {
    ListView myList;
    /**
     * These strings are both shown in the list and compared in the click handler, so renaming one
     * without changing its equals test leaves that row opening nothing.
     */
    private String[] listview_array = { "Self-Life Coaching","Simple Wisdom For Complex Life","Zen Tips - Minimalism","Buddhist Stories"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{setContentView(R.layout.activity_blogacti);
            // A missing e.ttf asset throws here, and the catch below turns that into a screen with
            // no list or click handling.
            Typeface font = Typeface.createFromAsset(getAssets(), "e.ttf");

            Button but = (Button) findViewById(R.id.Buttonfree);
            but.setTypeface(font);


            myList = (ListView) findViewById(R.id.listView);
            myList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listview_array));
            Helper.getListViewSize(myList);
            myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    Toast.makeText(getApplicationContext(),
                            ((TextView) view).getText(), Toast.LENGTH_SHORT).show();


                    // The cast holds because simple_list_item_1 rows are TextViews, and the label
                    // text, not the position, selects the target.
                    String sText = ((TextView) view).getText().toString();
                    Intent i=null;
                    if (sText.equals("Self-Life Coaching")) {
                        i = new Intent(getBaseContext(), StressReduction.class);}
                    if (sText.equals("Simple Wisdom For Complex Life")) {
                        i = new Intent(getBaseContext(), Wisdom.class);}
                    if (sText.equals("Zen Tips - Minimalism")) {
                        i = new Intent(getBaseContext(), Zen.class);}
                    if (sText.equals("Buddhist Stories")) {
                        i = new Intent(getBaseContext(), Buddhist.class);}
                    // A label with no match leaves i null, so the tap only shows the toast.
                    if(i!=null){
                        startActivity(i);}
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
     * Opens Premium whether or not the saved premium flag is already set.
     */
    public void support(View view) {
        Intent i = new Intent(getBaseContext(), Premium.class);
        startActivity(i);
    }

}
