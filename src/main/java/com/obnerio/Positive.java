/*
 * Plays a guided sequence of eighteen calming phrases in one text view, one phrase per countdown
 * stage, with a looping sound behind it and an interstitial ad for users who are not premium. Each
 * stage is an inner CountDownTimer subclass. Its onTick writes a fixed phrase, and every stage but
 * the last starts the next stage's timer from onFinish, so one start of the first timer drives the
 * whole chain. The start button toggles between starting the first stage with the sound and
 * cancelling it. onCreate copies the premium flag from the SETTINGS preferences into DataHandler,
 * and that flag decides both whether the ad is loaded and whether it is shown on back.
 */
package com.obnerio;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvilia.util.DataHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obnerio.peacestarter.R;

public class Positive extends Activity implements View.OnClickListener {
	/**
	 * Stage timers in play order. Each is built once in onCreate and reached by the previous stage
	 * through its field, so every field must be set before the first stage ends.
	 */
	private CountDownTimer countDownTimer, countDownTimer2, countDownTimer3,
			countDownTimer4, countDownTimer5, countDownTimer6,
			countDownTimer7, countDownTimer8, countDownTimer9,
			countDownTimer10, countDownTimer11, countDownTimer12,
			countDownTimer13, countDownTimer14, countDownTimer15,
			countDownTimer16, countDownTimer17, countDownTimer18;
	/**
	 * True between a start press and the next press; onClick uses it to choose between the
	 * starting and stopping branch.
	 */
	private boolean timerHasStarted = false;

