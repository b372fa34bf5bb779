/*
 * Robolectric tests of screens outside the sound and page flows. They check whether leaving the
 * guided meditation menu shows an ad, depending on the stored premium flag. They also check that
 * the Clear button of each journal screen empties all of its text fields, and that the Wear screen
 * shows text.
 */
package com.obnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obnerio.peacestarter.ActOfKindness;
import com.obnerio.peacestarter.GratitudeJournal;
import com.obnerio.peacestarter.Guidedmed;
import com.obnerio.peacestarter.HappyTimes;
import com.obnerio.peacestarter.MindfulWalking;
import com.obnerio.peacestarter.R;
import com.obnerio.peacestarter.SmileJournal;
import com.obnerio.peacestarter.TinyDetail;
import com.obnerio.peacestarter.Wear;
import com.obnerio.peacestarter.WorryBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static int adsShownOnLeaving(boolean premium) {
		// The flag is written to the SETTINGS preferences before the menu is built, so the value
		// under test is already stored when the menu is created; mode 0 is MODE_PRIVATE.
		RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", 0).edit()
				.putBoolean("ISPREMIUM", premium).commit();
		// Clearing the log makes the count cover only this leaving.
		ShadowLog.clear();
		Guidedmed menu = Robolectric.buildActivity(Guidedmed.class).setup().get();
		menu.onBackPressed();
		// The number of log entries under the InterstitialAd tag is taken as the number of ads
		// shown.
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	@Test
	public void aFreeUserGetsTheAdOnLeavingAndAPremiumUserNone() {
		assertEquals(1, adsShownOnLeaving(false));
		// The second call overwrites the flag that the first one stored.
		assertEquals(0, adsShownOnLeaving(true));
	}

	/**
	 * Adds the view, then all of its descendants, depth first.
	 */
	private static void collect(View view, List<View> views) {
		views.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), views);
			}
		}
	}

	@Test
	public void clearEmptiesEveryFieldOfEachJournal() {
		Class<?>[] journals = { ActOfKindness.class, GratitudeJournal.class, HappyTimes.class,
				MindfulWalking.class, SmileJournal.class, TinyDetail.class, WorryBox.class };
		for (Class<?> journal : journals) {
			Activity activity = Robolectric.buildActivity(journal.asSubclass(Activity.class)).setup().get();
			List<View> views = new ArrayList<View>();
			// android.R.id.content is the root that setContentView fills, so the walk covers the
			// whole layout.
			collect(activity.findViewById(android.R.id.content), views);
			Button clear = null;
			List<EditText> fields = new ArrayList<EditText>();
			for (View view : views) {
				if (view instanceof EditText) {
					((EditText) view).setText("a kind word");
					fields.add((EditText) view);
				} else if (view instanceof Button && "Clear".contentEquals(((Button) view).getText())) {
					clear = (Button) view;
				}
			}
			clear.performClick();
			// Checked so that a journal with no text fields cannot pass the loop below with
			// nothing to check.
			assertTrue(journal.getSimpleName(), fields.size() > 0);
			for (EditText field : fields) {
				assertEquals(journal.getSimpleName(), "", field.getText().toString());
			}
		}
	}

	@Test
	public void wearOpensAndShowsItsText() {
		Wear wear = Robolectric.buildActivity(Wear.class).setup().get();
		assertTrue(((TextView) wear.findViewById(R.id.textView1)).getText().length() > 0);
	}
}
