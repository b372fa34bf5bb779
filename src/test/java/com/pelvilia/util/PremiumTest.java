/*
 * Buys through the Premium screen's buy button and checks the toast, the stored premium flag and
 * whether the activity finishes. The first attempt is unpaid and must fail, then the product is
 * marked bought through IabHelper and the purchase must store the flag and close the screen.
 */
package com.pelvilia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.obnerio.Premium;
import com.obnerio.peacestarter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** In this package, so that it alone can mark the product bought in the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

	/**
	 * Each call builds a fresh activity, so the second attempt shares no state with the first.
	 */
	private static Premium buy() {
		Premium premium = Robolectric.buildActivity(Premium.class).setup().get();
		premium.findViewById(R.id.bbuy).performClick();
		return premium;
	}

	private static boolean stored(Premium premium) {
		// Mode 0 is private mode; a missing key reads as false.
		SharedPreferences pref = premium.getSharedPreferences("SETTINGS", 0);
		return pref.getBoolean("ISPREMIUM", false);
	}

	@Test
	public void anUnpaidPurchaseFailsAndAMarkedOneStoresPremium() {
		Premium unpaid = buy();
		assertEquals("Error in purchasing", ShadowToast.getTextOfLatestToast());
		assertFalse(stored(unpaid));
		assertFalse(unpaid.isFinishing());

		String sku = unpaid.getString(R.string.in_app_purchase_id);
		IabHelper.markBought(sku, true);
		try {
			Premium bought = buy();
			assertTrue(stored(bought));
			assertTrue(bought.isFinishing());
		} finally {
			// IabHelper keeps bought products in a static set, so the product is unmarked even on
			// failure to keep it from leaking into other tests in the same JVM.
			IabHelper.markBought(sku, false);
		}
	}
}
