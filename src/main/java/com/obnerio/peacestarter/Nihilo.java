package com.obnerio.peacestarter;

/**
 * The home screen's Social: a Playlist page screen with its own page.
 */
public class Nihilo extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/social/";
	}
}
