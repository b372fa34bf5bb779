package com.obnerio.peacestarter;

/**
 * Calm Now's Hear the Soft Pattern of Rain on the Window: a Playlist page screen with its own page.
 */
public class Hear extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/hear-the-soft-pattern-of-rain/";
	}
}
