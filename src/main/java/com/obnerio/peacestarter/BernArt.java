package com.obnerio.peacestarter;

/**
 * The home screen's Art: a Playlist page screen with its own page.
 */
public class BernArt extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/art/";
	}
}
