/*
 * Robolectric tests for the home screen and what it leads to: each list entry and button starts
 * its screen, and the profile buttons open their links. They also check that the rate prompt
 * follows AppRater's counts and buttons, and check the timing of the Positive meditation and the
 * do-nothing challenge. Robolectric gives each test a fresh application, so the stored launch
 * counts start empty in every test. Timers and posted work advance only when a test idles the main
 * looper.
 */
package com.obnerio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.widget.ListView;

import com.obnerio.peacestarter.BernArt;
import com.obnerio.peacestarter.BlogActivity;
import com.obnerio.peacestarter.CalmNow;
import com.obnerio.peacestarter.GiftShop;
import com.obnerio.peacestarter.Guidedmed;
import com.obnerio.peacestarter.Meditationmusic;
import com.obnerio.peacestarter.MindfulnessCat;
import com.obnerio.peacestarter.Nihilo;
import com.obnerio.peacestarter.R;
import com.sixfifty.UnalarmingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * setup() runs the activity through create, start and resume, and the rate tests count on each
	 * call being one app launch.
	 */
	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Takes the next recorded started intent off the queue, so each call sees only the screen
	 * started since the previous call.
	 */
	private static String opened(android.app.Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void eachEntryAndButtonOpensItsScreen() {
		MainActivity home = launch();
		ListView list = home.findViewById(R.id.listView);
		// Helper sizes the list inside the scrolling layout so that every entry is laid out
		assertEquals(8, list.getLastVisiblePosition());
		// Entry i of this array is the screen that list row i must start.
		Class<?>[] screens = { Positive.class, Guidedmed.class, UnalarmingActivity.class,
				Meditationmusic.class, Purenature.class, Brainwave.class, CalmNow.class,
				MindfulnessCat.class, BlogActivity.class };
		for (int i = 0; i < screens.length; i++) {
			// getChildAt can reach row i by index only because every row was laid out, as checked
			// above.
			list.performItemClick(list.getChildAt(i), i, i);
			assertEquals(screens[i].getName(), opened(home));
		}
		int[] buttons = { R.id.Buttonfree, R.id.socialnetwork, R.id.Buttonbernart, R.id.gift };
		Class<?>[] pages = { Premium.class, Nihilo.class, BernArt.class, GiftShop.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(pages[i].getName(), opened(home));
		}
	}

	@Test
	public void profileLinksOpenTheirPages() {
		MainActivity home = launch();
		int[] buttons = { R.id.face, R.id.twit, R.id.goog, R.id.youtub };
		String[] urls = { "https://facebook.example/sample-page", "https://twitter.example/sample_user",
				"https://plus.google.example/u/0/000000000000000000000/posts",
				"https://youtube.example/channel/sample-channel?sub_confirmation=1" };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			Intent link = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(urls[i], link.getDataString());
		}
	}

	/** Launches the app as often as given and returns the rate prompt that the last launch showed. */
	private static AlertDialog launches(int count) {
		// The latest dialog before these launches; a new prompt shows up as a different object.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		for (int i = 1; i < count; i++) {
			launch();
			// Each launch before the last must leave the latest dialog unchanged, that is, it must
			// not ask.
			assertSame("asked after launch " + i, before, ShadowAlertDialog.getLatestAlertDialog());
		}
		launch();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// Null when the last launch showed nothing new.
		return prompt == before ? null : prompt;
	}

	/** Moves the first launch that AppRater stored back by the given days. */
	private static void daysPass(int days) {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
		long first = prefs.getLong("date_firstlaunch", 0);
		// Three days is 259,200,000 ms, exactly AppRater's threshold, so the next launch passes
		// the day test without waiting.
		prefs.edit().putLong("date_firstlaunch", first - Duration.ofDays(days).toMillis()).commit();
	}

	@Test
	public void ratePromptWaitsForLaunchesAndDaysAndEndsWithNoThanks() {
		// Seven launches bring the count to 7, but less than 3 days have passed, so none of them
		// asks.
		assertEquals(null, launches(7));
		daysPass(3);
		// Launch 8 meets both thresholds and asks.
		AlertDialog prompt = launches(1);
		assertTrue(prompt.isShowing());

		prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// A dialog button reaches its listener through a posted message, so the looper must run
		// before the stored values change.
		shadowOf(getMainLooper()).idle();
		// Later set the count to 0 while the first launch stays 3 days back, so launches 1 to 6
		// stay quiet and the seventh shows a new dialog.
		AlertDialog again = launches(7);
		assertNotSame(prompt, again);

		again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// No thanks set the flag, so even 10 more launches ask nothing.
		assertEquals(null, launches(10));
	}

	@Test
	public void rateOpensTheStorePageAndEndsTheAsking() {
		launches(7);
		daysPass(3);
		MainActivity home = launch();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link is built from the package name.
		assertEquals("market://details?id=com.obnerio.peacestarter", store.getDataString());
		assertEquals(null, launches(10));
	}

	@Test
	public void universeMeditationStepsThroughItsWordsWithMusic() {
		ActivityController<Positive> controller = Robolectric.buildActivity(Positive.class).setup();
		Positive positive = controller.get();
		positive.findViewById(R.id.button).performClick();
		shadowOf(getMainLooper()).idle();
		// After the start button and an idle, the first line shows and the music plays on a loop.
		assertEquals("Relax and forget your negative thoughts", positive.text.getText().toString());
		assertTrue(positive.player.isPlaying());
		assertTrue(positive.player.isLooping());

		// Four seconds later the text has moved on to the next line.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals("Take a deep breath in....", positive.text.getText().toString());

		positive.onBackPressed();
		controller.pause().stop().destroy();
		// A minute after leaving, the text is unchanged and the player is released: nothing keeps
		// stepping or playing once the screen is destroyed.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("Take a deep breath in....", positive.text.getText().toString());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(positive.player).getState());
	}

	@Test
	public void doNothingStartsAgainOnATouchAndSaysWhenItIsDone() {
		UnalarmingActivity nothing = Robolectric.buildActivity(UnalarmingActivity.class).setup().get();
		// Half of the 120 seconds gone shows 1:00.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("1:00", nothing.text.getText().toString());

		// A touch sent to the activity triggers onUserInteraction, which restarts the count; the
		// idle runs the restarted timer's first tick, showing 2:00.
		nothing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		shadowOf(getMainLooper()).idle();
		assertEquals("2:00", nothing.text.getText().toString());
		assertTrue(nothing.message.getText().toString().contains("start again"));

		// With no further input the full 120 seconds run out, and onFinish writes its result.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(120));
		assertEquals("0:00", nothing.text.getText().toString());
		assertTrue(nothing.message.getText().toString().startsWith("You did it"));
	}
}
