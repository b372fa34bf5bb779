package com.obnerio.peacestarter;

/**
 * Calm Now's Watch Snow From My Window: a Playlist page screen with its own page.
 */
public class Snow extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/watch-snow-from-my-window/";
	}
}
