package com.obnerio.peacestarter;

/**
 * Calm Now's Destination Unknown: a Playlist page screen with its own page.
 */
public class Destination extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/destination-unknown/";
	}
}
