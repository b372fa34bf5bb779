/*
 * Robolectric tests that each page screen loads its own https page into its webView, whether
 * reached from a menu list or built directly, and that back steps through the page history before
 * closing. pageOf builds a screen with the intent its menu sent, or with none, and reads the last
 * URL its WebView was told to load. entriesLoad clicks through a menu and passes each started
 * intent to pageOf. Pages are gathered in a set, so a size check proves they are all different.
 */
package com.obnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;

import com.obnerio.peacestarter.BernArt;
import com.obnerio.peacestarter.Blog;
import com.obnerio.peacestarter.BlogActivity;
import com.obnerio.peacestarter.Buddhist;
import com.obnerio.peacestarter.CalmNow;
import com.obnerio.peacestarter.Coffee;
import com.obnerio.peacestarter.Destination;
import com.obnerio.peacestarter.Farday;
import com.obnerio.peacestarter.Firstoflast;
import com.obnerio.peacestarter.Games;
import com.obnerio.peacestarter.GiftShop;
import com.obnerio.peacestarter.Hear;
import com.obnerio.peacestarter.LiveTheLifeYouLove;
import com.obnerio.peacestarter.Longjourney;
import com.obnerio.peacestarter.MindfulnessCat;
import com.obnerio.peacestarter.Nihilo;
import com.obnerio.peacestarter.Oceanmountain;
import com.obnerio.peacestarter.Peacecalm;
import com.obnerio.peacestarter.Playlist;
import com.obnerio.peacestarter.R;
import com.obnerio.peacestarter.Snow;
import com.obnerio.peacestarter.StressReduction;
import com.obnerio.peacestarter.Timelapse;
import com.obnerio.peacestarter.Watchrainmy;
import com.obnerio.peacestarter.Waterfall;
import com.obnerio.peacestarter.Winterforest;
import com.obnerio.peacestarter.Wisdom;
import com.obnerio.peacestarter.Zen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	private static String pageOf(Class<? extends Activity> screen, Intent intent) {
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		String page = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
		assertTrue("scripts run on " + page + ", so it must come over https", page.startsWith("https://"));
		return page;
	}

	/** Taps each entry of the menu, checks the screen it opens, and collects the pages they load. */
	private static Set<String> entriesLoad(Class<? extends Activity> menu, Class<?>[] screens) {
		Activity activity = Robolectric.buildActivity(menu).setup().get();
		ListView list = activity.findViewById(R.id.listView);
		assertEquals(screens.length, list.getCount());
		Set<String> pages = new HashSet<String>();
		for (int i = 0; i < screens.length; i++) {
			// The row view comes straight from the adapter, so the click works whether or not the
			// list laid that row out.
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// The started intent is passed on, so the screen opens as it would from the menu.
			pages.add(pageOf(screens[i].asSubclass(Activity.class), started));
		}
		return pages;
	}

	@Test
	public void calmNowEntriesAndTheHomePageButtonsLoadTheirOwnPages() {
		// Playlist itself is the first Calm Now entry, and its page is the relaxmusic index
		// checked just below.
		Set<String> pages = entriesLoad(CalmNow.class, new Class<?>[] { Playlist.class, Snow.class,
				Destination.class, Waterfall.class, Hear.class, Longjourney.class, Coffee.class, Farday.class,
				Oceanmountain.class, Watchrainmy.class, Winterforest.class, Firstoflast.class, Timelapse.class,
				Peacecalm.class });
		assertTrue(pages.contains("https://peaceblog.example/relaxmusic/"));
		pages.add(pageOf(Nihilo.class, null));
		pages.add(pageOf(BernArt.class, null));
		pages.add(pageOf(GiftShop.class, null));
		// Fourteen entries plus the three home page buttons make 17, so no two of these screens
		// share a page.
		assertEquals(17, pages.size());

		CalmNow calmNow = Robolectric.buildActivity(CalmNow.class).setup().get();
		// Both buttons start the same channel link; each click's intent is taken off the queue
		// before the next click.
		for (int button : new int[] { R.id.youtube, R.id.music }) {
			calmNow.findViewById(button).performClick();
			assertEquals("https://www.youtube.com/channel/CHANNEL_ID?sub_confirmation=1",
					shadowOf(calmNow).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void blogPostsAndTheOtherPageScreensLoadTheirPages() {
		Set<String> pages = entriesLoad(BlogActivity.class,
				new Class<?>[] { StressReduction.class, Wisdom.class, Zen.class, Buddhist.class });
		assertTrue(pages.contains("https://mindfulblog.example/category/buddhist-stories/"));
		// The four blog entries each load a different page.
		assertEquals(4, pages.size());
		assertEquals("https://peaceblog.example/", pageOf(MindfulnessCat.class, null));
		assertEquals("https://mindfulblog.example/category/mental-health/", pageOf(Blog.class, null));
		assertEquals("https://meditation.example/theb#!games/m13q0", pageOf(Games.class, null));
		assertEquals("https://mindfulness.example/category/mindfulness-meditation/",
				pageOf(LiveTheLifeYouLove.class, null));
	}

	@Test
	public void backWalksThePageHistoryBeforeLeaving() {
		Coffee coffee = Robolectric.buildActivity(Coffee.class).setup().get();
		WebView web = coffee.findViewById(R.id.webView);
		// Two history entries give the WebView exactly one step back.
		shadowOf(web).pushEntryToHistory("https://peaceblog.example/relaxmusic/coffee-time/");
		shadowOf(web).pushEntryToHistory("https://peaceblog.example/relaxmusic/coffee-time/more/");

		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		// A full back press, down then up, as a real key sends it.
		coffee.dispatchKeyEvent(down);
		coffee.dispatchKeyEvent(up);
		// The first back goes back one page, leaving no history behind, and the screen stays open.
		assertFalse(web.canGoBack());
		assertFalse(coffee.isFinishing());

		coffee.dispatchKeyEvent(down);
		coffee.dispatchKeyEvent(up);
		// With no history left, back closes the screen.
		assertTrue(coffee.isFinishing());
	}
}
