package com.obnerio.peacestarter;

/**
 * Calm Now's Winter Forest: a Playlist page screen with its own page.
 */
public class Winterforest extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/winter-forest/";
	}
}
