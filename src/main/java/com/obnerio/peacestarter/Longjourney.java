package com.obnerio.peacestarter;

/**
 * Calm Now's Long Journey, Actually Like: a Playlist page screen with its own page.
 */
public class Longjourney extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/long-journey/";
	}
}
