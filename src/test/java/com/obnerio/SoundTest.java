/*
 * Robolectric tests of the sound screens. They check that the music, guided and nature menus start
 * the right screens, and that a Forest screen plays its own track with play and stop buttons that
 * enable each other in turn. They also check that nature scenes play on opening and that each
 * player ends released when its screen goes. Players are read by reflection and inspected through
 * ShadowMediaPlayer, which advances only as the main looper idles.
 */
package com.obnerio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ListView;

import com.obnerio.peacestarter.Autogenic;
import com.obnerio.peacestarter.Boody;
import com.obnerio.peacestarter.External;
import com.obnerio.peacestarter.Forest;
import com.obnerio.peacestarter.Gentleriver;
import com.obnerio.peacestarter.Green;
import com.obnerio.peacestarter.Guidedmed;
import com.obnerio.peacestarter.Loving;
import com.obnerio.peacestarter.Meditationmusic;
import com.obnerio.peacestarter.MindfulBreathing;
import com.obnerio.peacestarter.Mental;
import com.obnerio.peacestarter.Ocean;
import com.obnerio.peacestarter.Piano;
import com.obnerio.peacestarter.R;
import com.obnerio.peacestarter.Rainmeditation;
import com.obnerio.peacestarter.Sens;
import com.obnerio.peacestarter.Snowwind;
import com.obnerio.peacestarter.Thought;
import com.obnerio.peacestarter.Wind;
import com.obnerio.peacestarter.Winterwaterfall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	/**
	 * Removes the next started intent from the queue, so each check sees only its own click.
	 */
	private static String opened(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * buttons[i] must start screens[i]; the two arrays are read in step.
	 */
	private static void buttonsOpen(Class<? extends Activity> menu, int[] buttons, Class<?>[] screens) {
		Activity activity = Robolectric.buildActivity(menu).setup().get();
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), opened(activity));
		}
	}

	private static void entriesOpen(Class<? extends Activity> menu, Class<?>[] screens) {
		Activity activity = Robolectric.buildActivity(menu).setup().get();
		ListView list = activity.findViewById(R.id.listView);
		assertEquals(screens.length, list.getCount());
		for (int i = 0; i < screens.length; i++) {
			// The row view is taken from the adapter, so rows need not be laid out to be clicked.
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			assertEquals(screens[i].getName(), opened(activity));
		}
	}

	@Test
	public void eachMenuEntryOpensItsScreen() {
		buttonsOpen(Meditationmusic.class,
				new int[] { R.id.Buttonfree, R.id.Ocean, R.id.rain, R.id.Green, R.id.forest, R.id.wind, R.id.piano },
				new Class<?>[] { Premium.class, Ocean.class, Rainmeditation.class, Green.class, Forest.class,
						Wind.class, Piano.class });
		buttonsOpen(Guidedmed.class,
				new int[] { R.id.breat, R.id.tho, R.id.external, R.id.sens, R.id.mental, R.id.loving, R.id.scan },
				new Class<?>[] { MindfulBreathing.class, Thought.class, External.class, Sens.class, Mental.class,
						Loving.class, Boody.class });
		entriesOpen(Brainwave.class, new Class<?>[] { Alpha.class, Beta.class, Delta.class, Theta.class });
		entriesOpen(Purenature.class, new Class<?>[] { Autogenic.class, Snowwind.class, Winterwaterfall.class,
				Echoes.class, Gentleriver.class, Evening.class, Streamside.class, Shores.class });
	}

	private static MediaPlayer player(Activity activity) {
		// Relies on every sound screen keeping its MediaPlayer in a field named player.
		return ReflectionHelpers.getField(activity, "player");
	}

	private static DataSource playedBy(Class<? extends Forest> screen) {
		Forest forest = Robolectric.buildActivity(screen).setup().get();
		forest.findViewById(R.id.imageButton1).performClick();
		// Idling lets the asynchronous preparation finish and playback start.
		shadowOf(getMainLooper()).idle();
		assertTrue(player(forest).isPlaying());
		return shadowOf(player(forest)).getDataSource();
	}

	@Test
	public void playStartsTheScreensOwnTrackAndStopStopsIt() {
		Ocean ocean = Robolectric.buildActivity(Ocean.class).setup().get();
		// Before anything plays, stop is disabled.
		assertFalse(ocean.findViewById(R.id.imageButton2).isEnabled());
		ocean.findViewById(R.id.imageButton1).performClick();
		shadowOf(getMainLooper()).idle();
		MediaPlayer playing = player(ocean);
		assertTrue(playing.isPlaying());
		// While a track plays, play is disabled.
		assertFalse(ocean.findViewById(R.id.imageButton1).isEnabled());

		ocean.findViewById(R.id.imageButton2).performClick();
		assertFalse(playing.isPlaying());
		assertTrue(ocean.findViewById(R.id.imageButton1).isEnabled());
		// Stop puts the buttons back in their opening state.
		assertFalse(ocean.findViewById(R.id.imageButton2).isEnabled());

		assertEquals(DataSource.toDataSource("https://peaceblog.example/music/ocean.mp3"), playedBy(Ocean.class));
		// Forest itself plays its default track; each subclass only replaces the URL returned by
		// track().
		assertEquals(DataSource.toDataSource("https://ia801506.us.archive.org/1/items/ForestMeditationHarpMusic/"
				+ "Forest%20Meditation%20Harp%20Music.mp3"), playedBy(Forest.class));
	}

	@Test
	public void pureNatureScenePlaysOnOpeningAndStopsOnBack() {
		Echoes echoes = Robolectric.buildActivity(Echoes.class).setup().get();
		// No tap is needed, because the scene starts its player on opening; the idle lets it
		// prepare.
		shadowOf(getMainLooper()).idle();
		MediaPlayer player = player(echoes);
		assertTrue(player.isPlaying());

		echoes.onBackPressed();
		assertFalse(player.isPlaying());
		// Back both stops the sound and finishes the screen.
		assertTrue(echoes.isFinishing());
	}

	@Test
	public void leavingAScreenReleasesItsPlayerEvenWhileTheStreamIsPreparing() {
		// Every stream now reports a 60-second length and takes 1000 ms to prepare, so a nature
		// scene left straight after setup is still preparing.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 1000));
		for (Class<? extends Activity> screen : Arrays.asList(Autogenic.class, Snowwind.class,
				Winterwaterfall.class, Echoes.class, Gentleriver.class, Evening.class, Streamside.class,
				Shores.class, Ocean.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			Activity activity = controller.get();
			// Forest screens start only on a tap; after two seconds their player is past the 1000
			// ms preparation.
			if (activity instanceof Forest) {
				activity.findViewById(R.id.imageButton1).performClick();
				shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
			}
			MediaPlayer player = player(activity);
			activity.onBackPressed();
			controller.pause().stop().destroy();
			// Idling past the 1000 ms delay after destruction lets any pending preparation fire,
			// so the check sees the state that follows it.
			shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
			// END is the state after release().
			assertEquals(screen.getName(), ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}

	@Test
	public void aTrackThatEndedOrFailedCanBePlayedAgain() {
		Ocean ocean = Robolectric.buildActivity(Ocean.class).setup().get();
		ocean.findViewById(R.id.imageButton1).performClick();
		// After 61 seconds playback has stopped on its own; stop then play must still start the
		// track again.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertFalse(player(ocean).isPlaying());
		ocean.findViewById(R.id.imageButton2).performClick();
		ocean.findViewById(R.id.imageButton1).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(player(ocean).isPlaying());

		// From here each stream takes 1000 ms to prepare, which keeps the next play in its
		// preparing state.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 1000));
		ocean.findViewById(R.id.imageButton2).performClick();
		ocean.findViewById(R.id.imageButton1).performClick();
		// A dialog shows while the stream prepares.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// A failure during preparation must close the dialog and return the buttons to play
		// enabled and stop disabled, so the track can be tried again.
		shadowOf(player(ocean)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(ocean.findViewById(R.id.imageButton1).isEnabled());
		assertFalse(ocean.findViewById(R.id.imageButton2).isEnabled());
	}
}