	/**
	 * Stage lengths in milliseconds. Stages 8, 13 and 18 last 4000 ms and the rest last 3000 ms,
	 * so with the 1000 ms interval a 3000 ms stage ticks about three times, writing the same
	 * phrase each time, before onFinish moves on.
	 */
	private final long startTime = 3 * 1000;
	private final long startTime2 = 3 * 1000;
	private final long startTime3 = 3 * 1000;
	private final long startTime4 = 3 * 1000;
	private final long startTime5 = 3 * 1000;
	private final long startTime6 = 3 * 1000;
	private final long startTime7 = 3 * 1000;
	private final long startTime8 = 4 * 1000;
	private final long startTime9 = 3 * 1000;
	private final long startTime10 = 3 * 1000;
	private final long startTime11 = 3 * 1000;
	private final long startTime12 = 3 * 1000;
	private final long startTime13 = 4 * 1000;
	private final long startTime14 = 3 * 1000;
	private final long startTime15 = 3 * 1000;
	private final long startTime16 = 3 * 1000;
	private final long startTime17 = 3 * 1000;
	private final long startTime18 = 4 * 1000;
	/**
	 * Tick period shared by all eighteen stages.
	 */
	private final long interval = 1 * 1000;
	public TextView text;
	/**
	 * Created on the first start press, so it is null until then; onBackPressed and onDestroy
	 * check for that.
	 */
	MediaPlayer player;
	private Button startB;
	private InterstitialAd interstitial;
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.positive);

		// Same file and key that the purchase screen writes after a successful purchase.
		pref = getSharedPreferences("SETTINGS", MODE_PRIVATE);
		edit = pref.edit();
		DataHandler.setPremium(pref.getBoolean("ISPREMIUM", false));
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// Load ads into Interstitial Ads
		if (!DataHandler.isPremium()) {
			interstitial.loadAd(adRequest);
		}
		text = (TextView) findViewById(R.id.txtDisplay);
		startB = (Button) findViewById(R.id.button);
		startB.setOnClickListener(this);

		// One font asset is applied to both the phrase and the button.
		Typeface font = Typeface.createFromAsset(getAssets(), "e.ttf");
		text.setTypeface(font);
		startB.setTypeface(font);

		countDownTimer = new MyCountDownTimer(startTime, interval);
		countDownTimer2 = new MyCountDownTimer2(startTime2, interval);
		countDownTimer3 = new MyCountDownTimer3(startTime3, interval);
		countDownTimer4 = new MyCountDownTimer4(startTime4, interval);
		countDownTimer5 = new MyCountDownTimer5(startTime5, interval);
		countDownTimer6 = new MyCountDownTimer6(startTime6, interval);
		countDownTimer7 = new MyCountDownTimer7(startTime7, interval);
		countDownTimer8 = new MyCountDownTimer8(startTime8, interval);
		countDownTimer9 = new MyCountDownTimer9(startTime9, interval);
		countDownTimer10 = new MyCountDownTimer10(startTime10, interval);
		countDownTimer11 = new MyCountDownTimer11(startTime11, interval);
		countDownTimer12 = new MyCountDownTimer12(startTime12, interval);
		countDownTimer13 = new MyCountDownTimer13(startTime13, interval);
		countDownTimer14 = new MyCountDownTimer14(startTime14, interval);
		countDownTimer15 = new MyCountDownTimer15(startTime15, interval);
		countDownTimer16 = new MyCountDownTimer16(startTime16, interval);
		countDownTimer17 = new MyCountDownTimer17(startTime17, interval);
		countDownTimer18 = new MyCountDownTimer18(startTime18, interval);

	}

	/**
	 * First stage, and the only one started directly, from onClick; when its 3000 ms run out it
	 * starts stage two, which chains onward the same way.
	 */
	public class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer2.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("Relax and forget your negative thoughts");
		}
	}

	public class MyCountDownTimer2 extends CountDownTimer {
		public MyCountDownTimer2(long startTime2, long interval) {
			super(startTime2, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer3.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("Take a deep breath in....");
		}
	}

	public class MyCountDownTimer3 extends CountDownTimer {
		public MyCountDownTimer3(long startTime3, long interval) {
			super(startTime3, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer4.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("...and breathe out");
		}
	}

	public class MyCountDownTimer4 extends CountDownTimer {
		public MyCountDownTimer4(long startTime3, long interval) {
			super(startTime3, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer5.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("Everything is okay");
		}
	}

	public class MyCountDownTimer5 extends CountDownTimer {
		public MyCountDownTimer5(long startTime5, long interval) {
			super(startTime5, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer6.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("Your life is okay");
		}
	}

	public class MyCountDownTimer6 extends CountDownTimer {
		public MyCountDownTimer6(long startTime6, long interval) {
			super(startTime6, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer7.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("AND YOU ARE UNIQUE");
		}
	}

	public class MyCountDownTimer7 extends CountDownTimer {
		public MyCountDownTimer7(long startTime7, long interval) {
			super(startTime7, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer8.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("Life is much grander than these thoughts");
		}
	}

	/**
	 * One of the 4000 ms stages, giving this longer phrase an extra second on screen.
	 */
	public class MyCountDownTimer8 extends CountDownTimer {
		public MyCountDownTimer8(long startTime8, long interval) {
			super(startTime8, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer9.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("The universe is over 93 billion light-years in distance");
		}
	}

	public class MyCountDownTimer9 extends CountDownTimer {
		public MyCountDownTimer9(long startTime9, long interval) {
			super(startTime9, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer10.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("Our galaxy is small");
		}
	}

	public class MyCountDownTimer10 extends CountDownTimer {
		public MyCountDownTimer10(long startTime10, long interval) {
			super(startTime10, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer11.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("Our sun is tiny");
		}
	}

	public class MyCountDownTimer11 extends CountDownTimer {
		public MyCountDownTimer11(long startTime11, long interval) {
			super(startTime11, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer12.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("The earth is minuscule");
		}
	}

	public class MyCountDownTimer12 extends CountDownTimer {
		public MyCountDownTimer12(long startTime12, long interval) {
			super(startTime12, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer13.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("Our cities are insignificant..");
		}
	}

	public class MyCountDownTimer13 extends CountDownTimer {
		public MyCountDownTimer13(long startTime13, long interval) {
			super(startTime13, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer14.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("...but YOU ARE A UNIQUE CHILD OF THIS UNIVERSE");
		}
	}

	public class MyCountDownTimer14 extends CountDownTimer {
		public MyCountDownTimer14(long startTime14, long interval) {
			super(startTime14, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer15.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("These negative thoughts.... do not matter");
		}
	}

	public class MyCountDownTimer15 extends CountDownTimer {
		public MyCountDownTimer15(long startTime15, long interval) {
			super(startTime15, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer16.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("They can easily disappear");
		}
	}

	public class MyCountDownTimer16 extends CountDownTimer {
		public MyCountDownTimer16(long startTime16, long interval) {
			super(startTime16, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer17.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("and life is go on");
		}
	}

	public class MyCountDownTimer17 extends CountDownTimer {
		public MyCountDownTimer17(long startTime17, long interval) {
			super(startTime17, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer18.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("Everything is okay");
		}
	}

	/**
	 * Last stage. onFinish is empty, so this phrase stays on screen after the chain ends.
	 */
	public class MyCountDownTimer18 extends CountDownTimer {
		public MyCountDownTimer18(long startTime18, long interval) {
			super(startTime18, interval);
		}

		@Override
		public void onFinish() {

		}

		@Override
		public void onTick(long millisUntilFinished) {
			text.setText("You have as much brightness to offer the world as the next person");
		}
	}

	/**
	 * The first press starts stage one, hides the button and starts a looping sound; the other
	 * branch cancels stage one, stops the sound and relabels the button RESTART.
	 */
	@Override
	public void onClick(View v) {
		if (!timerHasStarted) {
			countDownTimer.start();
			timerHasStarted = true;
			startB.setVisibility(View.GONE);
			// A new player is created from the raw resource on each start press, and looping keeps
			// it playing until it is stopped or released.
			player = MediaPlayer.create(Positive.this, R.raw.video);
			player.setLooping(true);
			player.setVolume(100, 100);
			player.start();
		} else {
			countDownTimer.cancel();
			timerHasStarted = false;
			startB.setText("RESTART");
			player.stop();
		}
	}

	/**
	 * super.onBackPressed normally finishes the activity, so the isFinishing branch stops the
	 * sound and the first stage. Afterwards the ad is shown only if it loaded and the user is not
	 * premium.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (this.isFinishing()) {
			// the player only exists once the start button was pressed
			if (player != null) {
				player.stop();
			}
			countDownTimer.cancel();
			finish();
		}
		if (interstitial.isLoaded() && !DataHandler.isPremium()) {
			interstitial.show();
		}
	}

	@Override
	protected void onDestroy() {
		// Every timer of the chain stops with the screen, and the looping sound is let go.
		for (CountDownTimer timer : new CountDownTimer[] { countDownTimer, countDownTimer2, countDownTimer3,
				countDownTimer4, countDownTimer5, countDownTimer6, countDownTimer7, countDownTimer8, countDownTimer9,
				countDownTimer10, countDownTimer11, countDownTimer12, countDownTimer13, countDownTimer14,
				countDownTimer15, countDownTimer16, countDownTimer17, countDownTimer18 }) {
			timer.cancel();
		}
		if (player != null) {
			player.release();
		}
		super.onDestroy();
	}
}
