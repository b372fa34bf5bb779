package com.obnerio.peacestarter;

/**
 * Calm Now's Coffee Time: a Playlist page screen with its own page.
 */
public class Coffee extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/coffee-time/";
	}
}
