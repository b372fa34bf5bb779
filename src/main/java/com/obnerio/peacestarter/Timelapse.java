package com.obnerio.peacestarter;

/**
 * Calm Now's Timelapse of Stockholm at Night: a Playlist page screen with its own page.
 */
public class Timelapse extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/timelapse-of-stockholm-at-night/";
	}
}
