package com.obnerio.peacestarter;

/**
 * Calm Now's Far The Days Come: a Playlist page screen with its own page.
 */
public class Farday extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/far-the-days-come/";
	}
}
