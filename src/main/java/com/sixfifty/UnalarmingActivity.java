/*
 * Runs a two-minute countdown, shown as m:ss, that any user interaction restarts from the top. The
 * MyCountDownTimer callbacks write the remaining time and the result into the two text views. The
 * done flag, set only by onFinish, stops later interactions from restarting a finished count.
 */
package com.sixfifty;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.obnerio.peacestarter.R;

/**
 * The challenge to do nothing for two minutes: the count starts again on any touch or key, and
 * reaching zero says that it was done.
 */
public class UnalarmingActivity extends Activity {
	private final long startTime = 120 * 1000;
	private final long interval = 1 * 1000;
	private CountDownTimer countDownTimer;
	private boolean done = false;
	public TextView text;
	public TextView message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unalarming);

		text = (TextView) findViewById(R.id.txtDisplay);
		message = (TextView) findViewById(R.id.textView1);
		message.setText("Do nothing for two minutes. Don't touch the screen.");

		countDownTimer = new MyCountDownTimer(startTime, interval);
		countDownTimer.start();
	}

	public class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			done = true;
			text.setText("0:00");
			message.setText("You did it! You did nothing for two minutes.");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Rounds up so that the first tick, just under 120,000 ms left, shows 2:00 and not
			// 1:59; 60,000 ms gives 60 s, shown as 1:00.
			long seconds = (millisUntilFinished + 999) / 1000;
			text.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
		}
	}

	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		if (!done) {
			// Cancel then start restarts the full 120 seconds on the same timer.
			countDownTimer.cancel();
			countDownTimer.start();
			message.setText("You did something! The two minutes start again.");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops ticks from reaching the views after the screen is gone.
		countDownTimer.cancel();
	}
}
