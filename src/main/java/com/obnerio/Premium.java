/*
 * Offers a one-time in-app purchase that unlocks the premium version. onCreate reads the billing
 * key and product id from string resources and starts asynchronous IabHelper setup. The buy button
 * launches the purchase flow with request code 10001, and onActivityResult hands results back to
 * the helper, which reports to mPurchaseFinishedListener. When that product is bought, or when the
 * follow-up inventory query finds it already owned, fullVersion stores the ISPREMIUM flag in
 * SETTINGS, where the playback screens read it on creation. onDestroy disposes of the helper and
 * nulls it.
 */
package com.obnerio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvilia.util.IabHelper;
import com.pelvilia.util.IabResult;
import com.pelvilia.util.Inventory;
import com.pelvilia.util.Purchase;
import com.obnerio.peacestarter.R;

public class Premium extends Activity implements View.OnClickListener {

	private TextView tvpremiumdescription;
	private Button bbuy;
	private TextView tvwhy;
	private Typeface comic;

	private boolean isPremium = false; // is the user premium
	private IabHelper mHelper;

	/**
	 * Static, so all instances share it; each onCreate overwrites it from resources before
	 * building the helper.
	 */
	private static String billkey = "";
	private String SKU_PREMIUM;
	/**
	 * The activity itself, used as the context for the helper and the toasts.
	 */
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.premium);

		billkey = getResources().getString(R.string.billkey);
		comic = Typeface.createFromAsset(getAssets(), "e.ttf");

		bbuy = (Button) findViewById(R.id.bbuy);
		bbuy.setOnClickListener(this);
		bbuy.setTypeface(comic);

		tvwhy = (TextView) findViewById(R.id.tvwhy);
		tvwhy.setTypeface(comic);

		tvpremiumdescription = (TextView) findViewById(R.id.tvpremiumdescription);
		tvpremiumdescription.setTypeface(comic);

		SKU_PREMIUM = getResources().getString(R.string.in_app_purchase_id);

		mHelper = new IabHelper(context, billkey);

		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			// The setup outcome is only logged here; nothing else in the activity waits on it.
			public void onIabSetupFinished(IabResult result) {

				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					Log.d("Word Complete", "Problem setting up In-app Billing: "
							+ result);
				}

				// Have we been disposed of in the meantime? If so, quit.
				if (mHelper == null) {
					return;
				}

				if (result.isSuccess() && mHelper != null) {
					Log.d("Word Complete", "In-app Billing is set up OK");

				}

			}
		});

	}

	/**
	 * commit writes synchronously, so the flag is stored before the caller's finish closes the
	 * screen.
	 */
	private void fullVersion() {

		SharedPreferences pref;
		SharedPreferences.Editor edit;
		pref = getSharedPreferences("SETTINGS", MODE_PRIVATE);
		edit = pref.edit();
		edit.putBoolean("ISPREMIUM", true);
		edit.commit();
	}

	/**
	 * Called by the helper when the purchase flow ends. Whatever the purchase result, it then
	 * queries owned items, so an owner of the product also gets the flag through the inventory
	 * branch.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase info) {

			if (result.isFailure()) {
				Log.d("Word Complete", "Error purchasing: " + result);
				Toast.makeText(context, "Error in purchasing",
						Toast.LENGTH_SHORT).show();
			} else if (info.getSku().equals(SKU_PREMIUM)) {

				Toast.makeText(context,
						"Enjoy the premium version. Please Restart!!",
						Toast.LENGTH_LONG).show();

				fullVersion();
				finish();
			}

			// Listener that's called when we finish querying the items and
			// subscriptions we own
			mHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
				@Override
				public void onQueryInventoryFinished(IabResult result, Inventory inv) {

					// Is it a failure?
					if (result.isFailure()) {
						Toast.makeText(context, "Not a premium", Toast.LENGTH_SHORT)
								.show();
						// don't do anything let user try again
					}
					// Do we have the premium upgrade?
					else {

						// hasPurchase alone decides; when it is false nothing happens and the user
						// stays on this screen.
						isPremium = inv.hasPurchase(SKU_PREMIUM);
						if (isPremium) {
							Toast.makeText(context,
									"Alredy Purchased. Please Restart!!",
									Toast.LENGTH_SHORT).show();
							fullVersion();
							finish();
						}

					}

				}
			});

		}
	};

	/**
	 * The helper returns false for results it does not handle, and those fall through to the
	 * default handling.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// pass on the activity result to the helper for handling
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bbuy:
			// Empty developer payload; the purchase listener checks only the SKU.
			String payload = "";
			mHelper.launchPurchaseFlow(this, SKU_PREMIUM, 10001,
					mPurchaseFinishedListener, payload);
			break;

		}
	}

	/**
	 * mHelper is nulled after dispose so the setup callback, which checks for null, returns if it
	 * fires late.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mHelper != null)
			mHelper.dispose();
		mHelper = null;
	}

}
