package com.obnerio.peacestarter;

/**
 * Calm Now's First of the Last: a Playlist page screen with its own page.
 */
public class Firstoflast extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/first-of-the-last/";
	}
}
