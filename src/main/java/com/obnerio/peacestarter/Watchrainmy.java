package com.obnerio.peacestarter;

/**
 * Calm Now's Watch Rain From My Window: a Playlist page screen with its own page.
 */
public class Watchrainmy extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/watch-rain-from-my-window/";
	}
}
