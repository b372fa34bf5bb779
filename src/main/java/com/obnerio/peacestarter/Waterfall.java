package com.obnerio.peacestarter;

/**
 * Calm Now's Waterfall, Sun and Peace: a Playlist page screen with its own page.
 */
public class Waterfall extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/waterfall-sun-and-peace/";
	}
}
