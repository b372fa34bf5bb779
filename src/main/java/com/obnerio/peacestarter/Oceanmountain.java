package com.obnerio.peacestarter;

/**
 * Calm Now's Ocean, Mountain and Ambient Soothing Music: a Playlist page screen with its own page.
 */
public class Oceanmountain extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/ocean-mountain/";
	}
}
